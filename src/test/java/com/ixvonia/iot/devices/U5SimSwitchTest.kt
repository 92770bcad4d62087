package com.ixvonia.iot.devices

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.U5
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.device.u5.sim_manager.pin_puk.PinPukActivity
import com.ixvonia.ui.personal.device.u5.super_connect.SuperConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The U5's data moved from its SIM to the cloud SIM and back (super connect's switches); its SIM's PIN
 * lock is on, so back on it the SIM asks for its PIN: its row opens the PIN page, a wrong PIN costs a try, the right
 * one unlocks it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class U5SimSwitchTest {
    @Suppress("UNCHECKED_CAST")
    private fun sim(key: String) = ((devices.DeviceStandIns.device(U5)!!["simInfo"] as Map<String, Any?>)[key] as Number).toLong()

    @Test
    fun cloudSimAndBackWithPin() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(U5, 1)
        run.waitFor { top is SuperConnectActivity || tap("ll_super_connect").pass(1000).let { top is SuperConnectActivity } }
        // on its SIM, the cloud SIM's switch is the one that takes a tap
        run.waitFor { view("iv_switch_cloud_sim").isEnabled }
        run.tap("iv_switch_cloud_sim").waitFor { text(R.string.ui_personal_u5_change_network_success) in texts() && view("iv_switch_sim").isEnabled }
        assertEquals(0L, sim("dataChannel"))

        // back to the SIM (it asks first): the SIM asks for its PIN
        run.tap("iv_switch_sim").choose(text(R.string.ui_common_confirm))
        run.waitFor { text(R.string.ui_personal_please_remove_pin) in texts() }
        assertEquals(listOf(1L, 1L), listOf(sim("dataChannel"), sim("simPinPukState")))

        // its row opens the PIN page: a wrong PIN costs a try, the right one unlocks the SIM
        val left = text(R.string.ui_personal_current_remaining_times)
        run.tap("rl_sim").waitFor { top is PinPukActivity && texts().any { it.endsWith("$left 3") } }
        // the field's clear control says "Clear" over its picture once there is something to clear
        val clear = text(R.string.label_iv_clear)
        assertFalse(clear in run.texts())
        run.type("et_content", "0000").choose(clear).waitFor { (view("et_content") as TextView).text.isEmpty() && clear !in texts() }
        run.type("et_content", "0000").tap("tv_confirm").waitFor { texts().any { it.endsWith("$left 2") } }
        run.type("et_content", "1234").tap("tv_confirm")
        run.waitFor { top is SuperConnectActivity && text(R.string.ui_common_state_on_dis) in texts() }
        assertEquals(listOf(0L, 3L), listOf(sim("simPinPukState"), sim("simPinRemain")))
    }
}
