package com.ixvonia.iot.trackers

import android.widget.TextView
import com.ixvonia.ui.pet_track.ui.main.activity.service.ServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServicePackageTest {

    /** The pet page's service days open the tracker's service page with its advanced package (shipped for a year, 355 days left). */
    @Test
    fun theServicePageShowsTheAdvancedPackage() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker().click("ly_day")
        TrackersHost.until(run) { run.top is ServiceActivity && run.texts().contains("Advanced service time left") }
        assertEquals("355 days", (run.view("tv_remain_time") as TextView).text.toString())
    }
}
