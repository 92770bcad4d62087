package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PhoneState
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.card.manager.activity.NetworkRepairActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * eSIM network repair: with the phone offline the card list offers the repair; on a two-in-one card whose eUICC holds
 * no profile (the host's chip) the repair finds nothing to switch and reports that it failed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NetworkRepairTest {
    @Test
    fun repairOfflineWithNoProfile() {
        AppHost.prepare()
        PhoneState.oneSim()
        val run = DevicesHost.ownersTab()
        PhoneState.network(true)
        run.tap("ll_four").tap("layout_ota_sim_card").waitFor { "8986 0000 0000 0000 0022" in texts() }

        // the phone loses its network; back on the list, its banner leads to the repair
        run.network(false).tapRow("rvOtaSim", 0).back().tap("view_network_error")
        assertTrue(run.top is NetworkRepairActivity)
        run.tap("tv_repair").waitFor { text(R.string.ui_common_ota_sim_repair_failed) in texts() }
    }
}
