/*
 * Stand-in for the web server of the device the phone is on (see DeviceStandIns): HTTP on
 * 127.0.0.1:80, where the app's fixed gateway addresses (http://192.168.225.1/goform/..., the MiFi's
 * http://192.168.43.1/goform/getImeiAndWanLink) arrive through env.hosts. Each goform command reads
 * or changes the device's state row and answers in the app's envelope (resultCode 00000000, or the
 * code of what the device refuses, and data), with the parameters the app sends (query string or form).
 * goform/login is the device's management page (HTML, from its row), for its admin user and password (the
 * app sends it Base64); a wrong one gets the device's refusal (401). A command the device does not know, or a
 * request with no device joined, answers 404.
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
    /** A SIM's PIN and PUK tries. */
    private static final long PIN_TRIES = 3;
    private static final long PUK_TRIES = 10;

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
            // a command the device refuses names its code in its answer (resultCode, e.g. 00000002: asked again too soon)
            Object code = data instanceof Map ? ((Map<?, ?>) data).remove("resultCode") : null;
            envelope.put("resultCode", code == null ? "00000000" : code);
            envelope.put("resultDesc", code == null ? "success" : "failure");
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
            case "appSetSimRoam":
                map(device, "simInfo").put("dataRoaming", Long.parseLong(in.get("enable_sim_roam")));
                DeviceStandIns.changed.run();
                return map(device, "simInfo");
            case "appSetSimSelect":
                return simSelect(device, Long.parseLong(in.get("sim_select")));
            case "appSetPinPukActionReq":
                return pinPuk(device, in.get("set_action"), in.getOrDefault("set_pin", ""), in.getOrDefault("set_puk", ""));
            case "appGetAjaxApnInformation":
                return apns(device);
            case "appSetApnInformation":
                return setApn(device, in);
            case "appGetAjaxSettingsMoreInfo":
                // a network optimization runs ("-1") for the row's optimizeSeconds from its start, then reads done ("1")
                if ("-1".equals(settings.get("optimizeResult"))
                        && System.currentTimeMillis() >= num(device, "optimizeStarted") + 1000 * num(device, "optimizeSeconds")) {
                    settings.put("optimizeResult", "1");
                    DeviceStandIns.changed.run();
                }
                return settings;
            case "appSetLanguage":
                settings.put("currentLanguageCode", in.get("lang_type"));
                DeviceStandIns.changed.run();
                return settings;
            case "appSetEconomizeDataUsage":
                settings.put("currentEconStatus", in.get("econ_data_usage"));
                DeviceStandIns.changed.run();
                return settings;
            case "appSetWiFi6ProtocolSwitch":
                settings.put("currentWiFi6Switch", in.get("set_action"));
                DeviceStandIns.changed.run();
                return settings;
            case "appSetHotspotAutoSleepSelect":
                settings.put("currentHotspotAutoSleepSelect", in.get("set_hotspot_auto_sleep"));
                DeviceStandIns.changed.run();
                return settings;
            case "appSetOptimizeNetwork":
                // within the row's optimizeWaitSeconds of the last start it refuses (00000002) with the seconds left
                long optimizeLeft = num(device, "optimizeStarted") + 1000 * num(device, "optimizeWaitSeconds") - System.currentTimeMillis();
                if (optimizeLeft > 0) {
                    out.put("resultCode", "00000002");
                    out.put("remainTime", (optimizeLeft + 999) / 1000);
                    return out;
                }
                device.put("optimizeStarted", System.currentTimeMillis());
                settings.put("optimizeResult", "-1");
                break;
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
            case "appSetWiFiRelayStatus":
                // wifi_relay_status 1 turns the Wi-Fi relay on, 2 off
                map(device, "home").put("wiFiRelayStatus", "1".equals(in.get("wifi_relay_status")) ? "1" : "0");
                relayHome(device);
                break;
            case "appGetAjaxWiFiRelayScan": {
                // the networks in the U5's reach (without their passwords), each marked if saved, with its saved status
                List<Object> scan = new ArrayList<>();
                for (Object o : list(map(device, "relay"), "networks")) {
                    Map<String, Object> n = new LinkedHashMap<>((Map<String, Object>) o);
                    Map<String, Object> saved = bySsid(list(map(device, "relay"), "added"), n.get("ssid"));
                    n.remove("password");
                    n.put("added", saved == null ? 0 : 1);
                    n.put("status", saved == null ? 0 : saved.get("status"));
                    scan.add(n);
                }
                out.put("wifi_relay_scan_lists", scan);
                return out;
            }
            case "appGetAjaxWiFiRelayAddedLists":
                out.put("wifi_relay_status", "1".equals(map(device, "home").get("wiFiRelayStatus")) ? 1 : 0);
                out.put("wifi_relay_added_lists", list(map(device, "relay"), "added"));
                return out;
            case "appSetWiFiRelayAction": {
                // action 1 saves a network in reach and joins it (its password checked), 4 joins a saved one, 2 deletes
                // one; the network named by its SSID in hex; result 0 done, 1 not
                List<Object> added = list(map(device, "relay"), "added");
                String ssid = new String(java.util.HexFormat.of().parseHex(in.get("ssid_hex_submit")), StandardCharsets.UTF_8);
                Map<String, Object> net = bySsid(list(map(device, "relay"), "networks"), ssid);
                Map<String, Object> saved = bySsid(added, ssid);
                int action = Integer.parseInt(in.get("action"));
                boolean done = action == 2 ? added.remove(saved) : net != null && (action == 4 ? saved != null
                        : ((Number) net.get("encryption")).intValue() == 0 || String.valueOf(net.get("password")).equals(in.get("password_submit")));
                if (done && action != 2) {
                    added.forEach(o -> ((Map<String, Object>) o).put("status", 0));
                    if (saved == null) {
                        saved = new LinkedHashMap<>(net);
                        saved.remove("password");
                        saved.put("added", 1);
                        added.add(saved);
                    }
                    saved.put("status", 1);
                }
                out.put("action", action);
                out.put("result", done ? 0 : 1);
                relayHome(device);
                DeviceStandIns.changed.run();
                return out;
            }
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
            case "appSetWeb5GAction":
                // set_action 1 turns 5G on, 0 off; the page reads current5GState
                settings.put("current5GState", in.get("set_action"));
                DeviceStandIns.changed.run();
                return settings;
            case "appSetSmartSwitchNetwork":
                // smart_switch_network 1 on, 0 off; the page reads currentSmartSwitchState
                settings.put("currentSmartSwitchState", in.get("smart_switch_network"));
                DeviceStandIns.changed.run();
                return settings;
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

    /** The home's Wi-Fi relay fields: joined while the relay is on and a saved network has status 1. */
    @SuppressWarnings("unchecked")
    private static void relayHome(Map<String, Object> device) {
        Map<String, Object> home = map(device, "home");
        Map<String, Object> joined = null;
        for (Object o : list(map(device, "relay"), "added")) {
            if (((Number) ((Map<String, Object>) o).get("status")).intValue() == 1) {
                joined = (Map<String, Object>) o;
            }
        }
        boolean on = joined != null && "1".equals(home.get("wiFiRelayStatus"));
        home.put("wiFiRelayConnected", on ? "1" : "0");
        home.put("wiFiRelayConnectedName", on ? joined.get("ssid") : "");
        home.put("wiFiRelaySignalLevel", on ? String.valueOf(joined.get("signal")) : "0");
        home.put("wiFiRelayHasNetwork", on ? 1 : 0);
    }

    /** The row of [rows] with the Wi-Fi name [ssid], or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> bySsid(List<Object> rows, Object ssid) {
        for (Object o : rows) {
            if (((Map<String, Object>) o).get("ssid").equals(ssid)) {
                return (Map<String, Object>) o;
            }
        }
        return null;
    }

    /**
     * The data channel sim_select (0 the cloud SIM, 1 the SIM). A SIM whose PIN lock is on (simInfo's sim1Pin 1) asks
     * for its PIN (simPinPukState 1) when the device moves onto it from the cloud SIM.
     */
    private static Map<String, Object> simSelect(Map<String, Object> device, long channel) {
        Map<String, Object> sim = map(device, "simInfo");
        if (channel != 0 && num(sim, "dataChannel") == 0 && num(sim, "sim1Pin") == 1 && num(sim, "simPinPukState") == 0) {
            sim.put("simPinPukState", 1L);
        }
        sim.put("dataChannel", channel);
        map(device, "home").put("mobileDataChannel", channel);
        DeviceStandIns.changed.run();
        return sim;
    }

    /**
     * set_action 1 with set_pin while the SIM asks for its PIN, 2 with set_puk while it asks for its PUK, checked
     * against the SIM's own ("simCard"): the right one unlocks it (state 0) with its tries back, a wrong one costs a
     * try (simPinRemain, simPukRemain), and the last PIN try leaves it asking for its PUK (state 2).
     */
    private static Map<String, Object> pinPuk(Map<String, Object> device, String action, String pin, String puk) {
        Map<String, Object> sim = map(device, "simInfo");
        Map<String, Object> card = map(device, "simCard");
        long state = num(sim, "simPinPukState");
        if ("1".equals(action) && state == 1) {
            boolean right = pin.equals(card.get("pin"));
            long left = right ? PIN_TRIES : num(sim, "simPinRemain") - 1;
            sim.put("simPinRemain", left);
            sim.put("simPinPukState", right ? 0L : left > 0 ? 1L : 2L);
        } else if ("2".equals(action) && state == 2) {
            boolean right = puk.equals(card.get("puk"));
            sim.put("simPukRemain", right ? PUK_TRIES : Math.max(0, num(sim, "simPukRemain") - 1));
            if (right) {
                sim.put("simPinRemain", PIN_TRIES);
                sim.put("simPinPukState", 0L);
            }
        }
        DeviceStandIns.changed.run();
        return sim;
    }

    /**
     * edit_type 1 adds the APN (a new index), 2 deletes the APN of index, 3 edits it (preferred 1: it is the one in
     * use, no other is), 4 puts back the list the device shipped with ("apnDefaults"); null for another edit_type or
     * an index the device does not hold.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> setApn(Map<String, Object> device, Map<String, String> in) {
        List<Object> apns = list(device, "apnLists");
        String type = String.valueOf(in.get("edit_type"));
        if ("4".equals(type)) {
            apns.clear();
            for (Object o : list(device, "apnDefaults")) {
                apns.add(new LinkedHashMap<>((Map<String, Object>) o));
            }
        } else if ("1".equals(type) || "2".equals(type) || "3".equals(type)) {
            long index = "1".equals(type) ? 1 + apns.stream().mapToLong(o -> num((Map<String, Object>) o, "index")).max().orElse(0)
                    : Long.parseLong(in.get("index"));
            int at = apns.size();
            for (int i = 0; i < apns.size(); i++) {
                if (num((Map<String, Object>) apns.get(i), "index") == index) {
                    at = i;
                }
            }
            if (!"1".equals(type)) {
                if (at == apns.size()) {
                    return null;
                }
                apns.remove(at);
            }
            if (!"2".equals(type)) {
                Map<String, Object> apn = new LinkedHashMap<>();
                apn.put("index", index);
                apn.put("numeric", in.getOrDefault("numeric", ""));
                apn.put("name", in.get("apn_apn"));
                apn.put("apnUserName", in.getOrDefault("apn_username", ""));
                apn.put("apnPassword", in.getOrDefault("apn_password", ""));
                apn.put("apnAuth", Long.parseLong(in.getOrDefault("apn_auth_type", "0")));
                apn.put("type", in.get("apn_type"));
                apn.put("preferred", Long.parseLong(in.getOrDefault("preferred", "0")));
                if (num(apn, "preferred") == 1) {
                    apns.forEach(o -> ((Map<String, Object>) o).put("preferred", 0L));
                }
                apns.add(at, apn);
            }
        } else {
            return null;
        }
        DeviceStandIns.changed.run();
        return apns(device);
    }

    private static Map<String, Object> apns(Map<String, Object> device) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("apnCount", list(device, "apnLists").size());
        out.put("apnLists", list(device, "apnLists"));
        return out;
    }

    private static long num(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v instanceof Number ? ((Number) v).longValue() : v == null ? 0 : Long.parseLong(String.valueOf(v));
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
