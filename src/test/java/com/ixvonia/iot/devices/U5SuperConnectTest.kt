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
import com.ixvonia.ui.personal.device.u5.network_5g.Network5GActivity
import com.ixvonia.ui.personal.device.u5.network_priority.NetworkPriorityActivity
import com.ixvonia.ui.personal.device.u5.super_connect.SuperConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The U5's Super connect: each row holds its state or control, the two SIM switches show "Use";
 * 5G switched on from its page and network priority from its page (each switch in its row), each read back
 * on Super connect.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class U5SuperConnectTest {
    @Suppress("UNCHECKED_CAST")
    private fun setting(key: String) = (devices.DeviceStandIns.device(U5)!!["settings"] as Map<String, Any?>)[key]

    @Test
    fun rows5gAndNetworkPriority() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(U5, 1)
        run.waitFor { top is SuperConnectActivity || tap("ll_super_connect").pass(1000).let { top is SuperConnectActivity } }
        fun shown(id: String) = (run.view(id) as TextView).text.toString()
        val off = text(R.string.ui_personal_not_open)
        run.waitFor { shown("tv5g_switch_status") == off && shown("tv_network_priority_switch_status") == off && shown("tv_sim_state").isNotEmpty() }

        // each state, switch and count in its row; the SIM switches carry their word over their picture
        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        fun box(id: String) = box(run.view(id))
        listOf("fl5g" to "tv5g_switch_status", "fl_network_priority" to "tv_network_priority_switch_status", "fl_wifi_relay" to "sw_wifi_relay",
            "ll_connect_wifi" to "tv_connect_wifi_desc", "rl_cloud_sim" to "tv_cloud_sim_state", "rl_cloud_sim" to "iv_switch_cloud_sim",
            "rl_sim" to "tv_sim_state", "rl_sim" to "iv_switch_sim").forEach { (row, v) -> assertTrue("$v in $row", box(row).contains(box(v))) }
        assertTrue(box("rl_cloud_sim").contains(box(run.top.findViewById<View>(R.id.tv_goods_count))))
        val words = AppHost.allViews(run.top.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == "Use" }.map { box(it) }
        listOf("iv_switch_cloud_sim", "iv_switch_sim").forEach { iv -> assertTrue("word on $iv", words.any { box(iv).contains(it.centerX(), it.centerY()) }) }

        // 5G switched on from its page (the switch in its row, a tap on it going to the row); Super connect reads it back
        run.tap("fl5g").waitFor { top is Network5GActivity }
        run.tap("st_5g").waitFor { (view("st_5g") as Switch).isChecked }
        assertTrue(box("fl_5g_switch").contains(box("st_5g")))
        assertEquals("1", setting("current5GState"))
        run.back().waitFor { top is SuperConnectActivity && shown("tv5g_switch_status") == text(R.string.ui_personal_has_been_open) }

        // network priority switched on from its page, read back the same way
        run.tap("fl_network_priority").waitFor { top is NetworkPriorityActivity }
        run.tap("st_network_priority").waitFor { (view("st_network_priority") as Switch).isChecked }
        assertTrue(box("fl_network_priority").contains(box("st_network_priority")))
        assertEquals("1", setting("currentSmartSwitchState"))
        run.back().waitFor { top is SuperConnectActivity && shown("tv_network_priority_switch_status") == text(R.string.ui_personal_has_been_open) }
    }
}
