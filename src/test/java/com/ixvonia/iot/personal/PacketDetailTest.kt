package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.WebPages
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.main.common_web.CommonWebActivity
import com.ixvonia.ui.personal.packet.PacketActivity
import com.ixvonia.ui.personal.packet.PacketDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Me's packets list the user's packet in use with the data it has left, and its row opens its detail, which
 * offers to end the packet's automatic payment (the user's agreement, asked for all the user's devices), and its
 * "Benefits" the members' benefits (the membership page).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PacketDetailTest {

    @Test
    fun aPacketOpensItsDetail() {
        AppHost.prepare()
        val run = PersonalHost.me().click("layout_package")
        assertTrue(run.top is PacketActivity)
        run.settleUntil("what is left of the packet") { texts().any { it.startsWith("High-speed data 512") } }
        run.choose("Europe 1GB").settle(2000)
        assertTrue("${run.top.javaClass.simpleName}: ${run.texts()}", run.top is PacketDetailsActivity)
        assertTrue(run.texts().toString(), run.texts().contains("Europe 1GB"))
        run.settleUntil("the agreement's close link") { runCatching { view("tv_close_pay_agree") }.isSuccess }
        PersonalHost.tap(run, "img_exchange_question").settleUntil("the members' benefits") {
            top is CommonWebActivity && WebPages.describe(this, top.window.decorView).any { "Members get 10% off" in it }
        }
    }
}
