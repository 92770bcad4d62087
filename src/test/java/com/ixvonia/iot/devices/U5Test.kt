package com.ixvonia.iot.devices

import android.graphics.Rect
import android.widget.Switch
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.World.wifi
import com.ixvonia.iot.devices.DevicesHost.U5
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.device.u5.wifi.info.WifiInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The U5 over its web server (goform, stubs/devices/RouterWeb) on its Wi-Fi: the page with the device's data use and
 * clients, its language following the app's, a connected device blocked, the Wi-Fi page's rows (Wi-Fi 6 with its help
 * and switch, switched on; the hotspot's sleep, set to 30 minutes), and the Wi-Fi name and password changed (the phone
 * then joins it by the new name, and the page reads the U5's Wi-Fi 6 and sleep back).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class U5Test {
    @Suppress("UNCHECKED_CAST")
    private fun macs(key: String) = (devices.DeviceStandIns.device(U5)!![key] as List<Map<String, Any?>>).map { it["mac"] }

    @Test
    fun detailClientsAndWifi() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi("U5-042", 1)
        run.waitFor { "1.5" in texts() && "GB" in texts() && text(R.string.ui_personal_online_devices, 2) in texts() }
        @Suppress("UNCHECKED_CAST")
        assertEquals(RequestUtil.getLangType(), (devices.DeviceStandIns.device(U5)!!["settings"] as Map<String, Any?>)["currentLanguageCode"])

        // its connected devices: the other one blocked
        run.tap("rl_connected_devices").waitFor { texts().any { it.startsWith("3C:28:6D:44:55:66") } }
        run.tap("iv_add_blacklist").choose(text(R.string.ui_common_ok)).pass(1000)
        assertEquals(listOf("3C:28:6D:44:55:66"), macs("blacklist"))
        run.waitFor { texts().none { it.startsWith("3C:28:6D:44:55:66") } }
        run.back().waitFor { text(R.string.ui_personal_online_devices, 1) in texts() }

        // its Wi-Fi: read, renamed and given a new password
        run.tap("rl_connected_wifi").waitFor { "U5-042" in texts() && "u5042pass" in texts() }
        // the Wi-Fi 6 switch and the sleep value stand in their rows; the help shows its word and opens the introduction
        run.waitFor { text(R.string.ui_personal_not_dormant) in texts() }
        fun box(id: String) = run.view(id).let { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue(box("fl_wifi_6").contains(box("st_wifi_6")) && box("ll_hotspot_auto_sleep").contains(box("tv_hotspot_auto_sleep")))
        run.choose(text(R.string.ui_main_help)).waitFor { text(R.string.ui_personal_wifi_6_policy_introduce) in texts() }
        run.choose(text(R.string.ui_common_got_it)).tap("st_wifi_6").waitFor { text(R.string.ui_personal_set_hotspot_auto_sleep_tips) in texts() }
        // Wi-Fi 6 switched on and the hotspot set to sleep after 30 minutes, each kept by the U5
        run.choose(text(R.string.ui_common_continue)).waitFor { (view("st_wifi_6") as Switch).isChecked }
        val sleep30 = text(R.string.ui_personal_sleep_after_some_minutes, "30")
        run.tap("ll_hotspot_auto_sleep").choose(sleep30).choose(text(R.string.label_bt_select))
        run.waitFor { top is WifiInfoActivity && sleep30 in texts() }
        @Suppress("UNCHECKED_CAST")
        val settings = devices.DeviceStandIns.device(U5)!!["settings"] as Map<String, Any?>
        assertEquals(listOf("1", "30"), listOf(settings["currentWiFi6Switch"], settings["currentHotspotAutoSleepSelect"]))
        run.tapRow("rv_wifi_info", 0).type("tv_wifi_name", "HomeU5").type("tv_wifi_pwd", "homeu5pass").tap("btnSetPassword")
        run.waitFor { text(R.string.ui_personal_save_succeed) in texts() }
        @Suppress("UNCHECKED_CAST")
        val wifi = (devices.DeviceStandIns.device(U5)!!["wifi"] as List<Map<String, Any?>>).single()
        assertEquals(listOf("HomeU5", "homeu5pass"), listOf(wifi["ssid"], wifi["passphrase"]))

        // the phone lost the old Wi-Fi: back home, join the renamed one by its name, and the U5 reads it back
        run.choose(text(R.string.ui_common_cancel)).settle()
        run.wifi("HomeU5").pass(1000).tapRow("rv_device_list", 1).waitFor { "1.5" in texts() }
        run.tap("rl_connected_wifi").waitFor { "HomeU5" in texts() && "homeu5pass" in texts() && sleep30 in texts() }
        assertTrue((run.view("st_wifi_6") as Switch).isChecked)
    }
}
