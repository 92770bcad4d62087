package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.personal.packet.PacketActivity
import com.ixvonia.ui.personal.packet.PacketDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Job 4: Me's packets list the user's packet in use, whose row opens its detail. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PacketDetailTest {

    @Test
    fun aPacketOpensItsDetail() {
        AppHost.prepare()
        val run = PersonalHost.me().click("layout_package")
        assertTrue(run.top is PacketActivity)
        run.choose("Europe 1GB").settle(2000)
        assertTrue("${run.top.javaClass.simpleName}: ${run.texts()}", run.top is PacketDetailsActivity)
        assertTrue(run.texts().toString(), run.texts().contains("Europe 1GB"))
    }
}
