package com.ixvonia.iot.trackers

import android.widget.TextView
import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrackerDetailTest {

    /** Job 3: the pet tracker's page shows its pet and battery from the server; mode and upload frequency go to the tracker. */
    @Test
    fun trackerPageShowsThePetAndSetsModeAndFrequency() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { (run.view("tv_battery") as TextView).text == "65%" }
        assertEquals("Rex", (run.view("tv_pet_name") as TextView).text.toString())
        run.click("ly_follow").choose("Confirm change")
        TrackersHost.until(run) { TrackersHost.props(PET_TRACKER)["2"] == "3" }
        run.click("tv_frq_15")
        TrackersHost.until(run) { TrackersHost.props(PET_TRACKER)["6"] == "3" }
    }
}
