/*
 * Stand-in for the web server of the device the phone is on (see DeviceStandIns): HTTP on
 * 127.0.0.1:80, where the app's fixed gateway addresses (http://192.168.225.1/goform/..., the MiFi's
 * http://192.168.43.1/goform/getImeiAndWanLink) arrive through env.hosts. Each goform command reads
 * or changes the device's state row and answers in the app's envelope (resultCode 00000000 and data),
 * with the parameters the app sends (query string or form). goform/login is the device's management page
 * (HTML, from its row), for its admin user and password (the app sends it Base64); a wrong one gets the
 * device's refusal (401). A command the device does not know, or a request with no device joined, answers 404.
 */
package devices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import server.AppServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RouterWeb {

    static final int PORT = 80;

    private RouterWeb() {
    }

    static void start(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", RouterWeb::handle);
        s.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = params(exchange);
            Object data;
            String page = null;
            synchronized (AppServer.class) {
                Map<String, Object> device = DeviceStandIns.joined();
                if (device != null && path.equals("goform/login")) {
                    page = login(device, params);
                }
                data = device == null || page != null || !path.startsWith("goform/") ? null : answer(device, path.substring(7), params);
            }
            if (page != null) {
                send(exchange, page.startsWith("<") ? 200 : 401, page);
                return;
            }
            if (data == null) {
                send(exchange, 404, "not a command of this device: " + path);
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("streamNo", null);
            envelope.put("resultCode", "00000000");
            envelope.put("resultDesc", "success");
            envelope.put("data", data);
            send(exchange, 200, AppServer.Json.write(envelope));
        } catch (RuntimeException e) {
            send(exchange, 400, "bad request: " + e);
        } finally {
            exchange.close();
        }
    }

    /** The command's answer (an empty map for a set), or null for a command the device does not know. */
    @SuppressWarnings("unchecked")
    private static Object answer(Map<String, Object> device, String command, Map<String, String> in) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> settings = map(device, "settings");
        switch (command) {
            case "getImeiAndWanLink":
                out.put("imei", device.get("imei"));
                out.put("wanLink", device.getOrDefault("wanLink", "1"));
                return out;
            case "appGetAjaxIndexInfo":
                out.putAll(map(device, "home"));
                out.put("deviceImei", device.get("imei"));
                out.put("connectedDevicesCount", list(device, "clients").size());
                return out;
            case "appGetAjaxSimInfo":
                return map(device, "simInfo");
            case "appGetAjaxSettingsMoreInfo":
                return settings;
            case "appSetLanguage":
                settings.put("currentLanguageCode", in.get("lang_type"));
                DeviceStandIns.changed.run();
                return settings;
            case "appSetEconomizeDataUsage":
                settings.put("currentEconStatus", in.get("econ_data_usage"));
                DeviceStandIns.changed.run();
                return settings;
            case "appGetAjaxWiFiInfo":
                out.put("wiFiInfo", list(device, "wifi"));
                return out;
            case "appSetWiFiInfo":
                for (Object o : list(device, "wifi")) {
                    Map<String, Object> band = (Map<String, Object>) o;
                    if (in.get("channel_submit") == null || String.valueOf(band.get("band")).equals(in.get("channel_submit"))) {
                        band.put("ssid", in.get("ssid_submit"));
                        band.put("passphrase", in.get("password_submit"));
                    }
                }
                break;
            case "appGetAjaxWiFiClients":
                out.put("currentMac", device.get("currentMac"));
                out.put("wiFiClientLists", list(device, "clients"));
                return out;
            case "appGetAjaxWiFiBlackLists":
                out.put("wiFiBlackLists", list(device, "blacklist"));
                return out;
            case "appSetWiFiClientLists":
                // edit_type 1 adds the client to the blacklist, 0 takes it off
                boolean add = "1".equals(in.get("edit_type"));
                Hotspot.move(list(device, add ? "clients" : "blacklist"), list(device, add ? "blacklist" : "clients"), in.get("client_mac"));
                break;
            case "appGetAjaxKidNetworkingMode":
                out.put("kidNetworkingMode", map(device, "kid").get("mode"));
                out.put("urlControlListStatus", map(device, "kid").get("urlControl"));
                return out;
            case "appSetKidNetworkingMode":
                if (in.get("mode") != null) {
                    map(device, "kid").put("mode", in.get("mode"));
                }
                if (in.get("url_control") != null) {
                    map(device, "kid").put("urlControl", in.get("url_control"));
                }
                out.put("kidNetworkingMode", map(device, "kid").get("mode"));
                out.put("urlControlListStatus", map(device, "kid").get("urlControl"));
                return out;
            case "appGetAjaxKidNetworkingLists":
                return kidList(device, in.get("list_type"), "query");
            case "appSetKidNetworkingLists":
                List<Object> urls = list(map(device, "kid"), "urls" + in.get("list_type"));
                for (String name : String.valueOf(in.getOrDefault("url_entries", "")).split(",")) {
                    if (name.isEmpty() || "null".equals(name)) {
                        continue;
                    }
                    urls.removeIf(u -> name.equals(((Map<String, Object>) u).get("name")));
                    if ("add".equals(in.get("handle"))) {
                        Map<String, Object> u = new LinkedHashMap<>();
                        u.put("name", name);
                        u.put("result", 0);
                        urls.add(u);
                    }
                }
                return kidList(device, in.get("list_type"), in.get("handle"));
            case "appSetDefaultSettings":
                device.put("restarts", ((Number) device.getOrDefault("restarts", 0L)).longValue() + 1);
                break;
            default:
                return null;
        }
        DeviceStandIns.changed.run();
        return out;
    }

    /**
     * The management page for the admin user with the device's admin password (its row's adminPassword, else the
     * factory one, admin; the app sends it Base64), or the device's refusal.
     */
    private static String login(Map<String, Object> device, Map<String, String> in) {
        String admin = String.valueOf(device.getOrDefault("adminPassword", "admin"));
        if (!"admin".equals(in.get("username"))
                || !Base64.getEncoder().encodeToString(admin.getBytes(StandardCharsets.UTF_8)).equals(in.get("password"))) {
            return "wrong user name or password";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Device management</title></head><body>"
                + "<h1>Device management</h1><p>Device " + html(device.get("model")) + "</p><p>IMEI " + html(device.get("imei"))
                + "</p><p>Wi-Fi " + html(device.get("ssid")) + "</p></body></html>";
    }

    private static String html(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, Object> kidList(Map<String, Object> device, String type, String handle) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list_type", type);
        out.put("handle", handle);
        out.put("url", list(map(device, "kid"), "urls" + type));
        out.put("app", new ArrayList<>());
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Map<String, Object> row, String key) {
        return (Map<String, Object>) row.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> row, String key) {
        return (List<Object>) row.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** The query string's and the form body's parameters. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String raw : new String[]{exchange.getRequestURI().getRawQuery(), body.trim().startsWith("{") ? null : body}) {
            if (raw == null || raw.isEmpty()) {
                continue;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        if (body.trim().startsWith("{")) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) AppServer.Json.parse(body)).entrySet()) {
                map.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String type = body.startsWith("<") ? "text/html" : status == 200 ? "application/json" : "text/plain";
        exchange.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
