package com.ixvonia.iot.trackers

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Overlay
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PATIENCE_MS
import com.ixvonia.ui.personal.tracker.activity.PerTrackerActivity
import com.ixvonia.ui.pet_track.ui.main.activity.service.ServiceActivity
import org.robolectric.Shadows.shadowOf

/** What the tracker tests share: the user's devices and trackers on the app's server, the phone's location setting, the maps' overlays. */
object TrackersHost {
    /** The shipped tracker user (README, "the shipped users"): the car box 051 and the pet scene's T10 052 with its advanced service. */
    const val ACCOUNT = "tracker@example.com"
    const val USER = "u1005"
    const val CAR_BOX = "860000000000051"
    const val PET_TRACKER = "860000000000052"

    @Suppress("UNCHECKED_CAST")
    val data: MutableMap<String, Any?>
        get() = server.AppServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(null) as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    fun tracker(imei: String): MutableMap<String, Any?> =
        (data["trackers"] as List<MutableMap<String, Any?>>).first { it["imei"] == imei }

    @Suppress("UNCHECKED_CAST")
    fun props(imei: String) = tracker(imei)["props"] as MutableMap<String, Any?>

    /** The commands the tracker received, oldest first (each a map of prop to value). */
    @Suppress("UNCHECKED_CAST")
    fun commands(imei: String): List<Map<String, Any?>> =
        (tracker(imei)["commands"] as? List<Map<String, Any?>>).orEmpty().map { it["data"] as Map<String, Any?> }

    /** The device tab's pet tracker page (the tracker user's T10 in the pet scene), opened from home as a person does. */
    fun petTracker(): AppHost.Run {
        val run = AppHost.signedIn(ACCOUNT)
        val page = { run.top is PerTrackerActivity }
        until(run) { page() || run.choose("Pet tracker").settle(1500).let { page() } }
        // the page asks for location and Bluetooth (nearby devices); the person allows them
        until(run) { run.asking != null }
        while (run.asking != null) run.choose("Allow")
        return run
    }

    /** The app's server, and the phone's location on (the person has not been asked for the app's access yet). */
    fun prepare() {
        AppHost.prepare()
        shadowOf(AppHost.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Every overlay the Baidu maps of the run's windows hold. */
    fun overlays(run: AppHost.Run): List<Overlay> =
        AppHost.allViews(run.top.window.decorView).filterIsInstance<MapView>().flatMap { it.map.overlays }

    /**
     * Home for the tracker user, then its location tab: the tab explains why it asks for location, the person
     * reviews and allows it; then the tracker's marker on the map. Home opens again as its device list arrives; the
     * tab asks the tracker's state and position at once and draws no marker when the state comes first, so the user
     * asks once more (find), as a person would.
     */
    fun locationTab(): AppHost.Run {
        val run = AppHost.signedIn(ACCOUNT)
        until(run) {
            when {
                run.asking != null -> run.choose("Allow")
                run.texts().contains("Review") -> run.choose("Review")
                else -> run.click("ll_two")
            }
            AppHost.app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                (run.view("tv_show_device") as android.widget.TextView).text == "ATOTO_X10"
        }
        until(run) {
            overlays(run).any { it is com.baidu.mapapi.map.Marker } || run.click("tv_find_location").let { closeChooser(run); false }
        }
        return run
    }

    /** Closes the map apps' chooser that find offers, if it shows, as a person does: back. */
    fun closeChooser(run: AppHost.Run) {
        if (org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it is com.ixvonia.ui.pet_track.ui.dialog.AppDialog && it.isShowing }) run.back()
    }

    /** Lets the run settle until [done] holds (or [ms] pass), for what arrives over the network. */
    fun <T> until(run: AppHost.Run, ms: Long = PATIENCE_MS, done: () -> T?): T {
        val end = System.currentTimeMillis() + ms
        while (true) {
            run.settle(200)
            runCatching { done() }.onFailure { println("until: $it") }.getOrNull()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "not reached in $ms ms" }
        }
    }

    /** Settles until [done] holds, doing [act] meanwhile; the page asks for location and Bluetooth when it likes, the person allows them. */
    fun step(run: AppHost.Run, done: () -> Boolean, act: () -> Unit = {}) =
        until(run) { if (run.asking != null) run.choose("Allow").let { false } else done() || act().let { false } }

    /**
     * From the tracker list, the Bag tag (053, basic service) made a pet's tag (its page closes), opened again, and its
     * service days tapped: its service page.
     */
    fun bagTagService(run: AppHost.Run) {
        step(run, { run.top is PerTrackerActivity }) { run.choose("Bag tag").settle(1500) }
        step(run, { run.texts().contains("Switch scene") })
        run.choose("Switch scene").choose("Pet").choose("Ok")
        step(run, { run.top !is PerTrackerActivity })
        step(run, { run.top is PerTrackerActivity }) { run.choose("Bag tag").settle(1500) }
        step(run, { run.top is ServiceActivity }) { run.click("ly_day").settle(1000) }
    }
}
