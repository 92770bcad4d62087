package com.ixvonia.iot.trackers

import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import com.ixvonia.ui.pet_track.ui.main.activity.PetInfoActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PetDeletedTest {

    /** A pet deleted from its profile: the server answers no pet (17806), and the pet page offers to create one, its name gone; then one without an age is stored. */
    @Test
    fun aDeletedPetIsOfferedAgain() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { run.texts().contains("Rex") }
        run.click("ly_pet")
        TrackersHost.until(run) { run.top is PetInfoActivity }
        run.click("tv_delete").choose("Confirm")
        TrackersHost.until(run) { TrackersHost.tracker(PET_TRACKER)["pet"] == null }
        // the next visit shows its stored pet until the server's answer (17806) clears it, and the pet's name goes with it
        run.back().choose("Pet tracker")
        TrackersHost.until(run) { run.texts().contains("Bind now") }
        assertFalse(run.texts().contains("Rex"))
        run.click("tv_bind_now")
        TrackersHost.until(run) { run.top is PetInfoActivity && run.texts().contains("Confirm") }
        // a new pet with no age (Luna, 7 kg) is stored and shown
        run.click("ly_pet_name").type("et_content", "Luna").choose("Confirm")
        run.click("ly_pet_weight").type("et_content", "7").choose("Confirm")
        run.click("tv_ensure")
        @Suppress("UNCHECKED_CAST")
        TrackersHost.until(run) { (TrackersHost.tracker(PET_TRACKER)["pet"] as Map<String, Any?>?)?.let { it["weight"] == "7" && "age" !in it } }
        TrackersHost.until(run) {
            run.top !is PetInfoActivity && run.texts().containsAll(listOf("Luna", "7kg")) || run.back().choose("Pet tracker").settle(2000).let { false }
        }
    }
}
