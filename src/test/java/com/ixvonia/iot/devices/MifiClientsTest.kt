package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.MIFI
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The MiFi's connected devices, one blocked (the device's blacklist), and its data saving switched on. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MifiClientsTest {
    @Suppress("UNCHECKED_CAST")
    private fun macs(key: String) = (devices.DeviceStandIns.device(MIFI)!![key] as List<Map<String, Any?>>).map { it["mac"] }

    @Test
    fun blockAConnectedDeviceAndSaveData() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(MIFI, 0)
        run.waitFor { text(R.string.ui_personal_online_devices, 2) in texts() }

        run.tap("layout_device_has_connected").waitFor { "3C:28:6D:44:55:66" in texts() }.pass(1000)
        // the other device's row offers the blacklist (the phone's own does not); confirm in the dialog
        run.choose(text(R.string.ui_personal_add_to_blacklist))
        run.waitFor { text(R.string.ui_personal_add_to_blacklist_tips) in texts() }.choose(text(R.string.ui_personal_add_to_blacklist))
        run.waitFor { "3C:28:6D:44:55:66" !in texts() }
        assertEquals(listOf("3C:28:6D:44:55:66"), macs("blacklist"))
        assertEquals(listOf("A4:5E:60:11:22:33"), macs("clients"))
        run.choose(text(R.string.ui_personal_blacklist)).waitFor { "3C:28:6D:44:55:66" in texts() }

        // back on the device's page: data saving, off on the device, switched on
        run.back().back().pass(500).tap("layout_traffic_protect").pass(1500)
        assertFalse((run.view("traffic_switch") as android.widget.CompoundButton).isChecked)
        run.tap("traffic_switch").pass(1500)
        assertEquals(1L, (devices.DeviceStandIns.device(MIFI)!!["dataSaving"] as Number).toLong())
    }
}
