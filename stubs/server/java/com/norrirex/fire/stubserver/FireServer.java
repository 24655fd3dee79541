// Stand-in for the app's backend (not available): one HTTP server on 127.0.0.1 that answers the paths of both
// hosts the app names (https://fire.example for Retrofit, https://api.service.example for HttpAsyncService)
// from state held in memory, with stand-ins for the SMS gateway, photo storage, the classroom userSig and payment.
package com.norrirex.fire.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class FireServer {

    /** A failure answered as {code, msg, data:null} with HTTP 200, so that Retrofit parses it. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One uploaded file part of a multipart request. */
    static final class Part {
        String name, filename, contentType;
        byte[] bytes;
    }

    /** The request as the routes see it: form fields (url-encoded, query or multipart) and headers. */
    static final class Req {
        final String method, path;
        final Headers headers;
        final Map<String, String> form = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        Store.User user;

        Req(String method, String path, Headers headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        String str(String name) {
            String v = form.get(name);
            return v == null ? null : v.trim();
        }

        /** A field that must be present and not empty, else the given message. */
        String need(String name, String msg) {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new Fail(400, msg);
            return v;
        }

        Long optLong(String name) {
            String v = str(name);
            if (v == null || v.isEmpty()) return null;
            try {
                return Long.valueOf(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式错误：" + name);
            }
        }

        long lng(String name) {
            Long v = optLong(name);
            if (v == null) throw new Fail(400, "缺少参数：" + name);
            return v;
        }

        int page() {
            Long p = optLong("page");
            return p == null || p < 1 ? 1 : p.intValue();
        }

        int size() {
            Long s = optLong("size");
            return s == null || s < 1 ? 8 : s.intValue();
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setExclusionStrategies(Store.INTERNAL).create();

    private final HttpServer http;
    private final String url;
    final Store store;
    private final Api api;

    private FireServer(HttpServer http) {
        this.http = http;
        this.url = "http://127.0.0.1:" + http.getAddress().getPort();
        this.store = new Store(url);
        this.api = new Api(store);
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static FireServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            FireServer s = new FireServer(http);
            http.createContext("/", s::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "fire-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("端口不可用: " + port, e);
        }
    }

    /** args[0] = port (default 8080). Runs until the process is stopped. */
    public static void main(String[] args) {
        FireServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("FireServer listening on " + s.url() + "  (run the app with -Dfire.server=" + s.url() + ")");
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this number (null if none is pending). */
    public String smsCode(String mobile) {
        synchronized (store) {
            Store.Sms s = store.sms.get(mobile);
            return s == null ? null : s.code;
        }
    }

    /** True if userSig is the one this server issued for userId (the classroom stand-in checks it). */
    public boolean checkUserSig(String userId, String userSig) {
        return userId != null && userSig != null && store.userSig(userId).equals(userSig);
    }

    /** The reviewer's decision on the enterprise certification of the user with this mobile. */
    public boolean reviewIdentity(String mobile, boolean approved, String companyName, String socialCode) {
        synchronized (store) {
            return api.review(mobile, approved, companyName, socialCode);
        }
    }

    /** True if the user with this mobile has a "like" or "collect" set on (type, id). */
    public boolean marked(String kind, String mobile, String type, String id) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            return u != null && store.marks.contains(kind + "|" + type + "|" + id + "|" + u.userId);
        }
    }

    /** Publishes a new latest app version (the seed holds the first one). */
    public void publishVersion(String versionName, boolean forced, String content, String downloadUrl) {
        synchronized (store) {
            store.version.versionName = versionName;
            store.version.minVersion = forced ? versionName : store.version.minVersion;
            store.version.content = content;
            store.version.downloadUrl = downloadUrl;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("GET".equals(method) && !api.has("GET " + path)) {
                Object[] file = page(path, ex.getRequestURI().getRawQuery());
                if (file == null) send(ex, 404, "text/plain; charset=utf-8", "404 未找到".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, (String) file[0], (byte[]) file[1]);
                return;
            }
            Req req = new Req(method, path, ex.getRequestHeaders());
            parseQuery(req.form, ex.getRequestURI().getRawQuery());
            String type = req.headers.getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(req.form, new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(req, type, body);
            }
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (store) {
                    data = api.call(req);
                }
                env.put("code", 200);
                env.put("msg", "ok");
                env.put("data", data);
            } catch (Fail f) {
                env.put("code", f.code);
                env.put("msg", f.getMessage());
                env.put("data", null);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", 500);
            env.put("msg", "服务器繁忙，请稍后再试");
            env.put("data", null);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** GET of a stored file, an article page, the invite page or the download page: {contentType, bytes}. */
    private Object[] page(String path, String rawQuery) {
        synchronized (store) {
            if (path.startsWith("/files/")) {
                Store.StoredFile f = store.files.get(path.substring(7));
                return f == null ? null : new Object[]{f.contentType, f.bytes};
            }
            Map<String, String> q = new HashMap<>();
            parseQuery(q, rawQuery);
            String html = api.html(path, q);
            return html == null ? null : new Object[]{"text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)};
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static void parseQuery(Map<String, String> into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: parts with a filename go to req.files, the others to req.form. */
    private static void parseMultipart(Req req, String type, byte[] body) {
        int b = type.indexOf("boundary=");
        if (b < 0) throw new Fail(400, "上传格式错误");
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (headEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-type:")) p.contentType = line.substring(13).trim();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                }
            }
            p.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (p.filename != null) req.files.add(p);
            else if (p.name != null) req.form.put(p.name, new String(p.bytes, StandardCharsets.UTF_8));
            pos = next + 2;
        }
    }

    private static String attr(String header, String key) {
        for (String item : header.split(";")) {
            item = item.trim();
            if (item.startsWith(key + "=")) return item.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
