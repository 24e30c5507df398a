// Stand-in for the app's back ends (ApiService under /app/, CommonService and ApiFinanceService at /): one in-memory HTTP server seeded from backend/seed.json.
package com.brisara.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubBackend {

    interface Handler {
        Object handle(Req r);
    }

    /** A request: parameters from the query, a form, multipart text parts or a JSON body's top level. */
    static class Req {
        String path;
        String method;
        Map<String, String> p = new HashMap<>();
        Map<String, Object> json;
        Map<String, byte[]> files = new HashMap<>();
        Map<String, Object> user;

        String s(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p.get(k));
            } catch (Exception e) {
                return def;
            }
        }
    }

    /** Thrown by a handler to answer an error envelope. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final String OK = "1";
    static final String ERR = "-1";
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create();

    final Map<String, List<Map<String, Object>>> tables;
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;

    private StubBackend() {
        InputStream in = StubBackend.class.getResourceAsStream("/backend/seed.json");
        tables = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, List<Map<String, Object>>>>() {}.getType());
        String key = str(one("config").get("secretKey"));
        for (Map<String, Object> u : t("users")) {
            u.put("password", md5(key + u.get("password")));
        }
        Endpoints.register(this);
    }

    public static StubBackend start() {
        StubBackend b = new StubBackend();
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        b.server.createContext("/", b::serve);
        b.server.start();
        System.out.println("[backend] listening on " + b.url());
        return b;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of the rows a table holds now. */
    public synchronized List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(t(table));
    }

    /** The last code sent by SMS to this phone, or null. */
    public synchronized String lastSms(String phone) {
        return smsCodes.get(phone);
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        synchronized (this) {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath();
            r.method = ex.getRequestMethod();
            Handler h = routes.get(r.path);
            // a route that ends in '/' serves every path under it (/fileplatform/image/<w>/<h>/<key>, /contracts/<code>)
            for (String p = r.path; h == null && p.lastIndexOf('/') > 0; ) {
                p = p.substring(0, p.lastIndexOf('/'));
                h = routes.get(p + "/");
            }
            System.out.println("[backend] " + r.method + " " + r.path);
            try {
                parse(ex, r);
                String token = r.s("token");
                r.user = token == null ? null : find("users", "token", token);
                if (h == null) {
                    System.out.println("[backend] no handler for " + r.path);
                    throw new Fail(ERR, "unknown path " + r.path);
                }
                answer = h.handle(r);
            } catch (Fail f) {
                answer = fail(f.code, f.getMessage());
            }
        }
        // a handler answers a file (byte[]: a PDF, a stored photo or a page) as it is, anything else as JSON
        byte[] out = answer instanceof byte[] ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        String type = answer instanceof byte[] ? URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(out)) : "application/json; charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/pdf");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(HttpExchange ex, Req r) throws IOException {
        addForm(r.p, ex.getRequestURI().getRawQuery());
        String accessToken = ex.getRequestHeaders().getFirst("access_token");
        if (accessToken != null) r.p.put("access_token", accessToken);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(r.p, new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json")) {
            r.json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
            if (r.json != null) {
                for (Map.Entry<String, Object> e : r.json.entrySet()) {
                    if (!(e.getValue() instanceof Map || e.getValue() instanceof List)) r.p.put(e.getKey(), str(e.getValue()));
                }
            }
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep);
                String content = part.substring(sep + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                String name = attr(head, "name");
                if (name == null) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (attr(head, "filename") != null) r.files.put(name, bytes);
                else r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        } else {
            r.files.put("body", body);
        }
    }

    private static String attr(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) at = head.indexOf(";" + name + "=\"");
        if (at < 0) return null;
        int from = at + name.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static void addForm(Map<String, String> p, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            p.put(k, p.containsKey(k) ? p.get(k) + "," + v : v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- envelopes ----

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("msg", "成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** One page of the rows (pageNo from 1, pageSize default 10) with the page block. */
    static Map<String, Object> page(List<Map<String, Object>> rows, Req r) {
        int no = Math.max(1, r.i("pageNo", 1));
        int size = r.i("pageSize", 10);
        int from = Math.min(rows.size(), (no - 1) * size);
        Map<String, Object> m = ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        Map<String, Object> pg = new LinkedHashMap<>();
        pg.put("pageNo", no);
        pg.put("pageSize", size);
        pg.put("totalCount", rows.size());
        pg.put("totalPage", (rows.size() + size - 1) / size);
        m.put("page", pg);
        return m;
    }

    /** The finance back end's envelope (HttpResponse). */
    static Map<String, Object> fin(boolean success, String code, String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("code", code);
        m.put("msg", msg);
        m.put("result", result);
        return m;
    }

    // ---- store ----

    List<Map<String, Object>> t(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) tables.put(name, rows = new ArrayList<>());
        return rows;
    }

    Map<String, Object> one(String table) {
        return t(table).isEmpty() ? null : t(table).get(0);
    }

    Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : t(table)) {
            if (str(value).equals(str(row.get(key)))) return row;
        }
        return null;
    }

    /** The caller, known by the token the app adds to each signed request. */
    Map<String, Object> me(Req r) {
        if (r.user == null) throw new Fail(ERR, "登录已失效，请重新登录");
        return r.user;
    }

    String nextId(String table, String key) {
        long max = 0;
        for (Map<String, Object> row : t(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row.get(key))));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    static String str(Object v) {
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    static double num(Object v) {
        try {
            return Double.parseDouble(str(v));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** True when sel is empty or v matches one of its items (split by "," or "*"); an item "a-b" is a numeric range. */
    static boolean in(Object v, String sel) {
        if (sel == null || sel.isEmpty()) return true;
        for (String item : sel.split("[,*]")) {
            String[] range = item.split("-");
            if (range.length == 2 && !Double.isNaN(num(range[0])) && !Double.isNaN(num(range[1]))) {
                double d = num(v);
                if (d >= num(range[0]) && d < num(range[1])) return true;
            } else if (item.equals(str(v))) {
                return true;
            }
        }
        return false;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
