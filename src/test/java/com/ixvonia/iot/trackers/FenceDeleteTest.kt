package com.ixvonia.iot.trackers

import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import com.ixvonia.ui.pet_track.ui.main.activity.ElectronicFenceActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FenceDeleteTest {

    /** A fence deleted from the fence list (its delete, then the dialog's) is gone from the tracker, and the list shows none. */
    @Test
    fun aDeletedFenceIsGone() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { run.choose("Electronic fence"); run.top is ElectronicFenceActivity }
        TrackersHost.until(run) { run.texts().contains("Home") }
        run.click("iv_del").click("tv_ensure")
        @Suppress("UNCHECKED_CAST")
        val fences = TrackersHost.tracker(PET_TRACKER)["fences"] as List<Any?>
        TrackersHost.until(run) { fences.isEmpty() && run.view("ly_not_fence").isShown }
    }
}
