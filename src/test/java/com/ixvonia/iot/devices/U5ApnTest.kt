package com.ixvonia.iot.devices

import android.graphics.Rect
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.U5
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.device.u5.sim.SimActivity
import com.ixvonia.ui.personal.device.u5.sim_manager.apn.ApnActivity
import com.ixvonia.ui.personal.device.u5.sim_manager.apn.apn_set.ApnSetActivity
import com.ixvonia.ui.personal.device.u5.super_connect.SuperConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The U5's APN settings (its SIM card page): an APN added, edited, one deleted, then the list reset to the device's own;
 *  its fields labelled in order, each value and radio button in its row. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class U5ApnTest {
    @Suppress("UNCHECKED_CAST")
    private fun apns() = (devices.DeviceStandIns.device(U5)!!["apnLists"] as List<Map<String, Any?>>).map { it["name"] }

    @Test
    fun addEditDeleteReset() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(U5, 1)
        run.waitFor { top is SuperConnectActivity || tap("ll_super_connect").pass(1000).let { top is SuperConnectActivity } }
        run.waitFor { top is SimActivity || tap("rl_sim").pass(1000).let { top is SimActivity } }
        run.tap("tv_apn").waitFor { "fast.example" in texts() && "mms.example" in texts() }
        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        fun inRow(row: String, v: String) = assertTrue("$v in $row", box(run.view(row)).contains(box(run.view(v))))
        inRow("fl_apn_check", "rb_apn")

        // added: its APN and its type (default)
        run.tap("cl_add_apn").type("et_apn", "iot.example").tap("fl_type").choose("default").choose(text(R.string.ui_common_confirm))
        run.choose(text(R.string.ui_personal_save)).waitFor { top is ApnActivity && "iot.example" in texts() }
        assertEquals(listOf("fast.example", "mms.example", "iot.example"), apns())

        // edited: its page shows it, its APN renamed
        run.choose("IOT.EXAMPLE").waitFor { top is ApnSetActivity && "iot.example" in texts() }
        run.type("et_apn", "iot2.example").choose(text(R.string.ui_personal_save)).waitFor { top is ApnActivity && "iot2.example" in texts() }
        assertEquals(listOf("fast.example", "mms.example", "iot2.example"), apns())

        // deleted
        run.choose("MMS.EXAMPLE").waitFor { top is ApnSetActivity && "mms.example" in texts() }
        assertEquals(listOf("APN", "Name", "Username", "Password"), AppHost.allViews(run.top.window.decorView).filterIsInstance<TextInputLayout>().map { it.hint.toString() })
        inRow("fl_type", "tv_apn_type")
        inRow("fl_auth_type", "tv_auth_type")
        run.tap("tv_delete_apn").choose(text(R.string.ui_common_confirm)).waitFor { top is ApnActivity && "mms.example" !in texts() }
        assertEquals(listOf("fast.example", "iot2.example"), apns())

        // reset: the device's own list again
        run.choose(text(R.string.ui_personal_apn_reset)).choose(text(R.string.ui_common_confirm))
        run.waitFor { "mms.example" in texts() && "iot2.example" !in texts() }
        assertEquals(listOf("fast.example", "mms.example"), apns())
    }
}
