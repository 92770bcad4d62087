/*
 * Stand-in for the product's backend, which can't be had: a small HTTP server on 127.0.0.1
 * (JDK only, com.sun.net.httpserver) that answers the app's calls from its data files
 * (stubs/server/data/*.json, merged: each area's file holds its own top-level keys) and changes that
 * data as the requests say. A request nothing covers gets a 404. Each area of the app registers its
 * paths in a class of its own beside this one (Home, Accounts, ...), through route(path, handler).
 *
 *   POST bss/app/noauth/queryEnterpriseConfigList   BaseResponse envelope, data = EnterpriseConfig list
 *   GET  upgrade/VersionCheckAndDesc                 key=value&... body as UpdateClient parses it
 *   POST webmps/app/get_i18n                         the app's error texts in the asked language ("errorTexts")
 *   GET  <path of a file in "files">                 the file (core-url-config the domain client fetches, the app's
 *                                                    platform config and product file, pages: .html as text/html)
 *
 * Start: javac -d target/server stubs/server/*.java stubs/devices/*.java && java -cp target/server server.AppServer [port [data dir]]
 * (port 8089 if none is given). In tests: AppServer.start(port) returns the bound port (0 picks a free
 * one), AppServer.reset() reloads the data files, AppServer.stop(). Times in the data may be written relative to
 * the load ("now", "now-2h", "now+30d"; see times()). -Dserver.switch.NAME=true|false sets a switch of the
 * platform configuration served from "files" (load()). With -Dserver.state=FILE the data
 * as changed is written to FILE after each change and read from it at the next start.
 * The app reaches it through the "dev-local" environment of src/main/assets/uc_config_default.json
 * (deep link LansaTraIot://splash?env=dev), whose URLs are http://127.0.0.1:8089/...
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppServer {

    static final String SUCCESS = "00000000";
    static final String DEFAULT_DATA = "stubs/server/data";

    /** What one path does with a request. */
    @FunctionalInterface
    interface Handler {
        void handle(HttpExchange exchange) throws IOException;
    }

    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static HttpServer server;
    static Map<String, Object> data;

    private AppServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        if (args.length > 1) {
            System.setProperty("server.data", args[1]);
        }
        int bound = start(port);
        System.out.println("AppServer (stand-in for the product's backend) on http://127.0.0.1:" + bound + "/ data "
                + dataFile().toAbsolutePath());
    }

    /** Loads the data file (system property server.data, else stubs/server/data/backend.json) and listens. */
    public static synchronized int start(int port) throws IOException {
        return start(InetAddress.getLoopbackAddress().getHostAddress(), port);
    }

    /** As start(port), on another address of this machine (e.g. 127.0.0.2: a second domain of the app's). */
    @SuppressWarnings("unchecked")
    public static synchronized int start(String host, int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("AppServer already runs on port " + server.getAddress().getPort());
        }
        load();
        ROUTES.clear();
        route("bss/app/noauth/queryEnterpriseConfigList", AppServer::queryEnterpriseConfigList);
        route("upgrade/VersionCheckAndDesc", AppServer::versionCheckAndDesc);
        route("webmps/app/get_i18n", AppServer::errorTexts);
        Home.register();
        Accounts.register();
        Devices.register();
        Mall.register();
        Personal.register();
        Trackers.register();
        Engine.register();
        Pages.register();
        Trackers.startLive();
        // the devices the app reaches at their gateways' fixed addresses (stubs/devices), from "hotspots"
        devices.DeviceStandIns.start(() -> list("hotspots"), AppServer::changed);
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        s.createContext("/", AppServer::handle);
        s.start();
        server = s;
        iot.AwsFront.pages = s.getAddress();
        return s.getAddress().getPort();
    }

    /** Reads the data files again (or the saved state), dropping what requests changed. */
    public static synchronized void reset() throws IOException {
        load();
    }

    @SuppressWarnings("unchecked")
    private static void load() throws IOException {
        String state = System.getProperty("server.state");
        if (state != null && Files.exists(Paths.get(state))) {
            data = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(Paths.get(state)), StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> merged = new LinkedHashMap<>();
        Path dir = dataFile();
        List<Path> files = new ArrayList<>();
        if (Files.isDirectory(dir)) {
            try (java.util.stream.Stream<Path> list = Files.list(dir)) {
                list.filter(f -> f.toString().endsWith(".json")).sorted().forEach(files::add);
            }
        } else {
            files.add(dir);
        }
        for (Path f : files) {
            merged.putAll((Map<String, Object>) Json.parse(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)));
        }
        data = (Map<String, Object>) times(merged, System.currentTimeMillis());
        // -Dserver.switch.NAME=true|false sets that switch of the platform configuration the data serves (its
        // "switch" of a file in "files"), e.g. server.switch.onLinePay=false: the pay view's other providers
        for (String key : System.getProperties().stringPropertyNames()) {
            for (Object file : files().values()) {
                Object switches = file instanceof Map ? ((Map<String, Object>) file).get("switch") : null;
                if (key.startsWith("server.switch.") && switches instanceof Map
                        && ((Map<String, Object>) switches).get(key.substring("server.switch.".length())) instanceof Map) {
                    // value for the app versions "support" lists, defaultValue for the others (AppRepository)
                    Map<String, Object> one = (Map<String, Object>) ((Map<String, Object>) switches).get(key.substring("server.switch.".length()));
                    one.put("value", Boolean.parseBoolean(System.getProperty(key)));
                    one.put("defaultValue", Boolean.parseBoolean(System.getProperty(key)));
                }
            }
        }
    }

    private static final java.util.regex.Pattern TIME = java.util.regex.Pattern.compile("now((?:[+-]\\d+[dhm])*)");
    private static final java.util.regex.Pattern STEP = java.util.regex.Pattern.compile("([+-]\\d+)([dhm])");

    /**
     * The data's times relative to the load: a string "now", "now-2h", "now+30d", "now-1d-3h" (days, hours,
     * minutes) becomes that time in ms, so report dates and expiries stay near today whenever the data is loaded.
     */
    @SuppressWarnings("unchecked")
    static Object times(Object value, long now) {
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                e.setValue(times(e.getValue(), now));
            }
        } else if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                list.set(i, times(list.get(i), now));
            }
        } else if (value instanceof String) {
            java.util.regex.Matcher m = TIME.matcher((String) value);
            if (m.matches()) {
                long t = now;
                java.util.regex.Matcher step = STEP.matcher(m.group(1));
                while (step.find()) {
                    long n = Long.parseLong(step.group(1));
                    t += n * (step.group(2).equals("d") ? 86_400_000L : step.group(2).equals("h") ? 3_600_000L : 60_000L);
                }
                return t;
            }
        }
        return value;
    }

    /** Writes the data as changed to -Dserver.state, if given. Handlers call it after a change. */
    static synchronized void changed() {
        String state = System.getProperty("server.state");
        if (state != null) {
            try {
                Files.write(Paths.get(state), Json.write(data).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                log("could not save the state: " + e);
            }
        }
    }

    /** The server's log: what a real backend would send elsewhere (activation links, SMS codes). */
    static void log(String line) {
        System.out.println("AppServer: " + line);
    }

    static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    static Path dataFile() {
        String given = System.getProperty("server.data");
        if (given != null) {
            return Paths.get(given);
        }
        Path path = Paths.get(DEFAULT_DATA);
        String basedir = System.getProperty("basedir");
        if (!Files.exists(path) && basedir != null) {
            path = Paths.get(basedir, DEFAULT_DATA);
        }
        return path;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = exchange.getRequestMethod();
            log(method + " /" + path);
            Handler handler = ROUTES.get(path);
            for (Map.Entry<String, Handler> route : ROUTES.entrySet()) {
                // a route ending in '*' takes every path that begins with what comes before it
                if (handler == null && route.getKey().endsWith("*")
                        && path.startsWith(route.getKey().substring(0, route.getKey().length() - 1))) {
                    handler = route.getValue();
                }
            }
            if (handler != null) {
                synchronized (AppServer.class) {
                    exchange.getHttpContext().getAttributes().remove("body"); // the JDK keeps exchange attributes per context
                    handler.handle(exchange);
                }
            } else if (files().containsKey(path) && method.equals("GET")) {
                Object file = files().get(path);
                String text = file instanceof String ? (String) file : Json.write(file);
                String type = path.endsWith(".html") ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8";
                send(exchange, 200, type, text.replace("{{self}}", self(exchange)));
            } else {
                notCovered(exchange);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain;charset=UTF-8", "bad request: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    /**
     * Lists the enterprises of the data file (only the one named by a non-empty enterpriseCode
     * param), each country's name in the request's langType, or in defaultLang where it has none.
     */
    @SuppressWarnings("unchecked")
    private static void queryEnterpriseConfigList(HttpExchange exchange) throws IOException {
        Map<String, Object> params = body(exchange);
        String defaultLang = (String) data.get("defaultLang");
        String lang = params.get("langType") instanceof String ? (String) params.get("langType") : defaultLang;
        Object code = params.get("enterpriseCode");
        List<Object> result = new ArrayList<>();
        for (Object item : (List<Object>) data.get("enterpriseConfigList")) {
            Map<String, Object> enterprise = (Map<String, Object>) item;
            if (code instanceof String && !((String) code).isEmpty() && !code.equals(enterprise.get("enterpriseCode"))) {
                continue;
            }
            List<Object> iso2List = new ArrayList<>();
            List<Object> countryNameList = new ArrayList<>();
            for (Object c : (List<Object>) enterprise.get("countries")) {
                Map<String, Object> country = (Map<String, Object>) c;
                Map<String, Object> names = (Map<String, Object>) country.get("name");
                Object name = names.containsKey(lang) ? names.get(lang) : names.get(defaultLang);
                iso2List.add(country.get("iso2"));
                countryNameList.add(name != null ? name : country.get("iso2"));
            }
            Map<String, Object> config = new LinkedHashMap<>();
            for (String key : new String[]{"mvnoId", "mvnoCode", "orgId", "orgCode", "enterpriseId", "enterpriseCode", "currencyType"}) {
                config.put(key, enterprise.get(key));
            }
            config.put("iso2List", iso2List);
            config.put("countryNameList", countryNameList);
            result.add(config);
        }
        if (result.isEmpty()) {
            notCovered(exchange);
            return;
        }
        ok(exchange, params, result);
    }

    /**
     * Compares the client's VER with the newest version the data file holds for its SID: a newer
     * one is answered with its UDP, VER, MDVALUE, DESC, SIZE and FTP, otherwise VER=0 (no update).
     */
    @SuppressWarnings("unchecked")
    private static void versionCheckAndDesc(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String sid = query.get("SID");
        Map<String, Object> newest = null;
        for (Object item : (List<Object>) data.get("versions")) {
            Map<String, Object> version = (Map<String, Object>) item;
            if (sid != null && sid.equals(version.get("SID"))
                    && (newest == null || compareVersions((String) version.get("VER"), (String) newest.get("VER")) > 0)) {
                newest = version;
            }
        }
        if (newest == null) {
            notCovered(exchange);
            return;
        }
        String body;
        if (compareVersions((String) newest.get("VER"), query.getOrDefault("VER", "")) > 0) {
            StringBuilder sb = new StringBuilder();
            for (String key : new String[]{"UDP", "VER", "MDVALUE", "DESC", "SIZE", "FTP"}) {
                sb.append(sb.length() == 0 ? "" : "&").append(key).append('=').append(newest.getOrDefault(key, ""));
            }
            body = sb.toString();
        } else {
            body = "UDP=00&VER=0";
        }
        send(exchange, 200, "text/plain;charset=UTF-8", body);
    }

    /**
     * The app's error texts (the table ErrorCodeManager reads): error code -> text, in the language the request
     * asks for (lang), else in defaultLang.
     */
    @SuppressWarnings("unchecked")
    private static void errorTexts(HttpExchange exchange) throws IOException {
        Map<String, Object> params = body(exchange);
        Map<String, Object> texts = (Map<String, Object>) data.getOrDefault("errorTexts", new LinkedHashMap<>());
        Object table = texts.get(query(exchange).getOrDefault("lang", ""));
        ok(exchange, params, table != null ? table : texts.get(data.get("defaultLang")));
    }

    /** Compares dotted versions by their numbers: "1.10.0" > "1.9", "V1.0" = "1.0", "" is lowest. */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> files() {
        Object files = data.get("files");
        return files instanceof Map ? (Map<String, Object>) files : new LinkedHashMap<>();
    }

    static String self(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/";
    }

    static void notCovered(HttpExchange exchange) throws IOException {
        System.err.println("AppServer 404 (not in the data file): " + exchange.getRequestMethod() + " "
                + exchange.getRequestURI());
        send(exchange, 404, "text/plain;charset=UTF-8", "not covered by the data file: " + exchange.getRequestURI().getPath());
    }

    static Map<String, String> query(HttpExchange exchange) {
        return query(exchange.getRequestURI().getRawQuery());
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The request's JSON object body (empty for none), read once and kept on the exchange. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> body(HttpExchange exchange) throws IOException {
        Object kept = exchange.getAttribute("body");
        if (kept == null) {
            String text = readBody(exchange).trim();
            kept = text.startsWith("{") ? Json.parse(text) : new LinkedHashMap<String, Object>();
            exchange.setAttribute("body", kept);
        }
        return (Map<String, Object>) kept;
    }

    /** The app's response envelope (BaseResponse): resultCode 00000000 and the data. */
    static void ok(HttpExchange exchange, Map<String, Object> params, Object result) throws IOException {
        answer(exchange, params, SUCCESS, "success", result);
    }

    /** The envelope with one of the app's error codes and its text. */
    static void fail(HttpExchange exchange, Map<String, Object> params, String code, String desc) throws IOException {
        answer(exchange, params, code, desc, null);
    }

    private static void answer(HttpExchange exchange, Map<String, Object> params, String code, String desc, Object result)
            throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("streamNo", params != null ? params.get("streamNo") : null);
        envelope.put("resultCode", code);
        envelope.put("resultDesc", desc);
        envelope.put("data", result);
        send(exchange, 200, "application/json;charset=UTF-8", Json.write(envelope));
    }

    /** A top-level list of the data, created empty where the files have none. */
    @SuppressWarnings("unchecked")
    static List<Object> list(String key) {
        return (List<Object>) data.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** The stored user whose accessToken the request carries (query access_token, else the body's), or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> signedIn(HttpExchange exchange) throws IOException {
        String token = query(exchange).get("access_token");
        if (token == null) {
            Object t = body(exchange).get("access_token");
            token = t != null ? t.toString() : null;
        }
        for (Object u : list("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            if (token != null && token.equals(user.get("accessToken"))) {
                return user;
            }
        }
        return null;
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Minimal JSON reader/writer (objects, arrays, strings, numbers, true/false/null), so the server needs the JDK only. */
    public static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        public static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.i != text.length()) {
                throw new IllegalArgumentException("JSON: trailing text at " + json.i);
            }
            return value;
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            space();
            if (i >= s.length()) {
                throw new IllegalArgumentException("JSON: unexpected end");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                while (true) {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect('}');
                        return map;
                    }
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    space();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect(']');
                        return list;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String number = s.substring(start, i);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("JSON: unexpected '" + c + "' at " + start);
            }
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw new IllegalArgumentException("JSON: expected '" + c + "' at " + i);
            }
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return sb.toString();
                }
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: sb.append(e);
                }
            }
        }

        public static String write(Object value) {
            StringBuilder sb = new StringBuilder();
            write(value, sb);
            return sb.toString();
        }

        private static void write(Object value, StringBuilder sb) {
            if (value == null) {
                sb.append("null");
            } else if (value instanceof String) {
                sb.append('"');
                for (char c : ((String) value).toCharArray()) {
                    switch (c) {
                        case '"': sb.append("\\\""); break;
                        case '\\': sb.append("\\\\"); break;
                        case '\n': sb.append("\\n"); break;
                        case '\r': sb.append("\\r"); break;
                        case '\t': sb.append("\\t"); break;
                        default:
                            if (c < 0x20) {
                                sb.append(String.format("\\u%04x", (int) c));
                            } else {
                                sb.append(c);
                            }
                    }
                }
                sb.append('"');
            } else if (value instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    sb.append(first ? "" : ",");
                    first = false;
                    write(String.valueOf(entry.getKey()), sb);
                    sb.append(':');
                    write(entry.getValue(), sb);
                }
                sb.append('}');
            } else if (value instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    sb.append(first ? "" : ",");
                    first = false;
                    write(item, sb);
                }
                sb.append(']');
            } else {
                sb.append(value);
            }
        }
    }
}
