package com.ixvonia.iot.personal

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.personal.packet.ExpiryPacketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The packets page shows its footer once, below the list; its expired list holds the user's expired packet (the server's flag 1), not the one in use,
 * with its state.
 * A class of its own: the host starts the app once per test class (PacketDetailTest's app is the packet detail's).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExpiredPacketsTest {

    @Test
    fun theExpiredListHoldsTheExpiredPacket() {
        AppHost.prepare()
        val run = PersonalHost.me().click("layout_package").settleUntil("the packets") { "Europe 1GB" in texts() }
        // the footer once, below the list
        assertEquals(listOf("Europe 1GB", "Expired packages"), run.texts().filter { it == "Europe 1GB" || it == "Expired packages" })
        run.click("tv_expricy_pack")
        run.settleUntil("the expired packet") { "Asia 200MB" in texts() }
        assertTrue(run.top is ExpiryPacketActivity)
        assertFalse(run.texts().toString(), "Europe 1GB" in run.texts())
        // the row says its state (the server's status EXPIRE, as the app reads it)
        assertEquals("Expired", (run.view("tvDeadline") as TextView).text.toString())
    }
}
