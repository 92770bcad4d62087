package com.ixvonia.iot.devices

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.World.wifi
import com.ixvonia.iot.devices.DevicesHost.MIFI
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The MiFi's page over its socket (stubs/devices/Hotspot): its battery, and its Wi-Fi name and password changed and read back, an open Wi-Fi's missing password shown as none. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MifiWifiTest {
    @Test
    fun wifiNameAndPasswordChangedAndReadBack() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(MIFI, 0)
        run.waitFor { text(R.string.ui_personal_power_level, 80) in texts() }

        run.tap("layout_wifi").waitFor { "MiFi-041" in texts() && "mifi0410" in texts() }
        run.tap("layout_wifi_info").type("tv_wifi_name", "TravelMiFi").type("tv_wifi_pwd", "go2travel").tap("btnSetPassword")
        run.waitFor { text(R.string.ui_personal_save_succeed) in texts() }
        assertEquals(listOf("TravelMiFi", "go2travel"), devices.DeviceStandIns.device(MIFI)!!.let { listOf(it["ssid"], it["wifiPassword"]) })

        // the phone lost the old Wi-Fi: back home, join the renamed one, and the device reads the new name back
        run.choose(text(R.string.ui_common_cancel)).settle()
        run.wifi(MIFI).tapRow("rv_device_list", 0).waitFor { text(R.string.ui_personal_power_level, 80) in texts() }
        run.tap("layout_wifi").waitFor { "TravelMiFi" in texts() && "go2travel" in texts() }

        // its Wi-Fi opened (no password any more): the page, asking again, shows no password, not the text "null"
        devices.DeviceStandIns.device(MIFI)!!.remove("wifiPassword")
        run.waitFor { "go2travel" !in texts() }
        assertEquals("", (run.view("tv_wifi_pwd") as TextView).text.toString())
    }
}
