// Stand-in for the app's backend (a server replacement on 127.0.0.1; see StubServer).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (server replacement): the router, the request reader and the
 * JSON envelope ({@code BasicModel{code,data,message,msg,count,results}}) of the stub server.
 */
final class Http implements HttpHandler {

    /** The code the app reads as success ({@code ResponseStatus.SUCCESS.code}). */
    static final int SUCCESS = 2000;
    /** The app's base path; it is dropped so relative and root paths meet one route. */
    static final String API_PREFIX = "/api/v1";
    static final Gson GSON = new Gson();

    enum Auth { NONE, OPTIONAL, USER }

    interface Handler { Object handle(Req r); }

    /** A business error: answered (with HTTP 200 unless given) and the code in the envelope. */
    static final class ApiError extends RuntimeException {
        final int code, http;
        ApiError(int code, String message) { this(code, message, 200); }
        ApiError(int code, String message, int http) { super(message); this.code = code; this.http = http; }
    }

    /** A list answer whose envelope count is the total, not the page size. */
    record Paged(List<?> items, int count) {}

    /** A raw answer (web page, image). */
    record Raw(int status, String type, byte[] body) {}

    /** A route; one declared at the root ("/...") belongs to the video/home API, whose token is the Bearer token. */
    private record Route(String method, String[] parts, boolean root, Auth auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final AuthApi auth;

    Http(AuthApi auth) {
        this.auth = auth;
    }

    /** Routes with more fixed segments are tried first, so deposit-v3 is not taken for a {currencyCode}. */
    void on(String method, String path, Auth auth, Handler handler) {
        routes.add(new Route(method, split(path), path.startsWith("/"), auth, handler));
        routes.sort(java.util.Comparator.comparingLong(r -> -java.util.Arrays.stream(r.parts).filter(p -> !p.contains("{")).count()));
    }

    static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    /** One request: method, path variables, query, JSON body and the signed-in user. */
    static final class Req {
        final String method;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        AuthApi.User user;
        final HttpExchange ex;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
        }

        /** A field from the path, the body or the query, in that order; null when absent. */
        String str(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(name);
        }

        String need(String name) {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new ApiError(41001, "缺少参数 " + name);
            return v;
        }

        int num(String name, int dflt) {
            String v = str(name);
            if (v == null || v.isEmpty()) return dflt;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(41002, "参数类型错误 " + name);
            }
        }

        java.math.BigDecimal dec(String name) {
            try {
                return new java.math.BigDecimal(need(name).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(41002, "参数类型错误 " + name);
            }
        }

        AuthApi.User me() {
            if (user == null) throw new ApiError(4000, "未登录");
            return user;
        }

        String host() {
            String h = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (h != null ? h : "127.0.0.1");
        }
    }

    /** One page (page, pageSize) of a list, as {count, results}. */
    static Map<String, Object> page(Req r, List<?> all) {
        int size = Math.max(1, r.num("pageSize", 20)), from = Math.max(0, (r.num("page", 1) - 1) * size);
        return obj("count", all.size(), "results", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /** Epoch seconds as the Django-style screens read them ("1700000000.123456"). */
    static String secs(double seconds) {
        return String.format(java.util.Locale.ROOT, "%.6f", seconds);
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The payload goes out as both data (read by the auth and asset code) and results (read by the other screens). */
    static String envelope(int code, String message, Object payload, Integer count) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        JsonElement p = payload == null ? null : GSON.toJsonTree(payload);
        if (p != null) {
            o.add("data", p);
            o.add("results", p);
        }
        o.addProperty("count", count != null ? count : p != null && p.isJsonArray() ? p.getAsJsonArray().size() : 0);
        return o.toString();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith(API_PREFIX + "/")) path = path.substring(API_PREFIX.length());
            String[] parts = split(path);
            Req r = new Req(ex);
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            r.raw = ex.getRequestBody().readAllBytes();
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            Route found = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> vars = match(route.parts, parts);
                if (vars == null) continue;
                pathKnown = true;
                if (route.method.equals(r.method)) {
                    found = route;
                    r.vars.putAll(vars);
                    break;
                }
            }
            if (found == null) {
                send(ex, pathKnown ? 405 : 404, envelope(pathKnown ? 41000 : 40004, "not found: " + r.method + " " + path, null, null));
                return;
            }
            if (found.auth != Auth.NONE) {
                try {
                    r.user = auth.authenticate(ex.getRequestHeaders(), found.root);
                } catch (ApiError e) {
                    if (found.auth == Auth.USER) {
                        send(ex, 401, envelope(4000, e.getMessage(), null, null));
                        return;
                    }
                }
                if (found.auth == Auth.USER && r.user == null) {
                    send(ex, 401, envelope(4000, "未登录", null, null));
                    return;
                }
            }
            Object out;
            try {
                out = found.handler.handle(r);
            } catch (ApiError e) {
                send(ex, e.http, envelope(e.code, e.getMessage(), null, null));
                return;
            }
            if (out instanceof Raw raw) {
                ex.getResponseHeaders().set("Content-Type", raw.type);
                ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
                ex.getResponseBody().write(raw.body);
            } else if (out instanceof Paged pg) {
                send(ex, 200, envelope(SUCCESS, "success", pg.items, pg.count));
            } else {
                send(ex, 200, envelope(SUCCESS, "success", out, null));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(5000, String.valueOf(e), null, null));
        }
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        boolean rest = pattern.length > 0 && pattern[pattern.length - 1].endsWith("*}");
        if (rest ? parts.length < pattern.length : pattern.length != parts.length) return null;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (rest && i == pattern.length - 1) {
                vars.put(p.substring(1, p.length() - 2), decode(String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length))));
                break;
            }
            int open = p.indexOf('{');
            if (open < 0) {
                if (!p.equals(parts[i])) return null;
            } else {
                int close = p.indexOf('}');
                String prefix = p.substring(0, open), suffix = p.substring(close + 1);
                if (!parts[i].startsWith(prefix) || !parts[i].endsWith(suffix)
                        || parts[i].length() <= prefix.length() + suffix.length()) return null;
                vars.put(p.substring(open + 1, close), decode(parts[i].substring(prefix.length(), parts[i].length() - suffix.length())));
            }
        }
        return vars;
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
