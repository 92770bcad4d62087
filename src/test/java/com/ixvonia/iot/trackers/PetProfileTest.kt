package com.ixvonia.iot.trackers

import android.widget.TextView
import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import com.ixvonia.ui.pet_track.ui.main.activity.PetInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PetProfileTest {

    /** The pet's profile, opened from the pet page, saves a new name at once, and its sex, from the sex dialog's words; its title. */
    @Test
    fun aRenamedPetIsSavedAndShown() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { run.texts().contains("Rex") }
        run.click("ly_pet")
        TrackersHost.until(run) { run.top is PetInfoActivity }
        // titled for a pet's or a person's tracker alike
        assertEquals("Tracker profile", (run.view("tv_title") as TextView).text.toString())
        run.click("ly_pet_name").type("et_content", "Max").choose("Confirm")
        @Suppress("UNCHECKED_CAST")
        TrackersHost.until(run) { (TrackersHost.tracker(PET_TRACKER)["pet"] as Map<String, Any?>)["petName"] == "Max" }
        run.click("ly_pet_sex").choose("Female").choose("Confirm")
        @Suppress("UNCHECKED_CAST")
        TrackersHost.until(run) { (TrackersHost.tracker(PET_TRACKER)["pet"] as Map<String, Any?>)["sex"] == "MM" }
        run.click("ly_pet_sex").choose("Male").choose("Confirm")
        @Suppress("UNCHECKED_CAST")
        TrackersHost.until(run) { (TrackersHost.tracker(PET_TRACKER)["pet"] as Map<String, Any?>)["sex"] == "GG" }
    }
}
