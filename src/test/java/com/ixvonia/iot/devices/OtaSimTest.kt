package com.ixvonia.iot.devices

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PhoneState
import com.ixvonia.iot.Camera
import com.ixvonia.iot.World.holdCode
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.personal.card.OtaSimActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OtaSimTest {
    @Test
    fun linkAScannedCardToTheList() {
        AppHost.prepare()
        Camera.fit()
        // the personal center's (Me) entry to the list
        val run = AppHost.signedIn()
        PhoneState.network(true)
        run.tap("ll_four").tap("layout_ota_sim_card")
        assertTrue(run.top is OtaSimActivity)
        // no card, one add button
        assertEquals(1, run.waitFor { "Add OTA SIM card" in texts() }.texts().count { it == "Add OTA SIM card" })
        run.tap("btn_add_ota_sim").choose(DevicesHost.text(com.ixvonia.ui.common.R.string.ui_common_agree)).choose("Allow")
        // the scan page's manual entry (link by number): its field says what it takes
        run.tap("bt_bind")
        assertEquals("ICCID (SIM card number)", (run.view("edit_iccid") as TextView).hint.toString())
        run.back()
        assertTrue(run.top is OtaSimActivity)
        run.tap("btn_add_ota_sim")
        // the card's bar code (its ICCID) held in front of the camera
        run.holdCode("CODE_128", "89860000000000000011").tap("btn_add_now").settle(2000)
        assertTrue(run.top is OtaSimActivity)
        assertTrue("8986 0000 0000 0000 0011" in run.texts())
        assertEquals(1, run.texts().count { it == "Add OTA SIM card" }) // the list's header adds another
        assertEquals("u1001", serverRows("otaSims").single { it["iccid"] == "89860000000000000011" }["userId"])
    }
}
