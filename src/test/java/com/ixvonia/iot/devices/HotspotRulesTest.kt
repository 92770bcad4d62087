package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.D200
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.device.WiFiInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The D200 over its socket: a VPN zone the device does not offer is refused (the app shows the device's error code),
 * and a restart drops the socket, which the app opens again once the device is back.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HotspotRulesTest {
    @Test
    fun refusedZoneAndLostSocket() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(D200, 2)
        run.waitFor { text(R.string.ui_personal_online_devices, 1) in texts() }

        // the page opens the VPN in its default zone (US); this D200 offers Japan only
        run.tap("open_vpn_status").waitFor { text(R.string.ui_common_vpn_error_2007, "2007") in texts() }
        assertEquals(2007L, (devices.DeviceStandIns.device(D200)!!["vpnError"] as Number).toLong())

        // restarted from its page: the device drops the link; its Wi-Fi page reads the device again over a new one
        run.tap("ll_device_restart").choose(text(R.string.ui_personal_restart)).pass(1000)
        assertEquals(1L, (devices.DeviceStandIns.device(D200)!!["restarts"] as Number).toLong())
        run.pass(6000).tap("layout_wifi")
        assertTrue(run.top is WiFiInfoActivity)
        run.waitFor { "D200-043" in texts() }
    }
}
