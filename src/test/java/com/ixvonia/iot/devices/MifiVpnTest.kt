package com.ixvonia.iot.devices

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.WebPages
import com.ixvonia.iot.devices.DevicesHost.MIFI
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The MiFi's VPN (the owner's VPN service on it, served), switched on and off on the device; its VPN page (VPN
 * details) says what its controls do, and its VPN FAQ opens the server's page.
 */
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

        // the MiFi is connecting its VPN and stays so: the page's Turn off VPN stands greyed, with no tap, until the
        // connection times out (20 s), then it stops it
        devices.DeviceStandIns.device(MIFI)!!["vpnStatus"] = 2
        run.tap("tv_to_buy_vpn").waitFor { text(R.string.ui_common_vpn_connecting) in texts() }
        val off = text(R.string.label_close_vpn_status)
        assertTrue(run.texts().toString(), off in run.texts() && text(R.string.ui_common_vpn_extract_log) in run.texts())
        assertFalse(run.view("tv_vpn_close_status").isClickable)
        run.waitFor(60_000) { view("tv_vpn_close_status").isClickable }
        assertEquals(off, (run.view("tv_vpn_close_status") as TextView).text.toString())
        run.tap("tv_vpn_close_status").waitFor { text(R.string.ui_common_vpn_not_actived) in texts() }
        assertEquals(1L, (devices.DeviceStandIns.device(MIFI)!!["vpnStatus"] as Number).toLong())

        // the log row, tapped: the device keeps its VPN log (its VPN off), the page says so, and the row's words again
        run.tap("tv_vpn_log").waitFor { text(R.string.ui_common_vpn_extract_log_success) in texts() }
        assertEquals(text(R.string.ui_common_vpn_extract_log), (run.view("tv_vpn_log") as TextView).text.toString())
        val log = (devices.DeviceStandIns.device(MIFI)!!["vpnLogs"] as List<*>).single() as Map<*, *>
        assertEquals(1L, (log["status"] as Number).toLong())

        run.tap("tv_problem").waitFor { WebPages.describe(this, top.window.decorView).any { it.trim() == "VPN FAQ" } }
    }
}
