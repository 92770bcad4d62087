package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.MIFI
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The MiFi's SIM slots over its socket: on the cloud SIM, its data moved to its own SIM 1. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MifiSimSlotTest {
    @Suppress("UNCHECKED_CAST")
    private fun sim() = (devices.DeviceStandIns.device(MIFI)!!["sim"] as Map<String, Any?>).let { s ->
        listOf("dataChannel", "sim1Cfg", "sim2Cfg").map { (s[it] as Number).toLong() }
    }

    @Test
    fun dataMovedToSimOne() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(MIFI, 0)
        run.waitFor { text(R.string.ui_personal_power_level, 80) in texts() }

        run.tap("layout_set_sim_card").waitFor { (view("card_cloud") as android.widget.RadioButton).isChecked }
        run.tap("card_one").tap("btn_submit").waitFor { sim() == listOf(1L, 0L, 2L) }
    }
}
