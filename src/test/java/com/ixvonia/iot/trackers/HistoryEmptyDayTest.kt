package com.ixvonia.iot.trackers

import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HistoryEmptyDayTest {

    /** A day with no reports (the tracker is off; its reports are of other days) draws neither line nor points, only the fence that follows the answer. */
    @Test
    fun dayWithNoReportsDrawsOnlyTheFence() {
        TrackersHost.prepare()
        TrackersHost.props(TrackersHost.PET_TRACKER)["11"] = "0"
        val run = TrackersHost.petTracker().click("tv_history")
        TrackersHost.until(run) { TrackersHost.overlays(run).any { it is Circle } }
        assertTrue(TrackersHost.overlays(run).none { it is Polyline || it is Marker })
    }
}
