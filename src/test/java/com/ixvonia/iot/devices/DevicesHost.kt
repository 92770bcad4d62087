package com.ixvonia.iot.devices

import android.os.Looper
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PATIENCE_MS
import com.ixvonia.iot.settleUntil
import com.ixvonia.iot.World.wifi
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the devices tests share: the signed-in user's home on its device tab, and taps as a person makes them. */
object DevicesHost {
    /** Home opened for the signed-in demo user, on the device tab (the first of home's tabs). */
    fun deviceTab(): AppHost.Run = AppHost.signedIn().tap("ll_one").settle(2000)

    /** Home opened for the server's device owner (a MiFi, a U5, a D200 and a tag: devices@example.com), on the device tab. */
    fun ownersTab(): AppHost.Run = AppHost.signedIn("devices@example.com").tap("ll_one").settle(2000)

    const val MIFI = "860000000000041"
    const val U5 = "860000000000042"
    const val D200 = "860000000000043"
    const val TAG = "860000000000044"

    /** The owner's device tab with the phone on [imei]'s Wi-Fi, and that device's page opened from the list (row [row]). */
    fun openOnItsWifi(imei: String, row: Int): AppHost.Run {
        return ownersTab().wifi(imei).pass(1000).tapRow("rv_device_list", row)
    }

    /** The app's text [id] (formatted with [args]). */
    fun text(id: Int, vararg args: Any): String = AppHost.app.getString(id, *args)

    /** The person waits until [what] shows (at most [ms]), the host's clock moving on meanwhile. */
    fun AppHost.Run.waitFor(ms: Long = PATIENCE_MS, what: AppHost.Run.() -> Boolean): AppHost.Run {
        val end = System.currentTimeMillis() + ms
        while (!what() && System.currentTimeMillis() < end) pass(250)
        check(what()) { "not shown in ${ms}ms; the windows show ${texts()}" }
        return this
    }

    /** The person waits [ms]: the host's clock moves on (the app's timers on the main thread run) while the app works. */
    fun AppHost.Run.pass(ms: Long): AppHost.Run {
        repeat((ms / 250).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            settle(250)
        }
        return this
    }

    /**
     * A click a second after the last one: the app's ClickUtils drops clicks within its debounce time of the
     * clock's start or the view's last click, and the host's clock only moves when told.
     */
    fun AppHost.Run.tap(id: String): AppHost.Run {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return click(id)
    }
}

/**
 * The device tab's bind entry: the scan page asks for the camera (the app's explanation, then the system's prompt,
 * answered [allow] or not; denied, the app says what it lacks), and its manual input opens the IMEI + password form.
 */
fun DevicesHost.manualBinding(allow: Boolean = true): AppHost.Run {
    val run = deviceTab().tap("layout_bind_by_scan").choose(text(com.ixvonia.ui.common.R.string.ui_common_agree))
    if (allow) run.choose("Allow") else run.choose("Don't allow").choose(text(com.ixvonia.ui.common.R.string.ui_main_networkoptimization_know))
    return run.tap("bt_bind")
}

/** The stored rows of one of the server's lists, e.g. "deviceGroups". */
@Suppress("UNCHECKED_CAST")
fun serverRows(key: String): List<Map<String, Any?>> = server.AppServer::class.java.getDeclaredField("data")
    .apply { isAccessible = true }.get(null).let { (it as Map<String, Any?>)[key] as List<Map<String, Any?>> }

/** Who the server has [imei] bound to. */
fun owner(imei: String) = serverRows("deviceGroups").firstOrNull { it["imei"] == imei }?.get("userId")

/**
 * Taps the [index]th row of the shown list [id] (a RecyclerView) as a finger does, once the list shows it: the list
 * scrolled to it first, a second after the last tap, a touch (down, up) at the middle of the row where it shows in its window.
 */
fun AppHost.Run.tapRow(id: String, index: Int = 0): AppHost.Run {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    settleUntil("row $index of '$id'") {
        runCatching { ((view(id) as androidx.recyclerview.widget.RecyclerView).adapter?.itemCount ?: 0) > index }.getOrDefault(false)
    }
    val list = view(id) as androidx.recyclerview.widget.RecyclerView
    list.scrollToPosition(index)
    settle(300)
    val row = list.findViewHolderForAdapterPosition(index)!!.itemView
    val at = android.graphics.Rect().also { row.getGlobalVisibleRect(it) }
    looper.idleFor(java.time.Duration.ofSeconds(1))
    org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100))
    val down = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        val e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.exactCenterX(), at.exactCenterY(), 0)
        e.source = android.view.InputDevice.SOURCE_TOUCHSCREEN
        row.rootView.dispatchTouchEvent(e)
        e.recycle()
        looper.idleFor(java.time.Duration.ofMillis(150))
    }
    return settle()
}
