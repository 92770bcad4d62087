package com.ixvonia.iot.trackers

import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HistoryEmptyDayTest {

    /** The pet page's history opens on today's track; a day chosen in its calendar with no reports draws neither line nor points, only the fence. */
    @Test
    fun aChosenDayWithNoReportsDrawsOnlyTheFence() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker().click("tv_history")
        TrackersHost.until(run) { TrackersHost.overlays(run).any { it is Polyline } }
        // the shipped reports are of the last hours: three days ago the tracker reported nothing
        run.click("ib_calendar").day(LocalDate.now().minusDays(3).toString())
        TrackersHost.until(run) {
            TrackersHost.overlays(run).let { o -> o.any { it is Circle } && o.none { it is Polyline || it is Marker } }
        }
    }
}
