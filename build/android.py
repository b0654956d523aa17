#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run by pom.xml in generate-sources.

1. Unpacks every library .aar that Maven copied to target/aars: its classes.jar and libs/*.jar go
   into target/classes (androidx.test ones into target/test-classes).
2. Rewrites the libraries' res/ for Debian's aapt v1 (it predates aapt2's syntax and knows the
   framework only up to API 29).
3. Pins the ids of the app's hand-written R.java with a generated public.xml.
4. Packs all resources with aapt into target/resources.ap_ and writes each library's R class with
   the final ids, plus the manifest package's R class.
5. Writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.abspath(sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'target'))
AARS = os.path.join(TARGET, 'aars')
WORK = os.path.join(TARGET, 'android')
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')
GEN_SRC = os.path.join(TARGET, 'generated-sources', 'r')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_R = os.path.join(ROOT, 'src', 'main', 'java', 'com', 'example', 'salamnewsupdate', 'R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FRAMEWORK_API = 29
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def unpack_classes(aar, name):
    """Merges the aar's jars into the class output, as Maven cannot put an aar on a classpath."""
    out = TEST_CLASSES if name.startswith('androidx.test') else CLASSES
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for jar in jars:
            path = os.path.join(WORK, 'jars', name + '-' + os.path.basename(jar))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(z.read(jar))
            with zipfile.ZipFile(path) as j:
                for entry in j.namelist():
                    if entry.endswith('/') or entry.startswith('META-INF/'):
                        continue
                    dest = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(j.read(entry))


def version_of(qualifiers):
    m = re.search(r'-v(\d+)$', qualifiers)
    return int(m.group(1)) if m else 0


def expand_macros(values_dirs):
    """aapt2's <macro> is unknown to aapt v1: collect them all, then inline each @macro/ use."""
    macros = {}
    for d in values_dirs:
        for f in os.listdir(d):
            text = open(os.path.join(d, f), encoding='utf-8').read()
            for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                macros[name] = body.strip()
    def resolve(value):
        return re.sub(r'@macro/([\w.]+)', lambda m: resolve(macros[m.group(1)]), value)
    return resolve


def rewrite_values(text, resolve):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = resolve(text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    # Fractions written as dimens ("50%") need the fraction format for aapt v1.
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        body = m.group(2)
        seen = set()
        out = []
        for attr in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', body, re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            out.append(a)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    return text


def rewrite_xml(text):
    # aapt v1 needs an id declared before an @id reference to it.
    text = text.replace('"@id/', '"@+id/')
    return text


def framework_extension():
    """framework-res is API 29: a second framework package holds the newer symbols that the
    libraries use, with their real ids from android-all's android.R."""
    ext = os.path.join(WORK, 'framework-ext')
    os.makedirs(os.path.join(ext, 'res', 'values'))
    with open(os.path.join(ext, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest package="android"/>\n')
    with open(os.path.join(ext, 'res', 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    apk = os.path.join(ext, 'framework-ext.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(ext, 'AndroidManifest.xml'),
                    '-S', os.path.join(ext, 'res'), '-F', apk], check=True)
    return apk


def copy_res(src, dest):
    """Copies a library's res/ into dest, rewritten for aapt v1."""
    values_dirs = [os.path.join(src, d) for d in os.listdir(src) if d.startswith('values')]
    resolve = expand_macros(values_dirs)
    os.makedirs(dest, exist_ok=True)
    for d in os.listdir(src):
        if version_of(d) > FRAMEWORK_API:
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            data = open(path, 'rb').read()
            if f.endswith('.xml'):
                text = data.decode('utf-8')
                if d.startswith('values'):
                    text = rewrite_values(text, resolve)
                text = rewrite_xml(resolve(text))
                if '@android:color/system_' in text:
                    continue
                data = text.encode('utf-8')
            with open(os.path.join(dest, d, f), 'wb') as out:
                out.write(data)


def existing_app_resources():
    """The (type, name) pairs that src/main/res defines; names use R's underscores."""
    found = set()
    for d in os.listdir(APP_RES):
        kind = d.split('-')[0]
        for f in os.listdir(os.path.join(APP_RES, d)):
            if kind != 'values':
                found.add((kind, f.split('.')[0]))
                if kind == 'layout':
                    text = open(os.path.join(APP_RES, d, f), encoding='utf-8').read()
                    found.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
                continue
            text = open(os.path.join(APP_RES, d, f), encoding='utf-8').read()
            for tag, name in re.findall(r'<(\w+)\s+name="([^"]+)"', text):
                if tag == 'item':
                    continue
                found.add(({'declare-styleable': 'styleable'}.get(tag, tag), name.replace('.', '_')))
            for typ, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                found.add((typ, name))
    return found


def write_public_xml(dest, existing):
    """Pins the ids of the hand-written R.java for the resources in existing (R.anim cannot be
    pinned: aapt v1 always gives attr the type 0x01 that R.anim uses)."""
    text = open(APP_R, encoding='utf-8').read()
    styles = {}
    for d in os.listdir(APP_RES):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(APP_RES, d)):
                for name in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(APP_RES, d, f), encoding='utf-8').read()):
                    styles[name.replace('.', '_')] = name
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n  \}', text, re.S):
        if kind == 'anim':
            continue
        for name, value in re.findall(r'int (\w+) = (0x[0-9a-f]+);', body):
            if kind == 'id':
                lines.append(f'  <item type="id" name="{name}"/>')
            elif (kind, name) not in existing:
                continue
            real = styles.get(name, name) if kind == 'style' else name
            lines.append(f'  <public type="{kind}" name="{real}" id="{value}"/>')
    lines.append('</resources>')
    os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
    with open(os.path.join(dest, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def read_symbols(path):
    """R.txt lines as {(type, name): (java type, value)}."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r_class(package, names, final):
    lines = [f'package {package};', '', 'public final class R {']
    kinds = sorted({k for k, _ in names})
    for kind in kinds:
        lines.append(f'  public static final class {kind} {{')
        for k, name in sorted(names):
            if k != kind or (k, name) not in final:
                continue
            jtype, value = final[(k, name)]
            lines.append(f'    public static {"final " if jtype == "int" else ""}{jtype} {name} = {value};')
        lines.append('  }')
    lines.append('}')
    path = os.path.join(GEN_SRC, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    for d in (WORK, GEN_SRC, os.path.join(WORK, 'r-java')):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    libraries = []
    for aar in sorted(os.listdir(AARS)):
        name = aar[:-len('.aar')]
        unpack_classes(os.path.join(AARS, aar), name)
        lib = os.path.join(WORK, 'libs', name)
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            members = [n for n in z.namelist() if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')]
            z.extractall(lib, members)
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        res = None
        if os.path.isdir(os.path.join(lib, 'res')):
            res = os.path.join(lib, 'res-aapt1')
            copy_res(os.path.join(lib, 'res'), res)
        libraries.append((package, lib, res))

    own = existing_app_resources()
    generated = os.path.join(WORK, 'public-res')
    write_public_xml(generated, own)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK, '-I', framework_extension(),
               '-F', os.path.join(TARGET, 'resources.ap_'), '--output-text-symbols', WORK, '-J', os.path.join(WORK, 'r-java'),
               '-S', generated, '-S', APP_RES]
    for _, _, res in libraries:
        if res:
            command += ['-S', res]
    # aapt warns at length about the framework extension's entry count; only a failure is shown.
    packed = subprocess.run(command, capture_output=True, text=True)
    if packed.returncode != 0:
        sys.exit(packed.stdout + packed.stderr)

    final = read_symbols(os.path.join(WORK, 'R.txt'))
    for package, lib, _ in libraries:
        r_txt = os.path.join(lib, 'R.txt')
        if os.path.exists(r_txt) and package != 'com.salamnews_update':
            write_r_class(package, set(read_symbols(r_txt)), final)
    # The manifest package's R: every symbol but the styleables of the libraries.
    write_r_class('com.salamnews_update', {k for k in final if k[0] != 'styleable' or k in own}, final)

    config = os.path.join(CLASSES, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w', encoding='utf-8') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
                'android_custom_package=com.salamnews_update\n')


if __name__ == '__main__':
    main()
