package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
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

/** The MiFi's VPN (the owner's VPN service on it, served), switched on and off on the device. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MifiVpnTest {
    @Test
    fun vpnOnAndOff() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(MIFI, 0)
        run.waitFor { text(R.string.ui_common_vpn_not_actived) in texts() }

        run.tap("open_vpn_status").waitFor { text(R.string.ui_common_vpn_connect_succ) in texts() }
        assertEquals(listOf(3L, "US"), devices.DeviceStandIns.device(MIFI)!!.let { listOf((it["vpnStatus"] as Number).toLong(), it["vpnZone"]) })

        run.tap("close_vpn_status").waitFor { text(R.string.ui_common_vpn_not_actived) in texts() }
        assertEquals(1L, (devices.DeviceStandIns.device(MIFI)!!["vpnStatus"] as Number).toLong())
    }
}
