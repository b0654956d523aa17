// Stand-in for the app's news server: answers every request of the app from seed.json beside it.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 (free port) that the app reaches through Network.BASE_URL.
 * Language paths /api/tm/... and /api/ru/... serve news, tenders and galleries; the root paths
 * serve temperature, push tokens, accounts and bookmarks; /api/media/... serves pictures and
 * videos. Every answer is computed from the seed and the request.
 */
public class NewsServer {

    /** One HTTP answer: status, body (null for none) and content type. */
    static class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final NewsData news;
    private final Accounts accounts;
    private final Media media = new Media();
    /** Language of the latest language-path request; the root bookmark list is given in it. */
    private volatile String lastLang = "ru";

    private NewsServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        JsonObject seed = NewsData.loadSeed();
        this.news = new NewsData(seed, System.currentTimeMillis());
        this.accounts = new Accounts(seed, news);
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    public static NewsServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "news-server");
                t.setDaemon(true);
                return t;
            });
            NewsServer server = new NewsServer(http, pool);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The address to put in Network.BASE_URL, e.g. "http://127.0.0.1:41234". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Push tokens received so far, oldest first. */
    public List<String> fcmTokens() {
        return accounts.fcmTokens();
    }

    public static void main(String[] args) throws InterruptedException {
        NewsServer server = start();
        System.out.println(server.url());
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            reply = route(ex);
        } catch (NotFound e) {
            reply = status(404, "not found: " + e.getMessage());
        } catch (NumberFormatException | IllegalStateException | NullPointerException
                | UnsupportedOperationException | ClassCastException e) {
            reply = status(400, "bad request: " + e.getMessage());
        } catch (Exception e) {
            reply = status(500, String.valueOf(e));
        }
        try {
            if (reply.type != null)
                ex.getResponseHeaders().set("Content-Type", reply.type);
            boolean empty = reply.body == null || reply.code == 204 || reply.code == 205 || reply.code == 304;
            ex.sendResponseHeaders(reply.code, empty ? -1 : reply.body.length);
            if (!empty) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String auth = ex.getRequestHeaders().getFirst("authorization");

        if (path.startsWith("/api/media/"))
            return media.get(path.substring("/api/media".length()), accounts);

        if (path.startsWith("/api/tm/") || path.startsWith("/api/ru/")) {
            String lang = path.substring(5, 7);
            lastLang = lang;
            return json(200, languageApi(lang, path.substring(8), q, auth));
        }

        switch (path) {
            case "/api/get-temp":
                return json(200, news.temperature());
            case "/api/get-fairbase-token-andoid":
                return accounts.fcm(ex.getRequestHeaders().getFirst("fcm"));
            case "/api/register/user":
                return accounts.register(NewsData.parse(body(ex)));
            case "/api/login/user":
                return accounts.login(NewsData.parse(body(ex)));
            case "/api/get-user-data":
                return accounts.userData(auth);
            case "/api/edit-profile":
                return accounts.editProfile(auth, ex.getRequestHeaders().getFirst("Content-Type"), body(ex));
            case "/api/user/add-bookmark":
                return accounts.addBookmark(auth, NewsData.parse(body(ex)));
            case "/api/user/get-bookmarks":
                return accounts.bookmarks(auth, q.get("t"), limit(q), page(q), lastLang);
            default:
                return status(404, "no such path: " + path);
        }
    }

    private JsonElement languageApi(String lang, String call, Map<String, String> q, String auth) {
        if (call.startsWith("news/"))
            return news.article(lang, call.substring(5), accounts.newsBookmarks(auth));
        if (call.startsWith("get-tender/"))
            return news.tender(lang, Integer.parseInt(call.substring(11)), accounts.tenderBookmarks(auth));
        switch (call) {
            case "get-categories":
                return news.categories(lang);
            case "get-pinned":
                return news.pinned(lang);
            case "get-single-last-news":
                return news.lastNews(lang, q.get("c_slug"), limit(q), page(q));
            case "get-popular":
                return news.popular(lang, q.get("c_slug"), q.get("s_c_slug"), q.get("sort"), limit(q), page(q));
            case "search":
                return news.search(lang, q.get("q"), limit(q), page(q));
            case "get-tenders":
                return news.tenders(lang, q.get("category_id"), limit(q), page(q));
            case "get-video-gallery":
                return news.videos(lang, limit(q), page(q));
            case "get-photo-gallery":
                return news.photos(lang, limit(q), page(q));
            default:
                throw new NotFound(call);
        }
    }

    /** Thrown for an unknown path or item; answered as 404. */
    static class NotFound extends RuntimeException {
        private static final long serialVersionUID = 1L;

        NotFound(String what) {
            super(what);
        }
    }

    static Reply json(int code, JsonElement body) {
        return new Reply(code, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** A JSON answer {status, message}, used for actions and errors. */
    static Reply status(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("message", message);
        return json(code, o);
    }

    private static int limit(Map<String, String> q) {
        String v = q.get("limit");
        return v == null || v.isEmpty() ? 20 : Math.max(0, Integer.parseInt(v));
    }

    private static int page(Map<String, String> q) {
        String v = q.get("page");
        return v == null || v.isEmpty() ? 1 : Math.max(1, Integer.parseInt(v));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null)
            return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }
}
