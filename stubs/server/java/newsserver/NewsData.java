// Stand-in for the app's news server: news, tenders, galleries and categories computed from seed.json.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * The seed's content and the answers built from it. Each item's time is the server's start time
 * less its "ago" minutes, so ages grow while the server runs. Lists are newest first and paged by
 * limit and 1-based page; a page past the end is empty.
 */
class NewsData {
    private static final long MINUTE = 60_000L;

    private final JsonObject seed;
    private final long start;
    /** Category or sub-category slug to [category, sub-category or null]. */
    private final Map<String, JsonObject[]> bySlug = new HashMap<>();

    NewsData(JsonObject seed, long start) {
        this.seed = seed;
        this.start = start;
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            JsonObject ctg = c.getAsJsonObject();
            bySlug.put(str(ctg, "slug"), new JsonObject[]{ctg, null});
            for (JsonElement s : ctg.getAsJsonArray("subs"))
                bySlug.put(str(s.getAsJsonObject(), "slug"), new JsonObject[]{ctg, s.getAsJsonObject()});
        }
    }

    static JsonObject loadSeed() {
        try (InputStream in = NewsServer.class.getResourceAsStream("seed.json")) {
            if (in == null)
                throw new IllegalStateException("seed.json is not on the classpath beside NewsServer");
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A JSON request body as an object; an empty body gives an empty object. */
    static JsonObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
    }

    // ---- categories

    JsonObject categories(String lang) {
        JsonArray list = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            JsonObject ctg = c.getAsJsonObject();
            JsonObject o = named(ctg, lang);
            JsonArray subs = new JsonArray();
            for (JsonElement s : ctg.getAsJsonArray("subs"))
                subs.add(named(s.getAsJsonObject(), lang));
            o.add("sub_category", subs);
            list.add(o);
        }
        return data(list);
    }

    private static JsonObject named(JsonObject c, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("slug", str(c, "slug"));
        o.addProperty("val", str(c, lang));
        return o;
    }

    /** The tender categories are the sub-categories of the category with slug "tender". */
    private JsonObject tenderCategory(int id) {
        for (JsonElement s : bySlug.get("tender")[0].getAsJsonArray("subs"))
            if (s.getAsJsonObject().get("id").getAsInt() == id)
                return s.getAsJsonObject();
        return null;
    }

    // ---- news

    JsonObject pinned(String lang) {
        return data(newsJson(filter(items("news"), n -> n.has("pinned") && n.get("pinned").getAsBoolean()), lang));
    }

    JsonObject lastNews(String lang, String cSlug, int limit, int page) {
        return data(newsJson(page(filter(items("news"), n -> inCategory(n, cSlug)), limit, page), lang));
    }

    /**
     * Most viewed first; sort day/week/month/year keeps only items younger than that period. No
     * sort means the week, which the app's period button shows before one is chosen.
     */
    JsonObject popular(String lang, String cSlug, String sSlug, String sort, int limit, int page) {
        long period = periodMinutes(sort);
        List<JsonObject> list = filter(items("news"), n -> inCategory(n, cSlug) && inCategory(n, sSlug)
                && ageMinutes(n) < period);
        list.sort(Comparator.comparingInt((JsonObject n) -> n.get("views").getAsInt()).reversed());
        return data(newsJson(page(list, limit, page), lang));
    }

    private static long periodMinutes(String sort) {
        if (sort == null)
            return 7 * 24 * 60;
        switch (sort) {
            case "day":
                return 24 * 60;
            case "week":
                return 7 * 24 * 60;
            case "month":
                return 30 * 24 * 60;
            case "year":
                return 365 * 24 * 60;
            default:
                return Long.MAX_VALUE;
        }
    }

    /**
     * Title or text contains q, ignoring case. A later page past the end answers data null, which
     * is how the search screen learns that no more pages exist.
     */
    JsonObject search(String lang, String q, int limit, int page) {
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = filter(items("news"), n -> {
            if (needle.isEmpty())
                return false;
            for (JsonElement t : n.getAsJsonArray(lang))
                if (t.getAsString().toLowerCase(Locale.ROOT).contains(needle))
                    return true;
            return false;
        });
        List<JsonObject> part = page(found, limit, page);
        if (part.isEmpty() && page > 1) {
            JsonObject o = new JsonObject();
            o.add("data", JsonNull.INSTANCE);
            return o;
        }
        return data(newsJson(part, lang));
    }

    /** The full article; is_bookmark tells whether the token's user bookmarked it. */
    JsonObject article(String lang, String slug, Set<Integer> bookmarks) {
        JsonObject n = find("news", "slug", slug);
        JsonObject o = newsItem(n, lang);
        JsonArray text = n.getAsJsonArray(lang);
        JsonArray images = n.getAsJsonArray("images");
        JsonArray content = new JsonArray();
        for (int i = 2; i < text.size(); i++) {
            content.add(block("html", "<p>" + text.get(i).getAsString() + "</p>"));
            // the article's further images follow its first paragraph
            if (i == 2)
                for (int k = 1; k < images.size(); k++)
                    content.add(block("image", images.get(k).getAsString()));
        }
        o.add("content", content);
        o.addProperty("is_bookmark", bookmarks.contains(n.get("id").getAsInt()));
        o.addProperty("trans_id", String.valueOf(n.get("id").getAsInt()));
        o.addProperty("photo_desc", text.get(0).getAsString());
        JsonArray other = new JsonArray();
        other.add(lang.equals("ru") ? "tm" : "ru");
        o.add("other_langs", other);
        return data(o);
    }

    private static JsonObject block(String type, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("data", data);
        return o;
    }

    /** Bookmarked news by id, in the given order. */
    JsonObject newsByIds(List<Integer> ids, String lang) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : ids)
            list.add(find("news", "id", String.valueOf(id)));
        return data(newsJson(list, lang));
    }

    boolean hasItem(String kind, int id) {
        try {
            find(kind, "id", String.valueOf(id));
            return true;
        } catch (NewsServer.NotFound e) {
            return false;
        }
    }

    /** c_slug and s_c_slug match a category or a sub-category slug; empty means all. */
    private static boolean inCategory(JsonObject n, String slug) {
        return slug == null || slug.isEmpty() || slug.equals(str(n, "ctg")) || slug.equals(str(n, "sub"));
    }

    private JsonArray newsJson(List<JsonObject> list, String lang) {
        JsonArray a = new JsonArray();
        for (JsonObject n : list)
            a.add(newsItem(n, lang));
        return a;
    }

    private JsonObject newsItem(JsonObject n, String lang) {
        JsonObject ctg = bySlug.get(str(n, "ctg"))[0];
        JsonObject sub = n.has("sub") ? bySlug.get(str(n, "sub"))[1] : null;
        JsonArray text = n.getAsJsonArray(lang);
        JsonObject o = new JsonObject();
        int id = n.get("id").getAsInt();
        o.addProperty("id", id);
        o.addProperty("slug", str(n, "slug"));
        o.addProperty("title", text.get(0).getAsString());
        o.addProperty("author", str(n, "author"));
        o.addProperty("category_id", ctg.get("id").getAsInt());
        o.addProperty("pinned", n.has("pinned") && n.get("pinned").getAsBoolean() ? "1" : "0");
        o.addProperty("desc", text.get(1).getAsString());
        o.addProperty("t_id", id);
        o.addProperty("view_count", String.valueOf(n.get("views").getAsInt()));
        o.addProperty("status", "active");
        o.addProperty("ctg_slug", str(ctg, "slug"));
        o.addProperty("ctg_name", str(ctg, lang));
        o.addProperty("sub_ctg_slug", sub == null ? null : str(sub, "slug"));
        o.addProperty("sub_ctg_name", sub == null ? null : str(sub, lang));
        o.add("created_at", age(n));
        o.addProperty("o_created_at", iso(created(n)));
        o.add("images", n.getAsJsonArray("images").deepCopy());
        return o;
    }

    // ---- tenders

    /**
     * With category_id: one group of that tender category's tenders. Without: one group ("0")
     * holding the newest tenders of all categories.
     */
    JsonObject tenders(String lang, String categoryId, int limit, int page) {
        boolean all = categoryId == null || categoryId.isEmpty();
        int cat = all ? 0 : Integer.parseInt(categoryId);
        List<JsonObject> list = page(filter(items("tenders"), t -> all || t.get("cat").getAsInt() == cat), limit, page);
        JsonArray res = new JsonArray();
        for (JsonObject t : list)
            res.add(tenderItem(t, lang, Collections.emptySet()));
        JsonObject group = new JsonObject();
        group.addProperty("tenders_category_id", String.valueOf(cat));
        group.add("res", res);
        JsonArray groups = new JsonArray();
        groups.add(group);
        return data(groups);
    }

    JsonObject tender(String lang, int id, Set<Integer> bookmarks) {
        return data(tenderItem(find("tenders", "id", String.valueOf(id)), lang, bookmarks));
    }

    /** Bookmarked tenders by id, in the given order. */
    JsonArray tendersByIds(List<Integer> ids, String lang, Set<Integer> bookmarks) {
        JsonArray a = new JsonArray();
        for (int id : ids)
            a.add(tenderItem(find("tenders", "id", String.valueOf(id)), lang, bookmarks));
        return a;
    }

    private JsonObject tenderItem(JsonObject t, String lang, Set<Integer> bookmarks) {
        JsonObject cat = tenderCategory(t.get("cat").getAsInt());
        JsonArray text = t.getAsJsonArray(lang);
        long created = created(t);
        long until = created + t.get("open").getAsLong() * 24 * 60 * MINUTE;
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("id").getAsInt());
        o.addProperty("title", text.get(0).getAsString());
        o.addProperty("text", "<p>" + text.get(1).getAsString() + "</p><p>"
                + (lang.equals("ru") ? "Приём заявок до " : "Arzalar kabul edilýän soňky senesi: ") + day(until) + "</p>");
        o.addProperty("tenders_category_id", String.valueOf(t.get("cat").getAsInt()));
        o.addProperty("category", cat == null ? null : str(cat, lang));
        o.addProperty("name", cat == null ? null : str(cat, lang));
        o.addProperty("from_date", day(created));
        o.addProperty("to_date", day(until));
        o.addProperty("created_at", iso(created));
        o.addProperty("is_bookmark", bookmarks.contains(t.get("id").getAsInt()));
        return o;
    }

    // ---- galleries

    JsonObject videos(String lang, int limit, int page) {
        JsonArray a = new JsonArray();
        for (JsonObject v : page(items("videos"), limit, page)) {
            JsonObject o = gallery(v, lang);
            o.addProperty("image_path", str(v, "image"));
            JsonArray videos = new JsonArray();
            videos.add(str(v, "video"));
            o.add("videos", videos);
            a.add(o);
        }
        return data(a);
    }

    JsonObject photos(String lang, int limit, int page) {
        JsonArray a = new JsonArray();
        for (JsonObject p : page(items("photos"), limit, page)) {
            JsonObject o = gallery(p, lang);
            o.add("images", p.getAsJsonArray("images").deepCopy());
            a.add(o);
        }
        return data(a);
    }

    private JsonObject gallery(JsonObject g, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.get("id").getAsInt());
        o.addProperty("title", str(g, lang));
        o.add("created_at", age(g));
        o.addProperty("o_created_at", iso(created(g)));
        return o;
    }

    // ---- temperature

    /** The month's mean from the seed, warmer in the afternoon and cooler at night. */
    JsonObject temperature() {
        JsonObject t = seed.getAsJsonObject("temp");
        Calendar now = Calendar.getInstance();
        double mean = t.getAsJsonArray("monthly").get(now.get(Calendar.MONTH)).getAsDouble();
        double hour = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0;
        long value = Math.round(mean + t.get("swing").getAsDouble() * Math.sin((hour - 9) / 24 * 2 * Math.PI));
        JsonObject o = new JsonObject();
        o.addProperty("temp", String.valueOf(value));
        JsonArray a = new JsonArray();
        a.add(o);
        return data(a);
    }

    // ---- helpers

    /** Items of a seed list, newest first. */
    private List<JsonObject> items(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(kind))
            list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingLong(o -> o.get("ago").getAsLong()));
        return list;
    }

    private JsonObject find(String kind, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(kind))
            if (e.getAsJsonObject().get(key).getAsString().equals(value))
                return e.getAsJsonObject();
        throw new NewsServer.NotFound(kind + " " + value);
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> keep) {
        list.removeIf(keep.negate());
        return list;
    }

    static <T> List<T> page(List<T> all, int limit, int page) {
        long from = (long) (page - 1) * limit;
        if (from >= all.size())
            return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + limit)));
    }

    private static JsonObject data(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("data", e);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private long created(JsonObject item) {
        return start - item.get("ago").getAsLong() * MINUTE;
    }

    private long ageMinutes(JsonObject item) {
        return Math.max(0, (System.currentTimeMillis() - created(item)) / MINUTE);
    }

    /** Age as whole days, then the hours and minutes left over. */
    private JsonObject age(JsonObject item) {
        long m = ageMinutes(item);
        JsonObject o = new JsonObject();
        o.addProperty("days", m / (24 * 60));
        o.addProperty("hours", m / 60 % 24);
        o.addProperty("minutes", m % 60);
        return o;
    }

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static String day(long millis) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(millis));
    }
}
