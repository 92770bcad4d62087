package com.ixvonia.iot.trackers

import com.baidu.mapapi.map.Polyline
import com.ixvonia.iot.trackers.TrackersHost.CAR_BOX
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RouteHistoryTest {

    /** Job 2: the route history of the chosen day (today) draws the tracker's reports of that day, and only those, as one line. */
    @Test
    fun routeHistoryDrawsTheDaysReports() {
        TrackersHost.prepare()
        @Suppress("UNCHECKED_CAST")
        val history = TrackersHost.tracker(CAR_BOX)["history"] as MutableList<Any?>
        val now = System.currentTimeMillis()
        history += mutableMapOf<String, Any?>("latitude" to 37.70, "longitude" to -122.40, "address" to "A", "reportTime" to now - 60_000)
        history += mutableMapOf<String, Any?>("latitude" to 37.71, "longitude" to -122.41, "address" to "B", "reportTime" to now - 30_000)
        val run = TrackersHost.locationTab().click("tv_historical_path")
        val line = TrackersHost.until(run) { TrackersHost.overlays(run).filterIsInstance<Polyline>().singleOrNull() }
        // then, once it has come, the fresh fix the tab asked for on connecting the live channel
        assertEquals(listOf(37.70, 37.71), line.points.take(2).map { it.latitude })
    }
}
