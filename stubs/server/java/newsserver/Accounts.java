// Stand-in for the app's news server: accounts, tokens, profile edits, bookmarks and push tokens.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import newsserver.NewsServer.Reply;

/**
 * Users live in memory, starting with the seed's accounts. The e-mail is the user name; every
 * register or login hands out a new token, sent back in the authorization header.
 */
class Accounts {

    private static class User {
        int id;
        String firstName, lastName, email, phone, password;
        /** "/users" means no picture; an upload sets "/media/users/<id>-<n>". */
        String image = "/users";
        /** Bookmarked ids, oldest first. */
        final List<Integer> news = new ArrayList<>();
        final List<Integer> tenders = new ArrayList<>();
    }

    /** One part of a multipart form. */
    private static class Part {
        String type;
        byte[] content;
    }

    private final NewsData data;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Set<String> fcm = new LinkedHashSet<>();
    /** Uploaded pictures by media path, e.g. "/users/1-1", with their content type. */
    private final Map<String, Part> uploads = new HashMap<>();

    Accounts(JsonObject seed, NewsData data) {
        this.data = data;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            add(u.get("f_name").getAsString(), u.get("l_name").getAsString(), u.get("email").getAsString(),
                    u.get("phone").getAsString(), u.get("password").getAsString());
        }
    }

    private User add(String firstName, String lastName, String email, String phone, String password) {
        User u = new User();
        u.id = users.size() + 1;
        u.firstName = firstName;
        u.lastName = lastName;
        u.email = email;
        u.phone = phone;
        u.password = password;
        users.add(u);
        return u;
    }

    private User byEmail(String email) {
        for (User u : users)
            if (u.email.equalsIgnoreCase(email.trim()))
                return u;
        return null;
    }

    private User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    private Reply token(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("token", token);
        return NewsServer.json(200, o);
    }

    /** 206 when the e-mail is taken, 205 (no body) when the passwords differ, else a token. */
    synchronized Reply register(JsonObject b) {
        String email = b.get("email").getAsString();
        if (byEmail(email) != null)
            return NewsServer.status(206, "user exists");
        if (!b.get("password").getAsString().equals(b.get("conf_password").getAsString()))
            return new Reply(205, null, null);
        User u = add(b.get("f_name").getAsString(), b.get("l_name").getAsString(), email.trim(),
                b.has("phone") ? b.get("phone").getAsString() : "", b.get("password").getAsString());
        return token(u);
    }

    /** 401 for an unknown user, 403 for a wrong password, else a token. */
    synchronized Reply login(JsonObject b) {
        User u = byEmail(b.get("username").getAsString());
        if (u == null)
            return NewsServer.status(401, "unknown user");
        if (!u.password.equals(b.get("password").getAsString()))
            return NewsServer.status(403, "wrong password");
        return token(u);
    }

    synchronized Reply userData(String token) {
        User u = byToken(token);
        if (u == null)
            return NewsServer.status(401, "unknown token");
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(u.id));
        user.addProperty("first_name", u.firstName);
        user.addProperty("last_name", u.lastName);
        user.addProperty("username", u.email);
        user.addProperty("phone", u.phone);
        user.addProperty("image_path", u.image);
        JsonObject o = new JsonObject();
        o.add("user", user);
        return NewsServer.json(200, o);
    }

    /**
     * Multipart f_name, l_name, email, password, conf_password, id and an optional image. 406 when
     * the passwords differ ("null" stands for an empty one), 206 when the new e-mail belongs to
     * another user; else the changes are stored and the image path is answered.
     */
    synchronized Reply editProfile(String token, String contentType, byte[] body) {
        User u = byToken(token);
        if (u == null)
            return NewsServer.status(401, "unknown token");
        Map<String, Part> form = multipart(contentType, body);
        String password = text(form, "password", "null");
        if (!password.equals(text(form, "conf_password", "null")))
            return NewsServer.status(406, "passwords differ");
        String email = text(form, "email", "");
        User owner = email.isEmpty() ? null : byEmail(email);
        if (owner != null && owner != u)
            return NewsServer.status(206, "e-mail taken");
        if (!password.equals("null"))
            u.password = password;
        if (!text(form, "f_name", "").isEmpty())
            u.firstName = text(form, "f_name", "");
        if (!text(form, "l_name", "").isEmpty())
            u.lastName = text(form, "l_name", "");
        if (!email.isEmpty())
            u.email = email;
        Part image = form.get("image");
        if (image != null && image.content.length > 0) {
            String path = "/users/" + u.id + "-" + (uploads.size() + 1);
            uploads.put(path, image);
            u.image = "/media" + path;
        }
        JsonObject d = new JsonObject();
        d.addProperty("image_path", u.image);
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.add("data", d);
        return NewsServer.json(200, o);
    }

    /** An uploaded picture as served from /api/media, or null when none has that path. */
    synchronized Reply uploaded(String path) {
        Part p = uploads.get(path);
        return p == null ? null : new Reply(200, p.content, p.type == null ? "image/jpeg" : p.type);
    }

    /**
     * type news (news_id) or tender (tender_id); is_bookmark is the state before the tap, so true
     * removes the bookmark and false adds it.
     */
    synchronized Reply addBookmark(String token, JsonObject b) {
        User u = byToken(token);
        if (u == null)
            return NewsServer.status(401, "unknown token");
        String type = b.get("type").getAsString();
        boolean news = type.equals("news");
        if (!news && !type.equals("tender"))
            return NewsServer.status(400, "unknown type " + type);
        int id = b.get(news ? "news_id" : "tender_id").getAsInt();
        if (!data.hasItem(news ? "news" : "tenders", id))
            return NewsServer.status(404, type + " " + id + " not found");
        List<Integer> list = news ? u.news : u.tenders;
        list.remove(Integer.valueOf(id));
        boolean wasBookmarked = b.has("is_bookmark") && b.get("is_bookmark").getAsBoolean();
        if (!wasBookmarked)
            list.add(id);
        return NewsServer.status(200, wasBookmarked ? "removed" : "added");
    }

    /** The user's bookmarks of type t (news or tender), latest first, paged. */
    synchronized Reply bookmarks(String token, String t, int limit, int page, String lang) {
        User u = byToken(token);
        if (u == null)
            return NewsServer.status(401, "unknown token");
        if ("news".equals(t))
            return NewsServer.json(200, data.newsByIds(NewsData.page(latestFirst(u.news), limit, page), lang));
        if (!"tender".equals(t))
            return NewsServer.status(400, "t must be news or tender");
        JsonArray list = data.tendersByIds(NewsData.page(latestFirst(u.tenders), limit, page), lang,
                new HashSet<>(u.tenders));
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", "ok");
        o.add("data", list);
        return NewsServer.json(200, o);
    }

    private static List<Integer> latestFirst(List<Integer> ids) {
        List<Integer> list = new ArrayList<>(ids);
        Collections.reverse(list);
        return list;
    }

    synchronized Set<Integer> newsBookmarks(String token) {
        User u = byToken(token);
        return u == null ? Collections.emptySet() : new HashSet<>(u.news);
    }

    synchronized Set<Integer> tenderBookmarks(String token) {
        User u = byToken(token);
        return u == null ? Collections.emptySet() : new HashSet<>(u.tenders);
    }

    /** Stores the push token sent in the fcm header. */
    synchronized Reply fcm(String token) {
        if (token == null || token.trim().isEmpty())
            return NewsServer.status(400, "no fcm header");
        fcm.add(token.trim());
        return NewsServer.status(200, "stored");
    }

    synchronized List<String> fcmTokens() {
        return new ArrayList<>(fcm);
    }

    private static String text(Map<String, Part> form, String name, String absent) {
        Part p = form.get(name);
        return p == null ? absent : new String(p.content, StandardCharsets.UTF_8).trim();
    }

    /** Splits a multipart/form-data body into its parts by name. */
    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0)
            return parts;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next)
                break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                } else if (lower.startsWith("content-type:")) {
                    p.type = line.substring(13).trim();
                }
            }
            if (name != null)
                parts.put(name, p);
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String s = piece.trim();
            if (s.startsWith(key + "="))
                return s.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int k = 0; k < pattern.length; k++)
                if (data[i + k] != pattern[k])
                    continue outer;
            return i;
        }
        return -1;
    }
}
