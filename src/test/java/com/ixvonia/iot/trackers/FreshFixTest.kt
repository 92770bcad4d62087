package com.ixvonia.iot.trackers

import com.baidu.mapapi.map.Marker
import com.ixvonia.iot.World
import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FreshFixTest {

    /** The pet page's locate asks the tracker a fresh fix ("7"); the new position is drawn. */
    @Test
    fun locateAsksAFreshFixAndDrawsTheNewPosition() {
        TrackersHost.prepare()
        // the pet has wandered off since its last report: the next fix finds it here
        World.trackerAt(PET_TRACKER, 37.772, -122.454)
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { run.texts().contains("65%") }
        val asked = TrackersHost.commands(PET_TRACKER).count { it["7"] != null }
        run.click("ly_poi")
        TrackersHost.until(run) { TrackersHost.commands(PET_TRACKER).count { it["7"] != null } > asked }
        val marker = TrackersHost.until(run) { TrackersHost.overlays(run).filterIsInstance<Marker>().firstOrNull { it.position.latitude == 37.772 } }
        assertEquals(-122.454, marker.position.longitude, 1e-6)
    }
}
