package com.ixvonia.iot.trackers

import android.widget.ImageView
import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.pay.PayActivity
import com.ixvonia.ui.pet_track.ui.dialog.ServicePackageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServiceUpgradeTest {

    /**
     * The Bag tag (053) has the basic service only; its service page's Upgrade offers the service above it
     * (the advanced one) in its dialog, the chosen one marked, and the offer confirmed goes on to the pay
     * screen for that tracker.
     */
    @Test
    fun theBasicTagIsOfferedTheAdvancedService() {
        TrackersHost.prepare()
        val run = AppHost.signedIn(TrackersHost.ACCOUNT)
        fun step(done: () -> Boolean) = TrackersHost.step(run, done)
        TrackersHost.bagTagService(run)
        step({ run.texts().contains("Basic service time left") })
        run.click("tv_upgrade")
        val dialog = step({ AppHost.dialog() is ServicePackageDialog }).let { AppHost.dialog()!! }
        val offers = AppHost.allViews(dialog.window!!.decorView).filter { AppHost.idName(it) == "tv_package_name" }
        assertEquals(listOf("Advanced service 1 year"), offers.map { (it as TextView).text.toString() })
        // the chosen offer's mark shows its picture
        val mark = AppHost.allViews(dialog.window!!.decorView).first { AppHost.idName(it) == "iv_selected" } as ImageView
        assertTrue(mark.isShown && mark.drawable != null && mark.width > 0)
        run.choose("Advanced service 1 year").choose("Confirm")
        step({ run.top is PayActivity })
        step({ run.texts().contains("Advanced service 1 year") })
        assertTrue(run.top is PayActivity)
    }
}
