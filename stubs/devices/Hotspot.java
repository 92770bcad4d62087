/*
 * Stand-in for a MiFi / D200 hotspot's local socket (see DeviceStandIns): TCP on 127.0.0.1:8012, each
 * packet a 4-byte big-endian length and that many bytes of UTF-8 JSON, the framing of the app's
 * SocketMessageEncoder/Decoder. A request is {"code", "version", "token", "index", "data": "<JSON text>"}
 * with the app's MsgCode command; the answer carries the reply code, the request's token (the app
 * matches replies by it), "rspCode" (0 done, 1 refused) and "data" as JSON text, from and to the
 * device's state row: Wi-Fi name and password, connected clients and blacklist, data saving, SIM
 * slots, VPN zones and state, ringing. A command of a feature the device does not list in
 * "features" is refused. Restart and shutdown drop the device's links. While a link is open the device
 * reports its state on it every second (the device-info reply, unasked), as the app's Wi-Fi check waits for.
 */
package devices;

import server.AppServer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Hotspot {

    static final int PORT = 8012;

    /** Request code -> reply code (MsgCode). */
    private static final Map<Integer, Integer> REPLY = new LinkedHashMap<>();
    /** Request code -> the feature (as the device lists it in supportFeatures) it belongs to. */
    private static final Map<Integer, Integer> FEATURE = new LinkedHashMap<>();

    static {
        int[][] pairs = {
            {1, 2}, {3, 4}, {0x54, 0x55}, {0xbc, 0xbd}, {0x42, 0x43}, {0x27, 0x28}, {0x44, 0x45}, {0x46, 0x47},
            {0x4a, 0x4b}, {0x4c, 0x4d}, {0x4e, 0x4f}, {0x48, 0x49}, {0x19, 0x1a}, {0x15, 0x16}, {0x93, 0x94},
            {0x52, 0x56}, {0x53, 0x57}, {0x33, 0x34}, {0x58, 0x59}, {0x5a, 0x5b}, {0x5c, 0x5d}, {0x5e, 0x5f},
            {0x60, 0x61}, {0xb6, 0xb7}, {0xb4, 0xb5}, {0xbe, 0xbf}, {0xb8, 0xb9}, {0xb0, 0xb1}, {0xb2, 0xb3},
        };
        for (int[] p : pairs) {
            REPLY.put(p[0], p[1]);
        }
        int[][] features = {
            {0x42, 0x42}, {0x27, 0x42}, {0x44, 0x44}, {0x46, 0x44}, {0x4a, 0x44}, {0x4c, 0x44}, {0x48, 0x48},
            {0x4e, 0x48}, {0x19, 0x19}, {0x15, 0x19}, {0x93, 0x93}, {0x52, 0x52}, {0x53, 0x53}, {0x33, 0x33},
            {0x5e, 0x5e}, {0x58, 0x5e}, {0x5a, 0x5e}, {0x5c, 0x5e}, {0x60, 0x5e},
        };
        for (int[] f : features) {
            FEATURE.put(f[0], f[1]);
        }
    }

    /** An open link: its socket and the device it belongs to. */
    private static final class Link {
        final Socket socket;
        final String imei;
        final DataOutputStream out;

        Link(Socket socket, String imei) throws IOException {
            this.socket = socket;
            this.imei = imei;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void send(Map<String, Object> packet) {
            try {
                byte[] bytes = AppServer.Json.write(packet).getBytes(StandardCharsets.UTF_8);
                out.writeInt(bytes.length);
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closed already
            }
            LINKS.remove(this);
        }
    }

    private static final List<Link> LINKS = new CopyOnWriteArrayList<>();
    private static final ScheduledExecutorService REPORTS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "hotspot-reports");
        t.setDaemon(true);
        return t;
    });

    private Hotspot() {
    }

    static void start(int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "hotspot-link");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    DeviceStandIns.log("hotspot accept: " + e);
                }
            }
        }, "hotspot-accept");
        accept.setDaemon(true);
        accept.start();
        REPORTS.scheduleAtFixedRate(Hotspot::report, 1, 1, TimeUnit.SECONDS);
    }

    /** Each open link gets its device's state report. */
    private static void report() {
        for (Link link : LINKS) {
            Map<String, Object> device = DeviceStandIns.device(link.imei);
            if (device != null) {
                Map<String, Object> info;
                synchronized (AppServer.class) {
                    info = deviceInfo(device);
                }
                link.send(packet(2, "G2DeviceInfoReq", 0, info));
            }
        }
    }

    private static Map<String, Object> deviceInfo(Map<String, Object> device) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("localImei", device.get("imei"));
        for (String key : new String[]{"model", "firmwareVersion", "systemVersion", "batteryLevel", "signalLevel",
                "dataState", "tipCode", "networkOperatorName", "networkType"}) {
            out.put(key, device.get(key));
        }
        out.put("loginStatus", 2);
        return out;
    }

    static void dropAll() {
        for (Link link : LINKS) {
            link.close();
        }
    }

    @SuppressWarnings("unchecked")
    private static void serve(Socket s) {
        Map<String, Object> device = DeviceStandIns.joined();
        if (device == null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // nothing to close
            }
            return;
        }
        Link link;
        try {
            link = new Link(s, (String) device.get("imei"));
        } catch (IOException e) {
            return;
        }
        LINKS.add(link);
        try (DataInputStream in = new DataInputStream(s.getInputStream())) {
            while (true) {
                int length = in.readInt();
                byte[] body = new byte[length];
                in.readFully(body);
                Object packet = AppServer.Json.parse(new String(body, StandardCharsets.UTF_8));
                if (!(packet instanceof Map)) {
                    continue;
                }
                Map<String, Object> reply;
                synchronized (AppServer.class) {
                    reply = answer(device, (Map<String, Object>) packet, link);
                }
                if (reply != null) {
                    link.send(reply);
                }
                if (device.containsKey("bootUntil")) {
                    Object boot = device.get("bootUntil");
                    if (boot instanceof Number && ((Number) boot).longValue() > System.currentTimeMillis()) {
                        dropAll();
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // the phone went away, or the link was dropped
        } finally {
            link.close();
        }
    }

    /** The device asks the phone to ring (its find-my-phone button), on each of its open links. */
    static void findPhone(String imei, boolean on) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("openRingtone", on ? 1 : 0);
        for (Link link : LINKS) {
            if (link.imei.equals(imei)) {
                link.send(packet(0xba, "AppOpenRingtoneRsp", 0, data));
            }
        }
    }

    private static Map<String, Object> packet(int code, Object token, int rspCode, Map<String, Object> data) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("code", code);
        p.put("version", 1);
        p.put("token", token);
        p.put("index", 0);
        p.put("rspCode", rspCode);
        if (data != null) {
            p.put("data", AppServer.Json.write(data));
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> answer(Map<String, Object> device, Map<String, Object> req, Link link) {
        int code = ((Number) req.get("code")).intValue();
        Object token = req.get("token");
        Integer replyCode = REPLY.get(code);
        if (replyCode == null) {
            DeviceStandIns.log("command " + code + " not known to the device");
            return null;
        }
        Map<String, Object> in = new LinkedHashMap<>();
        if (req.get("data") instanceof String) {
            Object parsed = AppServer.Json.parse((String) req.get("data"));
            if (parsed instanceof Map) {
                in = (Map<String, Object>) parsed;
            }
        }
        Integer feature = FEATURE.get(code);
        if (feature != null && !features(device).contains(feature)) {
            return packet(replyCode, token, 1, null);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        switch (code) {
            case 1:
                out.putAll(deviceInfo(device));
                break;
            case 3:
                out.put("status", 0);
                out.put("clientMac", phone(device).get("mac"));
                break;
            case 0x54:
                StringBuilder sb = new StringBuilder("[");
                for (Integer f : features(device)) {
                    sb.append(sb.length() > 1 ? "," : "").append(f);
                }
                out.put("supportFeatures", sb.append(']').toString());
                break;
            case 0xbc:
                out.put("localImei", device.get("imei"));
                out.put("model", device.get("model"));
                out.put("systemVersion", device.get("systemVersion"));
                break;
            case 0x42:
                out.put("ssid", device.get("ssid"));
                out.put("password", device.get("wifiPassword"));
                break;
            case 0x27:
                device.put("ssid", in.get("ssid"));
                device.put("wifiPassword", in.get("password"));
                break;
            case 0x44:
                out.put("deviceMac", macs(list(device, "clients")));
                out.put("deviceInfo", macs(list(device, "clients")));
                out.put("supportBlockList", 1);
                break;
            case 0x46:
                out.put("blacklistList", macs(list(device, "blacklist")));
                break;
            case 0x4a:
                move(list(device, "clients"), list(device, "blacklist"), in.get("mac"));
                break;
            case 0x4c:
                move(list(device, "blacklist"), list(device, "clients"), in.get("mac"));
                break;
            case 0x4e:
                out.put("state", device.get("dataSaving"));
                break;
            case 0x48:
                device.put("dataSaving", in.get("state"));
                out.put("state", in.get("state"));
                break;
            case 0x19:
                out.putAll((Map<String, Object>) device.get("sim"));
                break;
            case 0x15:
                Map<String, Object> sim = (Map<String, Object>) device.get("sim");
                sim.put("dataChannel", in.get("dataChannel"));
                sim.put("sim1Cfg", in.get("sim1Cfg"));
                sim.put("sim2Cfg", in.get("sim2Cfg"));
                break;
            case 0x93:
                device.put("optimizations", ((Number) device.getOrDefault("optimizations", 0L)).longValue() + 1);
                out.put("state", 0);
                break;
            case 0x52:
            case 0x53:
                device.put("bootUntil", System.currentTimeMillis() + (code == 0x52 ? 3000L : Long.MAX_VALUE / 2));
                device.put("restarts", ((Number) device.getOrDefault("restarts", 0L)).longValue() + 1);
                break;
            case 0x33:
                device.put("ssid", device.get("factorySsid"));
                device.put("wifiPassword", device.get("factoryPassword"));
                device.put("bootUntil", System.currentTimeMillis() + 3000L);
                break;
            case 0x58:
                out.put("zoneList", list(device, "vpnZones"));
                break;
            case 0x5a:
                openVpn(device, in.get("zoneCode"));
                break;
            case 0x5c:
                device.put("vpnStatus", 1);
                device.put("vpnError", 0);
                break;
            case 0x5e:
                out.put("status", device.getOrDefault("vpnStatus", 1));
                out.put("errorCode", device.getOrDefault("vpnError", 0));
                break;
            case 0x60:
                // the device keeps its VPN log (its VPN state, with the phone's description); one with no VPN state has none
                if (device.containsKey("vpnStatus")) {
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("describe", in.get("describe"));
                    log.put("status", device.get("vpnStatus"));
                    log.put("errorCode", device.getOrDefault("vpnError", 0));
                    log.put("zone", device.get("vpnZone"));
                    list(device, "vpnLogs").add(log);
                }
                out.put("result", device.containsKey("vpnStatus") ? 1 : 0);
                break;
            case 0xb6:
                device.put("ringing", in.get("openRingtone"));
                out.put("openRingtone", in.get("openRingtone"));
                break;
            case 0xb4:
                device.put("quickPowerSave", in.get("isQuickPowerSave"));
                powerSave(device, out);
                break;
            case 0xb0:
                powerSave(device, out);
                break;
            case 0xb2:
                device.put("powerSaveSwitch", in.get("powerSaveSwitch"));
                device.put("powerSaveMode", in.get("powerSaveMode"));
                device.put("noDeviceDelayTime", in.get("noDeviceDelayTime"));
                powerSave(device, out);
                break;
            case 0xbe:
                // minutes the battery's charge lasts, its share of a full battery's (with power saving, longer)
                long level = ((Number) device.get("batteryLevel")).longValue();
                out.put("time", level * ((Number) device.get("batteryMinutes")).longValue() / 100);
                out.put("psTime", level * ((Number) device.get("powerSaveBatteryMinutes")).longValue() / 100);
                break;
            case 0xb8:
                out.put("imei", device.get("imei"));
                break;
            default:
                return null;
        }
        DeviceStandIns.changed.run();
        return packet(replyCode, token, 0, out);
    }

    /** The device's power saving: on when switched on or quickly (screen locked), its switch and mode. */
    private static void powerSave(Map<String, Object> device, Map<String, Object> out) {
        long on = ((Number) device.getOrDefault("powerSaveSwitch", 0L)).longValue();
        long quick = ((Number) device.getOrDefault("quickPowerSave", 0L)).longValue();
        out.put("powerSaveState", on == 1 || quick == 1 ? 1 : 0);
        out.put("powerSaveSwitchState", on);
        out.put("powerSaveMode", device.getOrDefault("powerSaveMode", 1L));
    }

    /** The device [imei]'s answer to one request (its JSON object), as over its socket; null for none. */
    static Map<String, Object> answerFor(String imei, Map<String, Object> req) {
        synchronized (AppServer.class) {
            Map<String, Object> device = DeviceStandIns.device(imei);
            return device == null ? null : answer(device, req, null);
        }
    }

    /** Opens the VPN to [zone]: connected for a zone the device offers, else disconnected with error 2007. */
    private static void openVpn(Map<String, Object> device, Object zone) {
        boolean known = false;
        for (Object z : list(device, "vpnZones")) {
            known |= zone != null && zone.equals(((Map<?, ?>) z).get("zone"));
        }
        device.put("vpnStatus", known ? 3 : 1);
        device.put("vpnError", known ? 0 : 2007);
        device.put("vpnZone", known ? zone : null);
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> features(Map<String, Object> device) {
        List<Integer> result = new ArrayList<>();
        for (Object f : (List<Object>) device.getOrDefault("features", new ArrayList<>())) {
            result.add(((Number) f).intValue());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> device, String key) {
        return (List<Object>) device.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** The client that is the phone running the app ("phone": true), or an empty one. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> phone(Map<String, Object> device) {
        for (Object c : list(device, "clients")) {
            if (Boolean.TRUE.equals(((Map<String, Object>) c).get("phone"))) {
                return (Map<String, Object>) c;
            }
        }
        return new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> macs(List<Object> clients) {
        List<Object> result = new ArrayList<>();
        for (Object c : clients) {
            Map<String, Object> mac = new LinkedHashMap<>();
            mac.put("mac", ((Map<String, Object>) c).get("mac"));
            result.add(mac);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    /** Moves the client [mac] from one of a device's lists to the other (also RouterWeb's). */
    static void move(List<Object> from, List<Object> to, Object mac) {
        for (Iterator<Object> it = from.iterator(); it.hasNext(); ) {
            Map<String, Object> c = (Map<String, Object>) it.next();
            if (String.valueOf(c.get("mac")).equalsIgnoreCase(String.valueOf(mac))) {
                it.remove();
                to.add(c);
            }
        }
    }
}
