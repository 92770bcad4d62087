package com.ixvonia.iot.trackers

import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HistoryTrackTest {

    /** The pet's track for today is one line through the day's reports; heat mode marks each report instead. */
    @Test
    fun historyTrackDrawsTheDayThenHeatPoints() {
        TrackersHost.prepare()
        @Suppress("UNCHECKED_CAST")
        val history = TrackersHost.tracker(PET_TRACKER)["history"] as MutableList<Any?>
        history.clear()
        val now = System.currentTimeMillis()
        history += mutableMapOf<String, Any?>("latitude" to 37.70, "longitude" to -122.40, "address" to "A", "reportTime" to now - 60_000)
        history += mutableMapOf<String, Any?>("latitude" to 37.71, "longitude" to -122.41, "address" to "B", "reportTime" to now - 30_000)
        val run = TrackersHost.petTracker().click("tv_history")
        val line = TrackersHost.until(run) { TrackersHost.overlays(run).filterIsInstance<Polyline>().singleOrNull() }
        // then where the tracker is now: the page asked it for a fresh fix
        assertEquals(listOf(37.70, 37.71), line.points.take(2).map { it.latitude })
        run.click("ly_mode")
        TrackersHost.until(run) { TrackersHost.overlays(run).none { it is Polyline } }
        val marked = TrackersHost.overlays(run).filterIsInstance<Marker>().map { it.position.latitude }
        assertTrue(marked.containsAll(listOf(37.70, 37.71)))
    }
}
