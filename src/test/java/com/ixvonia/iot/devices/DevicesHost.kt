package com.ixvonia.iot.devices

import android.os.Looper
import com.ixvonia.iot.AppHost
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the devices tests share: the signed-in user's home on its device tab, and taps as a person makes them. */
object DevicesHost {
    /** Home opened for the signed-in demo user, on the device tab (the first of home's tabs). */
    fun deviceTab(): AppHost.Run = AppHost.signedIn().tap("ll_one").settle(2000)

    /**
     * A click a second after the last one: the app's ClickUtils drops clicks within its debounce time of the
     * clock's start or the view's last click, and the host's clock only moves when told.
     */
    fun AppHost.Run.tap(id: String): AppHost.Run {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return click(id)
    }
}

/** The device tab's bind entry, through the scan page's manual input, to the IMEI + password form. */
fun DevicesHost.manualBinding(): AppHost.Run = deviceTab().tap("layout_bind_by_scan").tap("bt_bind")

/** The stored rows of one of the server's lists, e.g. "deviceGroups". */
@Suppress("UNCHECKED_CAST")
fun serverRows(key: String): List<Map<String, Any?>> = server.AppServer::class.java.getDeclaredField("data")
    .apply { isAccessible = true }.get(null).let { (it as Map<String, Any?>)[key] as List<Map<String, Any?>> }

/** Who the server has [imei] bound to. */
fun owner(imei: String) = serverRows("deviceGroups").firstOrNull { it["imei"] == imei }?.get("userId")
