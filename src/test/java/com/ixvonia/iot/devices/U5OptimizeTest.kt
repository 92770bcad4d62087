package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.U5
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.device.u5.network_optimization.NetworkOptimizationActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The U5's network optimization from its page's Optimization, confirmed: the page polls the U5 until its
 * run is done (the row's optimizeSeconds) and says so; asked again at once, the U5 refuses and the page says how long to wait.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class U5OptimizeTest {
    @Test
    fun optimizedThenWaitShown() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(U5, 1)
        run.waitFor { "1.5" in texts() }
        val ok = text(R.string.uservice_error_dialog_ok)
        // the page's Optimization text opens the optimization page too; back returns to the device page
        run.tap("tv_optimization").waitFor { top is NetworkOptimizationActivity }
        run.back().waitFor { top !is NetworkOptimizationActivity }
        run.tap("ll_optimization").choose(text(R.string.label_btn_network_optimization)).choose(ok)
        run.waitFor { text(R.string.ui_common_network_optimization_success) in texts() }
        run.choose(ok).choose(text(R.string.label_btn_network_optimization)).choose(ok)
        val wait = Regex("Too many attempts\\. Try again in \\d+Minute\\.")
        run.waitFor { texts().any { it.matches(wait) } }
    }
}
