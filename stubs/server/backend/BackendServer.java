/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback
 * (JDK com.sun.net.httpserver) that answers the endpoints the app's code calls, over in-memory
 * data seeded from stubs/server/seed.json. Paths are listed in stubs/server/ENDPOINTS.md.
 * Run standalone with BackendServer.main (port from the first argument or -Dbackend.port);
 * tests use start(), baseUrl() and stop().
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** One parsed request: path parameters, query and form fields, JSON body, uploaded files. */
    public static final class Req {
        public final String method;
        public final String path;
        public final String rawQuery;
        /** The path as the app sent it, prefix included. */
        public String fullPath;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public JsonElement json;
        public String token;
        final Map<String, String> headers = new HashMap<>();

        public String header(String name) {
            return headers.get(name.toLowerCase(java.util.Locale.ROOT));
        }

        Req(String method, String path, String rawQuery) {
            this.method = method;
            this.path = path;
            this.rawQuery = rawQuery;
        }

        /** The largest part of a multipart body: the file among its text fields. */
        public byte[] largestFile() {
            return files.values().stream().max(java.util.Comparator.comparingInt(b -> b.length)).orElse(null);
        }

        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> params(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Backend.ApiError(400, name + " must be a number");
            }
        }

        public int pathInt(String name) {
            return Integer.parseInt(pathParams.get(name));
        }

        /** A field read from the JSON body first, then from the query or form. */
        public String field(String name) {
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)
                    && !json.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement value = json.getAsJsonObject().get(name);
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return param(name);
        }
    }

    /** What a handler answers: a status, a body (JSON, text or bytes) and extra headers. */
    public static final class Res {
        final int status;
        final byte[] body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                // Ids are numbers, so "items/top/" never reaches "items/{id}/".
                boolean text = m.group(1).equals("slug") || m.group(1).equals("name") || m.group(1).equals("version")
                        || m.group(1).equals("lang") || m.group(1).equals("room") || m.group(1).equals("device");
                regex.append(Pattern.quote(template.substring(last, m.start()))).append(text ? "([^/]+)" : "(-?\\d+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    /** An optional leading /payments/ and /api/ and version segment (v1, v1.4, v2) before the paths the app names. */
    private static final Pattern PREFIX = Pattern.compile("^/+(payments/+)?(api/+)?(v\\d+(\\.\\d+)*/+)?");

    private final List<Route> routes = new ArrayList<>();
    private final Backend backend;
    private HttpServer server;
    private java.util.concurrent.ExecutorService executor;

    public BackendServer() {
        this(defaultSeed());
    }

    public BackendServer(Path seed) {
        backend = new Backend(seed, this);
        backend.register();
    }

    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    public Backend backend() {
        return backend;
    }

    /** Starts on the given port of the loopback interface; 0 picks a free port. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public BackendServer start() throws IOException {
        return start(0);
    }

    /** The server's root, e.g. http://localhost:8080/ : the value for the app's server address setting. */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Res res;
        try {
            res = dispatch(exchange);
        } catch (Backend.ApiError e) {
            res = Backend.error(e);
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
            // A value of the wrong type in the request, e.g. text where an id goes
            res = Backend.error(400, "Malformed request: " + e.getMessage(), (Map<String, String>) null);
        } catch (Exception e) {
            e.printStackTrace();
            res = Backend.error(500, String.valueOf(e), (Map<String, String>) null);
        }
        for (Map.Entry<String, String> header : res.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        if (res.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", res.contentType);
        }
        byte[] body = res.body == null ? new byte[0] : res.body;
        boolean noBody = res.status == 204 || res.status == 304 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(res.status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Res dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = PREFIX.matcher(exchange.getRequestURI().getRawPath()).replaceFirst("");
        path = URLDecoder.decode(path, "UTF-8").replaceAll("/{2,}", "/");
        if (!path.endsWith("/") && !path.startsWith("media/")) {
            path = path + "/";
        }
        Req req = new Req(method, path, exchange.getRequestURI().getRawQuery());
        req.fullPath = exchange.getRequestURI().getRawPath();
        parseForm(req.rawQuery, req.params);
        exchange.getRequestHeaders().forEach((name, values) -> req.headers.put(name.toLowerCase(java.util.Locale.ROOT), values.get(0)));
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.contains(" ")) {
            req.token = auth.substring(auth.indexOf(' ') + 1).trim();
        }
        readBody(exchange, req);
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                req.pathParams.put(route.names.get(i), m.group(i + 1));
            }
            log(method + " /" + path + (req.rawQuery == null ? "" : "?" + req.rawQuery));
            // One request at a time over the in-memory data.
            synchronized (backend) {
                return Backend.toRes(route.handler.handle(req));
            }
        }
        log(method + " /" + path + " -> not found");
        return Backend.error(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found", (Map<String, String>) null);
    }

    private static void readBody(HttpExchange exchange, Req req) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toByteArray();
        }
        if (body.length == 0) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            parseMultipart(type, body, req);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            try {
                JsonElement json = JsonParser.parseString(text);
                // A JSON document sent as a JSON string (a String body through a Gson converter)
                if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
                    json = JsonParser.parseString(json.getAsString());
                }
                req.json = json;
            } catch (RuntimeException e) {
                throw new Backend.ApiError(400, "Malformed JSON body");
            }
        }
    }

    private static void parseForm(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** Splits a multipart body into text fields (params) and file parts (files, by field name). */
    private static void parseMultipart(String type, byte[] body, Req req) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new Backend.ApiError(400, "Multipart body without boundary");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps every byte to one char, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            // Every part is kept as bytes; short ones are also text fields.
            req.files.put(name.group(1), bytes);
            if (!head.contains("filename=") && bytes.length < 4096) {
                String text = new String(bytes, StandardCharsets.UTF_8);
                // A String part through a Gson converter arrives as a JSON string, quotes included.
                if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
                    try {
                        text = JsonParser.parseString(text).getAsString();
                    } catch (RuntimeException notJson) {
                        // kept as sent
                    }
                }
                req.params.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(text);
            }
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    static Path defaultSeed() {
        String seed = System.getProperty("backend.seed");
        return seed != null ? Paths.get(seed) : Paths.get("stubs", "server", "seed.json");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer server = new BackendServer().start(port);
        log("serving on " + server.baseUrl() + " (set it as the app's server address); login codes are printed below");
    }
}
