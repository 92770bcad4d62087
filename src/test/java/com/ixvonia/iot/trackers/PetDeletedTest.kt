package com.ixvonia.iot.trackers

import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import com.ixvonia.ui.pet_track.ui.main.activity.PetInfoActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PetDeletedTest {

    /** Issue 43.10: a pet deleted from its profile: the server answers no pet (17806), and the pet page offers to create one. */
    @Test
    fun aDeletedPetIsOfferedAgain() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { run.texts().contains("Rex") }
        run.click("ly_pet")
        TrackersHost.until(run) { run.top is PetInfoActivity }
        run.click("tv_delete").choose("Confirm")
        TrackersHost.until(run) { TrackersHost.tracker(PET_TRACKER)["pet"] == null }
        // each visit asks the server; the page shows its stored pet until the server's answer clears it
        TrackersHost.until(run) {
            run.back().choose("Pet tracker").settle(2000)
            run.texts().contains("Bind now") && !run.texts().contains("Rex")
        }
        run.click("tv_bind_now")
        TrackersHost.until(run) { run.top is PetInfoActivity && run.texts().contains("Confirm") }
    }
}
