/*
 * Stand-in for the devices the app talks to directly (they can't be had here): the MiFi and D200
 * hotspots' socket (Hotspot, port 8012 of the Wi-Fi gateway), the devices' web server (RouterWeb,
 * port 80: the U5's goform calls and the MiFi's getImeiAndWanLink) and, for the tests, the tag's
 * side of Bluetooth LE (the test host builds it on Robolectric's shadows). The app reaches the
 * gateways' fixed addresses through env.hosts (HostSetting, *=127.0.0.1), so both listen on
 * 127.0.0.1. Each device's state is a row of "hotspots" in the server's data (devices.json), kept
 * and changed in memory as the app's commands say.
 *
 * Which device the phone is on: the one whose Wi-Fi it joined (join(imei), the person's step in the
 * phone's settings; -Ddevices.joined=IMEI for the start command). Only that device answers at the
 * gateway; with none joined, a connection is closed at once (no device there).
 */
package devices;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class DeviceStandIns {

    static Supplier<List<Object>> rows;
    static Runnable changed = () -> { };
    private static volatile String joined = System.getProperty("devices.joined");
    private static boolean started;

    private DeviceStandIns() {
    }

    /** Starts the hotspot socket and the web server once; [devices] gives the rows of "hotspots". */
    public static synchronized void start(Supplier<List<Object>> devices, Runnable onChange) {
        rows = devices;
        changed = onChange;
        if (started) {
            return;
        }
        started = true;
        try {
            Hotspot.start(Hotspot.PORT);
        } catch (IOException e) {
            log("hotspot socket not started on " + Hotspot.PORT + ": " + e);
        }
        try {
            RouterWeb.start(RouterWeb.PORT);
        } catch (IOException e) {
            log("device web server not started on " + RouterWeb.PORT + ": " + e);
        }
    }

    /** The phone joins the Wi-Fi of the device [imei] (null: of none); the last device's links close. */
    public static void join(String imei) {
        joined = imei;
        Hotspot.dropAll();
    }

    /** The device's power button held: it drops its links and is back after [ms]. */
    public static void restart(String imei, long ms) {
        Map<String, Object> d = device(imei);
        if (d != null) {
            d.put("bootUntil", System.currentTimeMillis() + ms);
            Hotspot.dropAll();
        }
    }

    /** The device's own button pressed: it asks the phone on its socket to ring (or stop, [on] false). */
    public static void pressFindPhone(String imei, boolean on) {
        Hotspot.findPhone(imei, on);
    }

    /** The device the phone is on, if it is up. */
    static Map<String, Object> joined() {
        Map<String, Object> d = device(joined);
        if (d == null) {
            return null;
        }
        Object boot = d.get("bootUntil");
        return boot instanceof Number && ((Number) boot).longValue() > System.currentTimeMillis() ? null : d;
    }

    /** The state row of the device [imei]. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> device(String imei) {
        if (imei == null || rows == null) {
            return null;
        }
        for (Object o : rows.get()) {
            Map<String, Object> d = (Map<String, Object>) o;
            if (imei.equals(d.get("imei"))) {
                return d;
            }
        }
        return null;
    }

    static void log(String line) {
        System.out.println("DeviceStandIns: " + line);
    }
}
