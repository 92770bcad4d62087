package com.ixvonia.iot.trackers

import com.baidu.mapapi.map.Circle
import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import com.ixvonia.ui.pet_track.ui.main.activity.EditFenceActivity
import com.ixvonia.ui.pet_track.ui.main.activity.ElectronicFenceActivity
import com.litao.slider.NiftySlider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FenceRadiusBoundsTest {

    /** A fence stored with a radius past the slider's bounds (1 to 3 km) opens at the bound, is drawn so, and is saved so. */
    @Test
    fun aRadiusPastTheBoundsIsHeldToTheBound() {
        TrackersHost.prepare()
        @Suppress("UNCHECKED_CAST")
        val fences = TrackersHost.tracker(PET_TRACKER)["fences"] as List<MutableMap<String, Any?>>
        fences.single()["radius"] = "5" // as another client may have left it
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { run.choose("Electronic fence"); run.top is ElectronicFenceActivity }
        TrackersHost.until(run) { run.texts().contains("Home") }
        run.choose("Home")
        TrackersHost.until(run) { run.top is EditFenceActivity }
        assertEquals(3f, (run.view("nifty_slider") as NiftySlider).value)
        TrackersHost.until(run) { TrackersHost.overlays(run).filterIsInstance<Circle>().any { it.radius == 3000 } }
        run.click("tv_ensure")
        TrackersHost.until(run) { fences.single()["radius"] == "3" }
    }
}
