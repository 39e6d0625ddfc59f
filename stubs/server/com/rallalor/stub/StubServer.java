// Stand-in for the CRM back end: a small HTTP server (JDK com.sun.net.httpserver + Gson) that answers the
// app's Retrofit endpoints on 127.0.0.1 from in-memory state loaded from stubs/server/seed.json.
package com.rallalor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@code java -cp <classes>:<gson.jar> com.rallalor.stub.StubServer [port]} (default 18080), or
 * in-process with {@link #start(int)} / {@link #stop()}; {@link #reset()} reloads the seed. Replies use the
 * app's envelope {@code {"code":0,"msg":"success","data":...}}; a business failure keeps HTTP 200 and
 * carries a non-zero code, and an absent, unknown or expired access token answers code 401, which the
 * app's TokenRefreshInterceptor reacts to.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 18080;
    static final SecureRandom RANDOM = new SecureRandom();

    /** A handler failure that becomes the reply's code and msg. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** A reply sent as it is, without the envelope. */
    record Raw(int status, String contentType, byte[] body) {
        static Raw json(Object value) {
            return new Raw(200, "application/json; charset=utf-8", Json.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, String[] segments, boolean auth, Handler handler) {}

    record Part(String name, String fileName, String contentType, byte[] data) {}

    /** An issued token; pair is the other token of the same login (refresh for access and access for refresh). */
    private record Token(long userId, long expiresAt, String pair) {}

    private record SmsCode(String code, long expiresAt) {}

    /** One request: path variables, query, form fields, JSON body, multipart parts and the signed-in user. */
    final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, String> vars = new HashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final String base;
        final String authorization;
        JsonElement body;
        JsonObject user;

        Req(HttpExchange ex, byte[] raw) {
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            List<String> auths = ex.getRequestHeaders().get("Authorization");
            String a = auths == null || auths.isEmpty() ? null : auths.get(auths.size() - 1);
            authorization = a == null ? null : a.replaceFirst("(?i)^bearer\\s+", "").trim();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(raw, type, parts, form);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8), form);
            } else if (raw.length > 0) {
                try {
                    body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw new ApiError(400, "请求体不是有效的JSON");
                }
            }
        }

        JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        JsonArray jsonArray() {
            return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        }

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        Long ql(String k) {
            String v = q(k);
            if (v == null) return null;
            try { return Long.parseLong(v.trim()); } catch (NumberFormatException e) { throw new ApiError(400, "参数" + k + "格式不正确"); }
        }

        long need(String k) {
            Long v = ql(k);
            String f = form.get(k);
            if (v == null && f != null && !f.isEmpty()) {
                try { v = Long.parseLong(f.trim()); } catch (NumberFormatException e) { throw new ApiError(400, "参数" + k + "格式不正确"); }
            }
            if (v == null) throw new ApiError(400, "缺少参数" + k);
            return v;
        }

        long var(String k) {
            try { return Long.parseLong(vars.get(k)); } catch (RuntimeException e) { throw new ApiError(400, "路径参数" + k + "格式不正确"); }
        }

        long userId() { return Json.l(user, "id"); }
    }

    private final Map<String, List<Route>> routes = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<Long, byte[]> fileBytes = new HashMap<>();
    private final Object lock = new Object();
    private final Path seedPath;
    private HttpServer http;
    private ExecutorService executor;
    private Db db;

    private StubServer(Path seedPath) {
        this.seedPath = seedPath;
        UserApi.register(this);
        LeadApi.register(this);
        MerchantApi.register(this);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = start(port);
        System.out.println("[stub] CRM stand-in listening on " + s.baseUrl() + " (seed " + s.seedPath + ")");
        Thread.currentThread().join();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with state loaded from the seed. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(findSeed());
        s.reset();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.executor = Executors.newFixedThreadPool(8);
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** Drops all state (tokens, SMS codes, uploads, changes) and reloads the seed. */
    public void reset() throws IOException {
        synchronized (lock) {
            db = Db.load(seedPath);
            accessTokens.clear();
            refreshTokens.clear();
            smsCodes.clear();
            fileBytes.clear();
            for (JsonObject f : db.table("files")) fileBytes.put(Json.l(f, "id"), Samples.bytesFor(f));
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The live state; tests may read or change it (hold no reference across reset()). */
    public Db db() { return db; }

    /** Makes every issued access token expired, so the next call answers 401 and the app refreshes. */
    public void expireAccessTokens() {
        synchronized (lock) {
            accessTokens.replaceAll((k, t) -> new Token(t.userId(), 0, t.pair()));
        }
    }

    /** The code last sent to this mobile (as printed to the log), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (lock) {
            for (int scene = 0; scene < 10; scene++) {
                SmsCode c = smsCodes.get(mobile + "#" + scene);
                if (c != null) return c.code();
            }
            return null;
        }
    }

    // ---- routing --------------------------------------------------------------------------------------

    void route(String method, String pattern, boolean auth, Handler h) {
        String[] segs = pattern.replaceFirst("^/", "").split("/");
        routes.computeIfAbsent(segs[segs.length - 1].startsWith("{") ? "*" : segs[segs.length - 1], k -> new ArrayList<>())
                .add(new Route(method, segs, auth, h));
    }

    /** Matches the route's segments against the end of the path, so a base URL with a path prefix also works. */
    private Route match(String method, String[] segs, Map<String, String> vars) {
        List<Route> candidates = new ArrayList<>(routes.getOrDefault(segs.length == 0 ? "" : segs[segs.length - 1], List.of()));
        candidates.addAll(routes.getOrDefault("*", List.of()));
        for (Route r : candidates) {
            if (!r.method().equals(method) || r.segments().length > segs.length) continue;
            int off = segs.length - r.segments().length;
            Map<String, String> v = new HashMap<>();
            boolean ok = true;
            for (int n = 0; n < r.segments().length && ok; n++) {
                String p = r.segments()[n];
                if (p.startsWith("{")) v.put(p.substring(1, p.length() - 1), segs[off + n]);
                else ok = p.equals(segs[off + n]);
            }
            if (ok) { vars.putAll(v); return r; }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String summary = ex.getRequestMethod() + " " + ex.getRequestURI();
        try (ex) {
            byte[] raw = ex.getRequestBody().readAllBytes();
            Object result;
            int code = 0;
            String base = "http://127.0.0.1:" + port() + "/";
            synchronized (lock) {
                try {
                    Req r = new Req(ex, raw);
                    base = r.base;
                    String[] segs = r.path.replaceFirst("^/+", "").split("/");
                    for (int n = 0; n < segs.length; n++) segs[n] = URLDecoder.decode(segs[n], StandardCharsets.UTF_8);
                    Route route = match(r.method, segs, r.vars);
                    if (route == null) {
                        send(ex, 404, "application/json; charset=utf-8", envelope(404, "接口不存在: " + r.path, null, base));
                        System.out.println("[stub] " + summary + " -> 404");
                        return;
                    }
                    if (route.auth()) r.user = authenticate(r.authorization);
                    result = route.handler().handle(r);
                } catch (ApiError e) {
                    code = e.code;
                    result = e.getMessage();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    code = 500;
                    result = "服务异常: " + e;
                }
            }
            if (result instanceof Raw raw2) {
                byte[] body = raw2.contentType().startsWith("application/json") || raw2.contentType().startsWith("text/html")
                        ? new String(raw2.body(), StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8)
                        : raw2.body();
                send(ex, raw2.status(), raw2.contentType(), body);
            } else if (code != 0) {
                send(ex, 200, "application/json; charset=utf-8", envelope(code, (String) result, null, base));
            } else {
                send(ex, 200, "application/json; charset=utf-8", envelope(0, "success", result, base));
            }
            System.out.println("[stub] " + summary + " -> " + (result instanceof Raw rr ? "HTTP " + rr.status() : "code " + code));
        } catch (Exception e) {
            System.out.println("[stub] " + summary + " failed: " + e);
        }
    }

    private static byte[] envelope(int code, String msg, Object data, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        Json.put(o, "data", data);
        return Json.GSON.toJson(o).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (status == 204) {
            ex.sendResponseHeaders(204, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- accounts, tokens and SMS codes ------------------------------------------------------------

    private JsonObject authenticate(String token) {
        if (token == null || token.isEmpty()) throw new ApiError(401, "账号未登录");
        Token t = accessTokens.get(token);
        if (t == null) throw new ApiError(401, "登录已失效，请重新登录");
        if (t.expiresAt() < System.currentTimeMillis()) throw new ApiError(401, "token已过期");
        JsonObject u = db.find("users", t.userId());
        if (u == null || Json.i(u, "status") == 1) throw new ApiError(401, "账号已停用");
        return u;
    }

    private long ttl(String key, long defSeconds) {
        JsonObject c = db.object("config");
        return (Json.has(c, key) ? Json.l(c, key) : defSeconds) * 1000L;
    }

    /** Issues a fresh access and refresh token pair for the user. */
    JsonObject issueTokens(JsonObject user, String message) {
        long now = System.currentTimeMillis();
        String access = randomToken();
        String refresh = randomToken();
        accessTokens.put(access, new Token(Json.l(user, "id"), now + ttl("accessTokenTtlSeconds", 1800), refresh));
        refreshTokens.put(refresh, new Token(Json.l(user, "id"), now + ttl("refreshTokenTtlSeconds", 604800), access));
        return Json.obj("userId", String.valueOf(Json.l(user, "id")), "accessToken", access, "refreshToken", refresh, "message", message);
    }

    /** Trades a valid refresh token for a new pair; the old pair stops working. */
    JsonObject refresh(String refreshToken) {
        Token t = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (t == null || t.expiresAt() < System.currentTimeMillis()) throw new ApiError(401, "refreshToken无效或已过期，请重新登录");
        accessTokens.remove(t.pair());
        JsonObject u = db.find("users", t.userId());
        if (u == null || Json.i(u, "status") == 1) throw new ApiError(401, "账号已停用");
        return issueTokens(u, null);
    }

    /** Ends every session of the user (after a password change or reset). */
    void endSessions(long userId) {
        accessTokens.values().removeIf(t -> t.userId() == userId);
        refreshTokens.values().removeIf(t -> t.userId() == userId);
    }

    void logout(Req r) {
        Token t = accessTokens.remove(r.authorization);
        if (t != null) refreshTokens.remove(t.pair());
    }

    /** "Sends" a six-digit code: it is kept with its expiry and printed to the log. */
    String sendSms(String mobile, int scene) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(mobile + "#" + scene, new SmsCode(code, System.currentTimeMillis() + ttl("smsCodeTtlSeconds", 300)));
        System.out.println("[stub] SMS to " + mobile + " (scene " + scene + "): verification code " + code);
        return code;
    }

    /** Checks a code for the mobile and scene; consume=true makes it single-use. */
    boolean checkSms(String mobile, int scene, String code, boolean consume) {
        SmsCode c = smsCodes.get(mobile + "#" + scene);
        if (c == null || code == null || c.expiresAt() < System.currentTimeMillis()) {
            if (c != null) smsCodes.remove(mobile + "#" + scene);
            return false;
        }
        boolean ok = c.code().equals(code.trim());
        if (ok && consume) smsCodes.remove(mobile + "#" + scene);
        return ok;
    }

    /** Reverses the app's AESUtil.encrypt (AES/CBC/PKCS5, Base64) with the seed's key and IV. */
    String decryptPassword(String cipherText) {
        JsonObject aes = db.object("aes");
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Json.s(aes, "key").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Json.s(aes, "iv").getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getDecoder().decode(cipherText.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(400, "密码解密失败");
        }
    }

    static String randomToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- files --------------------------------------------------------------------------------------

    /** Stores an uploaded file and returns its row (url points back at this server). */
    JsonObject storeFile(String name, String contentType, byte[] data) {
        String safe = name == null || name.isBlank() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        JsonObject f = db.insert("files", Json.obj("fileName", safe, "fileType", contentType, "size", data.length));
        long id = Json.l(f, "id");
        f.addProperty("path", "files/" + id + "/" + safe);
        f.addProperty("domain", "{base}");
        f.addProperty("url", "{base}files/" + id + "/" + safe);
        f.addProperty("timeLength", contentType != null && contentType.startsWith("video") ? Samples.mp4Seconds(data) : 0);
        fileBytes.put(id, data);
        return f;
    }

    byte[] fileBytes(long id) { return fileBytes.get(id); }

    static Path findSeed() {
        String prop = System.getProperty("stub.seed");
        List<Path> tries = new ArrayList<>();
        if (prop != null) tries.add(Paths.get(prop));
        tries.add(Paths.get("stubs/server/seed.json"));
        tries.add(Paths.get("seed.json"));
        try {
            Path dir = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (Path d = dir; d != null; d = d.getParent()) {
                tries.add(d.resolve("seed.json"));
                tries.add(d.resolve("stubs/server/seed.json"));
            }
        } catch (URISyntaxException | RuntimeException ignored) { }
        for (Path p : tries) if (Files.isRegularFile(p)) return p.toAbsolutePath();
        throw new IllegalStateException("seed.json not found (tried " + tries + "); set -Dstub.seed=<path>");
    }
}
