package com.ixvonia.iot.trackers

import android.Manifest
import android.location.LocationManager
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Overlay
import com.ixvonia.iot.AppHost
import org.robolectric.Shadows.shadowOf

/** What the tracker tests share: the user's devices and trackers on the app's server, the phone's location setting, the maps' overlays. */
object TrackersHost {
    const val CAR_BOX = "860000000000011"
    const val PET_TRACKER = "860000000000022"

    @Suppress("UNCHECKED_CAST")
    val data: MutableMap<String, Any?>
        get() = server.AppServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(null) as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    fun tracker(imei: String): MutableMap<String, Any?> =
        (data["trackers"] as List<MutableMap<String, Any?>>).first { it["imei"] == imei }

    @Suppress("UNCHECKED_CAST")
    fun props(imei: String) = tracker(imei)["props"] as MutableMap<String, Any?>

    /** The user's device group for [imei] (the devices area's data), as binding it would leave it. */
    @Suppress("UNCHECKED_CAST")
    fun ownDevice(imei: String, type: String, name: String) {
        (data["deviceGroups"] as MutableList<Any?>).add(mutableMapOf("userId" to "u1001", "id" to "g$imei", "imei" to imei,
            "nickName" to name, "online" to true, "iso2" to "US", "type" to type, "displayType" to name))
    }

    /** The app's server with the car box as the user's device, and the phone's location on and allowed. */
    fun prepare() {
        AppHost.prepare()
        ownDevice(CAR_BOX, "ATOTO_X10", "ATOTO X10")
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(AppHost.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Every overlay the Baidu maps of the run's windows hold. */
    fun overlays(run: AppHost.Run): List<Overlay> =
        AppHost.allViews(run.top.window.decorView).filterIsInstance<MapView>().flatMap { it.map.overlays }

    /**
     * Home for the signed-in user, then its location tab with the tracker's marker on the map. Home opens again as its
     * device list arrives; the tab asks the tracker's state and position at once and draws no marker when the state
     * comes first, so the user asks once more (find), as a person would.
     */
    fun locationTab(): AppHost.Run {
        val run = AppHost.signedIn()
        until(run, 20000) { run.click("ll_two"); (run.view("tv_show_device") as android.widget.TextView).text == "ATOTO X10" }
        until(run, 20000) {
            overlays(run).any { it is com.baidu.mapapi.map.Marker } || run.click("tv_find_location").let { AppHost.dialog()?.dismiss(); false }
        }
        return run
    }

    /** Lets the run settle until [done] holds (or [ms] pass), for what arrives over the network. */
    fun <T> until(run: AppHost.Run, ms: Long = 8000, done: () -> T?): T {
        val end = System.currentTimeMillis() + ms
        while (true) {
            run.settle(200)
            runCatching { done() }.onFailure { println("until: $it") }.getOrNull()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "not reached in $ms ms" }
        }
    }
}
