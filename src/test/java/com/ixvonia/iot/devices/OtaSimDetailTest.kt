package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PhoneState
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.card.OtaSimActivity
import com.ixvonia.ui.personal.card.manager.SimManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The owner's OTA SIM card from Me's entry, on a phone whose one SIM is that two-in-one card: the list reads the
 * card's EID, the detail shows its package, the package list and the expired ones, and the card is removed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OtaSimDetailTest {
    @Test
    fun cardPackagesAndRemove() {
        AppHost.prepare()
        PhoneState.oneSim()
        val run = DevicesHost.ownersTab()
        PhoneState.network(true)
        run.tap("ll_four").tap("layout_ota_sim_card").waitFor { "8986 0000 0000 0000 0022" in texts() }
        run.waitFor { SimManager.instance.eid == "89049032000001000000000000000022" }

        run.tapRow("rvOtaSim", 0).waitFor { "USA 5GB 30 days" in texts() }
        run.tap("tv_package_to_package_list").waitFor { "USA 5GB 30 days" in texts() && text(R.string.ui_common_ota_sim_pkg_activated) in texts() }
        run.tap("tv_expricy_pack").waitFor { "USA 1GB 7 days" in texts() }
        run.back().back().waitFor { "USA 5GB 30 days" in texts() }

        run.tap("btn_ota_sim_remove").choose(text(R.string.ui_common_ota_sim_detail_card_remove))
        run.waitFor { run.top is OtaSimActivity && "8986 0000 0000 0000 0022" !in texts() }
        assertTrue(serverRows("otaSims").none { it["userId"] == "u1004" })
    }
}
