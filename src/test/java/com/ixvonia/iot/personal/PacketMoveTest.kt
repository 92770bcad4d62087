package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.personal.packet.PacketActivity
import com.ixvonia.ui.personal.packet.PacketDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A packet moves to another account: the account is looked up, its one device chosen, and the move confirmed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PacketMoveTest {

    @Test
    fun aPacketMovesToAnotherAccount() {
        AppHost.prepare()
        val run = PersonalHost.me().click("layout_package").choose("Europe 1GB").settle(2000)
        PersonalHost.tap(run, "ctl_flow_migrate").click("rb_other_account").type("et_account", "traveller@example.com")
        PersonalHost.tap(run, "tv_confirm").settleUntil("the account's device") { texts().contains("Travel MiFi") }
        PersonalHost.tap(run, "tv_confirm").choose("OK").settleUntil("the move") { top is PacketDetailsActivity || top is PacketActivity }
        val moved = ServerData.rows("packets").single { it["goodsName"] == "Europe 1GB" && it["status"] == "VALID" }
        assertEquals("u1003", moved["userId"])
        assertEquals("860000000000031", moved["imei"])
    }
}
