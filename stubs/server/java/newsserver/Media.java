// Stand-in for the app's news server: the pictures and videos under /api/media.
package newsserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import newsserver.NewsServer.Reply;

/**
 * Media paths carry a size suffix: "<path>-300.jpg" and "<path>-700.jpg" are pictures that wide,
 * "<path>-480.mp4" a video in that quality. Uploaded profile pictures are served as uploaded; any
 * other picture is generated: a JPEG in a colour taken from its path, shaded top to bottom. A
 * video is a short MP4-typed file naming its path.
 */
class Media {
    private static final Pattern SIZED = Pattern.compile("(.*)-(\\d+)");

    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();

    Reply get(String path, Accounts accounts) {
        int dot = path.lastIndexOf('.');
        String ext = dot < 0 ? "" : path.substring(dot + 1).toLowerCase();
        String base = dot < 0 ? path : path.substring(0, dot);
        Matcher sized = SIZED.matcher(base);
        String name = sized.matches() ? sized.group(1) : base;
        if (ext.equals("mp4"))
            return new Reply(200, video(path), "video/mp4");
        if (!ext.equals("jpg") && !ext.equals("jpeg") && !ext.equals("png"))
            return NewsServer.status(404, "no media " + path);
        Reply upload = accounts.uploaded(name);
        if (upload == null)
            upload = accounts.uploaded(base);
        if (upload != null)
            return upload;
        int width = sized.matches() ? Math.max(16, Math.min(1600, Integer.parseInt(sized.group(2)))) : 400;
        return new Reply(200, cache.computeIfAbsent(name + "@" + width, k -> picture(name, width)), "image/jpeg");
    }

    private static byte[] picture(String name, int width) {
        int height = width * 2 / 3;
        float hue = (name.hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            int rgb = Color.HSBtoRGB(hue, 0.55f, 0.95f - 0.45f * y / height);
            for (int x = 0; x < width; x++)
                img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** An ISO media "ftyp" box followed by a "free" box holding the path. */
    private static byte[] video(String path) {
        byte[] text = path.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        box(out, "free", text);
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] payload) {
        int size = 8 + payload.length;
        out.write(size >>> 24);
        out.write(size >>> 16);
        out.write(size >>> 8);
        out.write(size);
        out.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(payload);
    }
}
