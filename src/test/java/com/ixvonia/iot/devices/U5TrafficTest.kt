package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.U5
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.personal.device.u5.super_connect.SuperConnectActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class U5TrafficTest {

    /** Issue 43.9: the U5's daily traffic, from its page's super connect and cloud SIM: the days the server holds for it. */
    @Test
    fun dailyTraffic() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(U5, 1)
        // super connect opens once the page has the device (its connect-mode check)
        run.waitFor { top is SuperConnectActivity || tap("ll_super_connect").pass(1000).let { top is SuperConnectActivity } }
        run.tap("rl_cloud_sim").tap("tv_data_usage")
        // yesterday's 512 MB (traffic of personal.json, "now-1d")
        val day = java.text.SimpleDateFormat("MM/dd", java.util.Locale.US).format(System.currentTimeMillis() - 86_400_000L)
        run.waitFor { day in texts() }
    }
}
