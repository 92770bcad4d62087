package com.ixvonia.iot.trackers

import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import com.ixvonia.ui.pet_track.ui.main.activity.EditFenceActivity
import com.ixvonia.ui.pet_track.ui.main.activity.ElectronicFenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FencesTest {

    /** The tracker's fences listed from the server under the page's hint; one edited (name and radius) is stored so. */
    @Test
    fun fencesAreListedAndEdited() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { run.choose("Electronic fence"); run.top is ElectronicFenceActivity }
        // the hint: two sentences, the second (how to size the fence) in bold
        val tips = (run.view("tips") as TextView).text as Spanned
        assertEquals("Tap the map to add an electronic fence. Drag the circle to change its range.", tips.toString())
        assertEquals(tips.indexOf("Drag"), tips.getSpanStart(tips.getSpans(0, tips.length, StyleSpan::class.java).single()))
        TrackersHost.until(run) { run.texts().contains("Home") }
        run.choose("Home")
        TrackersHost.until(run) { run.top is EditFenceActivity }
        assertTrue(run.texts().contains("Center POI: Golden Gate Park, San Francisco"))
        run.type("et_name", "Park")
        run.slide("nifty_slider", 0.5f)
        run.click("tv_ensure")
        @Suppress("UNCHECKED_CAST")
        val fences = TrackersHost.tracker(PET_TRACKER)["fences"] as List<Map<String, Any?>>
        TrackersHost.until(run) { fences.single()["fenceName"] == "Park" }
        assertEquals("2", fences.single()["radius"])
    }
}
