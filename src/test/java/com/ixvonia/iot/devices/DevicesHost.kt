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

/** Binds [imeis] to the demo user in the server's data, as an earlier bind would have. */
@Suppress("UNCHECKED_CAST")
fun bindToDemo(vararg imeis: String) {
    val groups = serverRows("deviceGroups") as MutableList<MutableMap<String, Any?>>
    serverRows("terminals").filter { it["imei"] in imeis }.forEach { t ->
        groups.add(mutableMapOf("userId" to "u1001", "id" to "g${t["imei"]}", "imei" to t["imei"], "nickName" to t["nickName"],
            "online" to t["online"], "type" to t["type"], "terminalType" to t["terminalType"], "displayType" to t["displayType"],
            "sceneList" to listOf(t["scene"]), "shareGroupMemberFlag" to "0"))
    }
}

/** Taps the [index]th row of the shown list [id] (a RecyclerView). */
fun AppHost.Run.tapRow(id: String, index: Int = 0): AppHost.Run {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    (view(id) as androidx.recyclerview.widget.RecyclerView).getChildAt(index).performClick()
    return settle()
}

/** The host's network reports internet access, as a phone online does (Robolectric's gives no capabilities). */
fun online() {
    val cm = AppHost.app.getSystemService(android.net.ConnectivityManager::class.java)
    val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}
