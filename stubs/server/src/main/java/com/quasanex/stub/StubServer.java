package com.quasanex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's HTTP backend. Every path is a route: "api/v7/...", "api/v8/..." answer the
 * {code, msg, data} envelope; a handler may return {@link Raw} for pages and images. A route ending in
 * "/" matches any longer path; the rest is {@link Req#tail}. State is the seed's collections, in memory.
 */
public class StubServer {
    public static final int NOT_LOGGED_IN = 1002;
    static final Gson GSON = new Gson();

    public interface Handler {
        Object handle(Req r);
    }

    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A body sent as it is, outside the envelope. */
    public record Raw(String type, byte[] body) {
    }

    /** Data with a message other than the default one. */
    public record Reply(String msg, Object data) {
    }

    public static class Req {
        public final Map<String, String> params = new LinkedHashMap<>();
        public String tail = "";
        final StubServer server;
        final String host;
        String sid;
        final List<String> cookies = new ArrayList<>();

        Req(StubServer server, String host) {
            this.server = server;
            this.host = host;
        }

        public String p(String key) {
            return params.getOrDefault(key, "");
        }

        public int i(String key, int def) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The base address the client used, e.g. "http://127.0.0.1:8765/". */
        public String base() {
            return "http://" + host + "/";
        }

        public JsonObject userOrNull() {
            String name = sid == null ? null : server.sessions.get(sid);
            return name == null ? null : server.find("users", "username", name);
        }

        public JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new ApiError(NOT_LOGGED_IN, "请先登录");
            return u;
        }

        public void setCookie(String name, String value, boolean expire) {
            cookies.add(name + "=" + value + "; Path=/" + (expire ? "; Max-Age=0" : ""));
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Integer> hits = new HashMap<>();
    final JsonObject state;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        SystemRoutes.install(this);
        UserRoutes.install(this);
        HomeRoutes.install(this);
        DetailRoutes.install(this);
        AccountRoutes.install(this);
        MineRoutes.install(this);
        DealRoutes.install(this);
        RebateRoutes.install(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code texted or mailed to a phone or address and not used yet, as the user reads it. */
    public synchronized String sentCode(String to) {
        JsonObject o = find("sms", "to", to);
        return o == null ? null : o.get("code").getAsString();
    }

    /** How many requests the path (without its "api/v7/" or "api/v8/") has had. */
    public synchronized int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- route table and helpers for handlers ----

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public void v7(String path, Handler h) {
        route("api/v7/" + path, h);
    }

    public void v8(String path, Handler h) {
        route("api/v8/" + path, h);
    }

    /** A collection of the state (a top-level array of seed.json), made empty if absent. */
    public synchronized JsonArray col(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    public JsonObject find(String col, String field, String value) {
        for (JsonElement e : col(col)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** One page of items as {count, list}: "page" counts from 1, "offset" is the page size. */
    public static JsonObject page(List<? extends JsonElement> items, Req r) {
        int size = Math.max(1, r.i("offset", 10));
        int from = Math.max(0, (Math.max(1, r.i("page", 1)) - 1) * size);
        JsonArray list = new JsonArray();
        for (int k = from; k < Math.min(items.size(), from + size); k++) list.add(items.get(k));
        return obj("count", items.size(), "list", list);
    }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    public String newSession(String username) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, username);
        return sid;
    }

    public static Raw html(String body) {
        return new Raw("text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** A solid-colour RGB PNG. */
    public static byte[] png(int rgb, int w, int h) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        hits.merge(path.replaceFirst("^api/v[78]/", ""), 1, Integer::sum);
        Req r = new Req(this, host != null ? host : "127.0.0.1:" + port());
        Handler h = routes.get(path);
        if (h == null) {
            String best = null;
            for (String k : routes.keySet())
                if (k.endsWith("/") && path.startsWith(k) && (best == null || k.length() > best.length())) best = k;
            if (best != null) {
                h = routes.get(best);
                r.tail = path.substring(best.length());
            }
        }
        Object result;
        try {
            readParams(ex, r);
            r.sid = cookie(ex.getRequestHeaders().getFirst("Cookie"), "sid");
            if (h == null) throw new ApiError(404, "no such path: " + path);
            Object data = h.handle(r);
            if (data instanceof Raw) result = data;
            else if (data instanceof Reply re) result = envelope(200, re.msg(), re.data());
            else result = envelope(200, "success", data);
        } catch (ApiError e) {
            result = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            result = envelope(500, String.valueOf(e), null);
        }
        Raw raw = result instanceof Raw rr ? rr
                : new Raw("application/json; charset=utf-8", GSON.toJson((JsonObject) result).getBytes(StandardCharsets.UTF_8));
        for (String c : r.cookies) ex.getResponseHeaders().add("Set-Cookie", c);
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(200, raw.body().length == 0 ? -1 : raw.body().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body());
        }
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static String cookie(String header, String name) {
        if (header == null) return null;
        for (String c : header.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    private static void readParams(HttpExchange ex, Req r) throws IOException {
        Map<String, String> p = r.params;
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), p);
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), p);
        }
        String data = p.remove("data");
        if (data == null || !data.trim().startsWith("{")) return;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(data).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonNull()) p.putIfAbsent(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private static void parseUrlEncoded(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** Text parts become params; a file part's param is its file name; repeated "x[]" parts join by newlines. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> p) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (name.equals(head)) continue;
            String file = head.replaceFirst("(?s).*\\bfilename=\"([^\"]*)\".*", "$1");
            String v = new String((file.equals(head) ? value : file).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            if (name.endsWith("[]")) p.merge(name, v, (a, b) -> a + "\n" + b);
            else p.put(name, v);
        }
    }
}
