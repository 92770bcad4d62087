package com.ixvonia.iot.devices

import android.widget.Switch
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.U5
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.device.u5.sim.SimActivity
import com.ixvonia.ui.personal.device.u5.super_connect.SuperConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The U5's SIM card page (super connect's SIM row): roaming turned on (it asks first), and read back. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class U5SimTest {
    @Suppress("UNCHECKED_CAST")
    private fun roaming() = ((devices.DeviceStandIns.device(U5)!!["simInfo"] as Map<String, Any?>)["dataRoaming"] as Number).toLong()

    @Test
    fun roamingOn() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(U5, 1)
        run.waitFor { top is SuperConnectActivity || tap("ll_super_connect").pass(1000).let { top is SuperConnectActivity } }
        // the SIM row opens its page once the device's SIM info is in
        run.waitFor { top is SimActivity || tap("rl_sim").pass(1000).let { top is SimActivity } }
        run.tap("fl_sw_roaming").choose(text(R.string.ui_common_confirm))
        run.waitFor { (view("sw_roaming") as Switch).isChecked }
        assertEquals(1L, roaming())
        // read back: the page opened again shows it on
        run.back().waitFor { top is SuperConnectActivity }
        run.tap("rl_sim").waitFor { top is SimActivity && (view("sw_roaming") as Switch).isChecked }
    }
}
