/*
 * Stands in for every remote server the app calls (the content API, the chat bot, the shared
 * modules' services, sign-in, the static JSON and images, Firebase Remote Config), on this machine. The app reaches it
 * through its LocalServer setting (system property gucciapp.server): a request meant for
 * https://HOST/PATH arrives here as /HOST/PATH. The server routes on HOST first (data/hosts.json
 * names the services each host offers; a host not listed is tried against every service), then
 * on PATH. It answers from the JSON files in its data folder, read again whenever one changes, and
 * from the request; what the app posts is kept in memory (and, given a state folder, appended to
 * STATE/KIND.jsonl).
 *
 * Alone:  mvn -q -pl stubs/server exec:java [-Dport=8787]   or   java -cp ... StubServer --port=8787 --data=DIR
 * Tests:  StubServer server = StubServer.start(0, dataDir); ... server.url() ... server.stop();
 */
package com.zentaro.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Serves all of the app's remote hosts over plain HTTP from one process, answering from data files
 * and from what the app posted rather than from real back ends; it only works if the app is
 * pointed at url() instead of the real HTTPS hosts.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final Path stateDir;
    private final PrintStream log;
    final Data data;
    final Map<String, List<Route>> services = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> records = new ConcurrentHashMap<>();
    final Accounts accounts;

    private StubServer(int port, Path dataDir, Path stateDir, PrintStream log) throws IOException {
        this.data = new Data(dataDir);
        this.stateDir = stateDir;
        this.log = log;
        this.accounts = new Accounts(this);
        services.put("account", accounts.routes());
        Shop shop = new Shop(this);
        services.put("shop", shop.routes());
        services.put("orders", shop.orderRoutes());
        services.put("nfc", shop.nfcRoutes());
        services.put("mail", shop.mailRoutes());
        Content content = new Content(this);
        services.put("content", content.routes());
        services.put("chat", content.chatRoutes());
        Assets files = new Assets(this);
        services.put("static", files.routes());
        services.put("web", files.webRoutes());
        RemoteConfig remoteConfig = new RemoteConfig(this);
        services.put("installations", remoteConfig.installationRoutes());
        services.put("remoteconfig", remoteConfig.routes());
        // Bound to the loopback address only, so unlike the real hosts it cannot be reached from
        // another machine or device.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on any free port of 127.0.0.1 answering from [defaultDataDir]; records stay in memory. */
    public static StubServer start() throws IOException {
        return start(0, defaultDataDir());
    }

    /** Starts a server on 127.0.0.1:[port] (0: any free port) answering from [dataDir]; records stay in memory. */
    public static StubServer start(int port, Path dataDir) throws IOException {
        return new StubServer(port, dataDir, null, null);
    }

    /** As [start], keeping posted records under [stateDir] too and logging each request to [log] (both may be null). */
    public static StubServer start(int port, Path dataDir, Path stateDir, PrintStream log) throws IOException {
        return new StubServer(port, dataDir, stateDir, log);
    }

    /** The data folder beside this module's build output (stubs/server/data), or the property stubs.server.data. */
    public static Path defaultDataDir() {
        String property = System.getProperty("stubs.server.data");
        if (property != null) return Paths.get(property);
        try {
            Path code = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            // target/classes or target/stubs-server-1.0.jar: the module folder is two levels up
            return code.getParent().getParent().resolve("data");
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base URL to give the app as gucciapp.server, e.g. http://127.0.0.1:8787. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** What the app posted of one kind (push-tokens, notification-reads, checkins, g9-emails, deletions...), oldest first. */
    public List<JsonObject> records(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, List.of()));
    }

    JsonObject record(String kind, JsonObject entry) {
        // Adds a receivedAt stamp to the caller's object before storing it, so every record holds
        // a key the app never sent.
        entry.addProperty("receivedAt", java.time.Instant.now().toString());
        records.computeIfAbsent(kind, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(entry);
        if (stateDir != null) {
            try {
                Files.createDirectories(stateDir);
                Files.writeString(stateDir.resolve(kind + ".jsonl"), GSON.toJson(entry) + "\n",
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new HttpError(500, "state", e.toString());
            }
        }
        return entry;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("port", 8787);
        Path dataDir = null;
        Path stateDir = null;
        PrintStream log = System.out;
        for (String arg : args) {
            if (arg.startsWith("--port=")) port = Integer.parseInt(arg.substring(7));
            else if (arg.startsWith("--data=")) dataDir = Paths.get(arg.substring(7));
            else if (arg.startsWith("--state=")) stateDir = Paths.get(arg.substring(8));
            else if (arg.startsWith("--log=")) {
                Path file = Paths.get(arg.substring(6));
                Files.createDirectories(file.toAbsolutePath().getParent());
                log = new PrintStream(Files.newOutputStream(file), true, StandardCharsets.UTF_8);
            } else throw new IllegalArgumentException("usage: StubServer [--port=8787] [--data=DIR] [--state=DIR] [--log=FILE]");
        }
        if (dataDir == null) dataDir = defaultDataDir();
        StubServer server = start(port, dataDir, stateDir, log);
        if (log != System.out) log.println("stub server on " + server.url() + " (data " + dataDir.toAbsolutePath().normalize() + ")");
        System.out.println("stub server on " + server.url() + ": run the app with -Dgucciapp.server=" + server.url());
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req req, Matcher m) throws IOException;
    }

    record Route(String method, Pattern path, Handler handler) {
    }

    static Route route(String method, String regex, Handler handler) {
        return new Route(method, Pattern.compile(regex), handler);
    }

    private void handle(HttpExchange ex) throws IOException {
        Req req = null;
        Object result;
        try {
            req = new Req(ex);
            result = dispatch(req);
        } catch (HttpError e) {
            result = e;
        } catch (RuntimeException e) {
            result = new HttpError(500, "server_error", String.valueOf(e));
            e.printStackTrace(log != null ? log : System.err);
        }
        Reply reply = result instanceof HttpError e ? e.reply() : Reply.of(result);
        String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
            ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port());
        byte[] body = reply.body(base);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean empty = body.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(reply.status, empty ? -1 : body.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
        if (log != null) log.println(reply.status + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
    }

    private Object dispatch(Req req) throws IOException {
        // The intended host comes from the first path segment, not from the Host header, so a
        // request to "/" or with an empty first segment ends here as 404.
        if (req.host.isEmpty()) {
            throw new HttpError(404, "not_found", "requests come as /HOST/PATH (the app's LocalServer setting)");
        }
        List<String> names = data.servicesOf(req.host);
        boolean known = names != null;
        // For a host not in hosts.json, every service is tried in the order the constructor
        // registered them, except the web routes, and the first route whose path and method match
        // wins.
        if (!known) names = new ArrayList<>(services.keySet());
        boolean pathMatched = false;
        for (String name : names) {
            if (!known && name.equals("web")) continue;
            for (Route route : services.getOrDefault(name, List.of())) {
                Matcher m = route.path.matcher(req.path);
                if (!m.matches()) continue;
                pathMatched = true;
                if (route.method.equals(req.method) || (route.method.equals("GET") && req.method.equals("HEAD"))) {
                    return route.handler.handle(req, m);
                }
            }
        }
        // Any route matching the path under another method gives 405 here, even if a later service
        // would not have matched it at all.
        if (pathMatched) throw new HttpError(405, "method_not_allowed", req.method + " " + req.path);
        throw new HttpError(404, "not_found", "no endpoint for " + req.method + " https://" + req.host + req.path);
    }

    // ---- request and reply ----

    static final class Req {
        final HttpExchange ex;
        final String method;
        /** The host the app meant (the first path segment), lower case. */
        final String host;
        /** The path on that host, starting with "/". */
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            int slash = raw.indexOf('/', 1);
            this.host = decode(slash < 0 ? raw.substring(1) : raw.substring(1, slash)).toLowerCase();
            this.path = slash < 0 ? "/" : decode(raw.substring(slash));
            parseForm(ex.getRequestURI().getRawQuery(), query);
            // a gzipped body (as Firebase Installations sends) is read unzipped
            boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
            try (InputStream in = gzip ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String q(String name, String fallback) {
            String value = q(name);
            return value == null || value.isBlank() ? fallback : value;
        }

        int qi(String name, int fallback) {
            String value = q(name);
            try {
                return value == null || value.isBlank() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new HttpError(400, "bad_request", name + " is not a number: " + value);
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(text());
                if (element.isJsonObject()) return element.getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
            throw new HttpError(400, "bad_request", "the body must be a JSON object");
        }

        Map<String, String> form() {
            Map<String, List<String>> all = new LinkedHashMap<>();
            parseForm(text(), all);
            Map<String, String> first = new LinkedHashMap<>();
            all.forEach((k, v) -> first.put(k, v.get(0)));
            return first;
        }

        /** The access token sent as "Authorization: Bearer T" (or a bare "Authorization: T"), else null. */
        String token() {
            String auth = header("Authorization");
            if (auth == null || auth.isBlank()) return null;
            auth = auth.trim();
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        }

        String cookie(String name) {
            String cookies = header("Cookie");
            if (cookies == null) return null;
            for (String part : cookies.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
            return null;
        }

        static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                into.computeIfAbsent(decodeForm(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decodeForm(kv[1]) : "");
            }
        }

        static String decode(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }

        static String decodeForm(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final Object content;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, Object content) {
            this.status = status;
            this.type = type;
            this.content = content;
        }

        static Reply of(Object result) {
            if (result instanceof Reply r) return r;
            if (result == null) return new Reply(204, null, new byte[0]);
            return new Reply(200, "application/json; charset=utf-8", result);
        }

        static Reply json(int status, Object content) {
            return new Reply(status, "application/json; charset=utf-8", content);
        }

        static Reply redirect(String location) {
            Reply r = new Reply(302, "text/plain; charset=utf-8", "");
            r.headers.put("Location", location);
            return r;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** The body, with every "{server}" in JSON or text replaced by this server's base URL. */
        byte[] body(String serverBase) {
            if (content instanceof byte[] bytes) return bytes;
            // Every "{server}" in a JSON or text body becomes this server's http base, taken from
            // the request's Host header, so links in the data files point back here instead of at
            // the real hosts.
            String text = content instanceof String s && !(type != null && type.startsWith("application/json"))
                ? s : GSON.toJson(content instanceof JsonElement e ? strip(e) : GSON.toJsonTree(content));
            return text.replace("{server}", serverBase).getBytes(StandardCharsets.UTF_8);
        }

        /** Drops the server-only keys (starting with "_") of the data files from what is sent. */
        static JsonElement strip(JsonElement element) {
            if (element.isJsonObject()) {
                JsonObject out = new JsonObject();
                for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                    if (!e.getKey().startsWith("_")) out.add(e.getKey(), strip(e.getValue()));
                }
                return out;
            }
            if (element.isJsonArray()) {
                JsonArray out = new JsonArray();
                element.getAsJsonArray().forEach(e -> out.add(strip(e)));
                return out;
            }
            return element;
        }
    }

    /** An error answer: JSON {"error": code, "message": text}, the shape the app's error models read. */
    static final class HttpError extends RuntimeException {
        final int status;
        final String code;
        final Map<String, String> headers = new LinkedHashMap<>();

        HttpError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        HttpError header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        Reply reply() {
            JsonObject body = new JsonObject();
            body.addProperty("error", code);
            body.addProperty("message", getMessage());
            Reply r = Reply.json(status, body);
            r.headers.putAll(headers);
            return r;
        }
    }

    static HttpError notFound(String what) {
        return new HttpError(404, "not_found", what);
    }

    static HttpError unauthorized(String why) {
        return new HttpError(401, "unauthorized", why).header("WWW-Authenticate", "Bearer");
    }
}
