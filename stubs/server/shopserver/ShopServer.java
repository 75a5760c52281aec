/*
 * Stand-in for the car service shop's server (the host that URLConstants.BASE_URL names), which can't
 * be had here. A small HTTP server (the JDK's com.sun.net.httpserver and Gson) over an in-memory store
 * seeded with one login account, the dictionaries the app reads but never edits and the menus
 * (Seed.java). It serves the endpoints the app calls with the app's wire conventions: answers
 * {code, msg, message, data}, code 1 for success, 0 for a refused request, 505 when the request
 * carries no known token. It stores what the app sends and answers from what it stored.
 *
 * Tests start it in-process: ShopServer.start(0) gives a fresh seeded store on a free loopback port,
 * getBaseUrl() is what the system property autoservice.base_url is set to, stop() ends it, reset()
 * seeds the store again; shared() gives the one server of the tests of a class loader.
 * store.all(collection), get and insert read and write the records.
 * From the command line: stubs/server/run.sh PORT.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShopServer {
    /** What a route does with a request; the answer is the whole envelope. */
    interface Handler { JsonObject handle(Req r); }

    /** A refused request: answered with code 0 (or the code given) and the message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(String msg) { this(0, msg); }
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** Routes by path without "api/", lower case (the app mixes the cases of one path). */
    static final Map<String, Handler> ROUTES = new HashMap<>();
    static {
        Resources.routes();
        Staff.routes();
        WorkOrders.routes();
        Stock.routes();
        Clients.routes();
    }
    /** Routes answered without a token. */
    private static final List<String> OPEN = List.of("login/login", "login/logout", "version/get");

    /** The seeded login account. */
    public static final String ACCOUNT = Seed.ACCOUNT, PASSWORD = Seed.PASSWORD;
    /** The servers started (and not stopped) in this class loader. */
    private static final List<ShopServer> STARTED = new java.util.ArrayList<>();

    /** What the server holds; a fresh seeded store at each start and reset. */
    public volatile Store store = Seed.store();
    private final HttpServer http;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static synchronized ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(port);
            STARTED.add(s);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The server that autoservice.base_url names, if it was started in this class loader; else one
     * started now, and the property set to it. (URLConstants reads that property once, and a
     * Robolectric sandbox keeps it, and this class, from test to test: its tests share one server.)
     */
    public static synchronized ShopServer shared() {
        String url = System.getProperty("autoservice.base_url");
        for (ShopServer s : STARTED) if (s.getBaseUrl().equals(url)) return s;
        ShopServer s = start(0);
        System.setProperty("autoservice.base_url", s.getBaseUrl());
        return s;
    }

    /** Forgets everything stored: the seeded store again. */
    public synchronized void reset() { store = Seed.store(); }

    public int getPort() { return http.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    public void stop() {
        http.stop(0);
        synchronized (ShopServer.class) {
            STARTED.remove(this);
        }
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server stand-in on " + s.getBaseUrl() + " (log in as "
                + Seed.ACCOUNT + " / " + Seed.PASSWORD + ")");
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] out;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (path.startsWith("/uploads/") && store.uploads.containsKey(path)) {
                out = store.uploads.get(path);
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "image/jpeg";
            } else {
                out = Store.GSON.toJson(answer(ex, path, body)).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(HttpExchange ex, String rawPath, byte[] body) {
        Req r = new Req(store, ex.getRequestMethod());
        StringBuilder route = new StringBuilder();
        for (String seg : rawPath.split("/")) {
            if (seg.isEmpty()) continue;
            if (seg.equals(":id")) continue;
            if (seg.matches("\\d+")) { r.p.addProperty("id", Long.parseLong(seg)); continue; }
            if (route.length() == 0 && seg.equalsIgnoreCase("api")) continue;
            route.append(route.length() == 0 ? "" : "/").append(decode(seg));
        }
        r.path = route.toString().toLowerCase();
        parseForm(r.p, ex.getRequestURI().getRawQuery());
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ctype.startsWith("multipart/")) {
            Multipart.parse(r, ctype, body);
        } else if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
        } else if (ctype.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r.p, text);
        }
        List<String> auth = ex.getRequestHeaders().get("Authorization");
        if (auth != null) {
            for (String a : auth) r.tokens.add(a.replaceFirst("(?i)^\\s*bearer\\s*", "").trim());
        }
        if (r.p.has("token")) r.tokens.add(r.str("token"));
        for (String t : r.tokens) {
            if (store.tokens.containsKey(t)) r.user = store.get("staff", store.tokens.get(t));
        }
        Handler h = ROUTES.get(r.path);
        try {
            if (r.user == null && !OPEN.contains(r.path)) return envelope(505, "登录已过期，请重新登录", JsonNull.INSTANCE);
            if (h == null) throw new Fail("未实现的接口: " + r.path);
            return h.handle(r);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(0, "服务器错误: " + e, JsonNull.INSTANCE);
        }
    }

    /** key=value pairs as the app sends them: values not encoded by the app, so '+' stays '+'. */
    private static void parseForm(JsonObject into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---- answers ----

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(JsonElement data) { return envelope(1, "操作成功", data); }

    static JsonObject done() { return envelope(1, "操作成功", JsonNull.INSTANCE); }

    static Fail fail(String msg) { return new Fail(msg); }

    /**
     * A list in one of the app's list styles, paged when both page and size are given:
     * 'P' page object, 'C' top-level count and pages, 'A' plain array.
     */
    static JsonObject list(Req r, List<JsonObject> rows, char style) {
        int total = rows.size();
        long page = r.lng("page"), size = r.lng("size");
        List<JsonObject> slice = rows;
        if (page > 0 && size > 0) {
            int from = (int) Math.min(total, (page - 1) * size);
            slice = rows.subList(from, (int) Math.min(total, from + size));
        } else {
            page = 1;
            size = Math.max(total, 1);
        }
        JsonArray arr = new JsonArray();
        slice.forEach(arr::add);
        long last = Math.max(1, (total + size - 1) / size);
        if (style == 'A') return ok(arr);
        if (style == 'C') {
            JsonObject o = ok(arr);
            o.addProperty("count", total);
            o.addProperty("pages", last);
            return o;
        }
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.add("data", arr);
        p.addProperty("last_page", last);
        p.addProperty("per_page", size);
        p.addProperty("total", total);
        return ok(p);
    }
}
