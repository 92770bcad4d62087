package com.ixvonia.iot.devices

import android.graphics.Rect
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.U5
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.device.u5.add_wifi.AddWifiActivity
import com.ixvonia.ui.personal.device.u5.connect_wifi.ConnectWifiActivity
import com.ixvonia.ui.personal.device.u5.super_connect.SuperConnectActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The U5's Wi-Fi relay from its Super connect page: the relay switched on, a network of its scan joined with
 * its password, another (open) one joined, the first joined again from its detail and shown as the relay's network on
 * the page, then deleted from its detail.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class U5WifiRelayTest {
    /** The U5's saved networks (their SSID to their status, 1 joined). */
    @Suppress("UNCHECKED_CAST")
    private fun saved() = ((devices.DeviceStandIns.device(U5)!!["relay"] as Map<String, Any?>)["added"] as List<Map<String, Any?>>)
        .associate { it["ssid"] to it["status"].toString() }

    /**
     * The person taps the list's Refresh until it shows [what]: back on the list, its scan may come before its saved
     * networks, and then it is matched against the saved networks it read last (a network joined or deleted since
     * shows wrongly until the next read).
     */
    private fun AppHost.Run.refreshUntil(what: AppHost.Run.() -> Boolean) = waitFor { what() || tap("iv_refresh").pass(1000).let { what() } }

    @Test
    fun relayJoinedAndDeleted() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(U5, 1)
        run.waitFor { top is SuperConnectActivity || tap("ll_super_connect").pass(1000).let { top is SuperConnectActivity } }
        run.tap("fl_wifi_relay").choose(text(R.string.ui_common_continue)).waitFor { (view("sw_wifi_relay") as Switch).isChecked }

        // its scan: CafeNet joined with its password, then the open Library Free (CafeNet stays saved)
        run.tap("ll_connect_wifi").waitFor { "CafeNet" in texts() && "Library Free" in texts() }
        run.choose("CafeNet").waitFor { top is AddWifiActivity && (view("tv_encryption") as TextView).text.isNotEmpty() }
        // the add page: the name over the password, each under its label, the password and the encryption's value in their rows
        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        fun box(id: String) = box(run.view(id))
        fun label(res: Int) = box(AppHost.allViews(run.top.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text(res) })
        assertTrue(box("ll_pwd").contains(box("et_password")) && box("ll_pwd").contains(label(R.string.ui_personal_wifi_password)) && box("fl_encryption").contains(box("tv_encryption")))
        assertTrue(label(R.string.ui_personal_wifi_name).bottom <= box("et_ssid").top && box("et_ssid").bottom <= box("ll_pwd").top
            && label(R.string.ui_personal_wifi_password).bottom <= box("et_password").top)
        run.type("et_password", "cafe2024").tap("tv_submit").waitFor { top is ConnectWifiActivity && saved() == mapOf("CafeNet" to "1") }
        run.choose("Library Free").tap("tv_submit").waitFor { top is ConnectWifiActivity && saved() == mapOf("CafeNet" to "0", "Library Free" to "1") }
        run.refreshUntil { "CafeNet" in texts() && text(R.string.ui_personal_saved) in texts() }

        // CafeNet's detail joins it again; the page names it as the relay's network
        run.choose("CafeNet").waitFor { text(R.string.ui_common_home_not_connected) in texts() }
        run.tap("tv_connect").waitFor { text(R.string.ui_personal_connected) in texts() }
        run.back().back().waitFor { top is SuperConnectActivity && (view("tv_connect_wifi_desc") as android.widget.TextView).text == "CafeNet" }

        // deleted from its detail
        run.tap("ll_connect_wifi").choose("CafeNet").waitFor { text(R.string.ui_personal_connected) in texts() }
        run.tap("tv_delete").choose(text(R.string.ui_common_confirm)).waitFor { top is ConnectWifiActivity && saved() == mapOf("Library Free" to "0") }
        run.refreshUntil { "CafeNet" in texts() }
    }
}
