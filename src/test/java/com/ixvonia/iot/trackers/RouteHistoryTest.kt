package com.ixvonia.iot.trackers

import com.baidu.mapapi.map.Polyline
import com.ixvonia.iot.trackers.TrackersHost.CAR_BOX
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RouteHistoryTest {

    /** The route history of a day chosen in its calendar draws the tracker's reports of that day, and only those, as one line. */
    @Test
    fun routeHistoryDrawsTheChosenDaysReports() {
        TrackersHost.prepare()
        val day = LocalDate.now().minusDays(2)
        @Suppress("UNCHECKED_CAST")
        val shipped = (TrackersHost.tracker(CAR_BOX)["history"] as List<Map<String, Any?>>).filter {
            Instant.ofEpochMilli((it["reportTime"] as Number).toLong()).atZone(ZoneId.systemDefault()).toLocalDate() == day
        }.map { it["latitude"] }
        val run = TrackersHost.locationTab().click("tv_historical_path")
        run.click("ib_calendar").day(day.toString())
        val line = TrackersHost.until(run) {
            TrackersHost.overlays(run).filterIsInstance<Polyline>().singleOrNull()?.takeIf { l -> l.points.map { it.latitude } == shipped }
        }
        assertEquals(shipped, line.points.map { it.latitude })
    }
}
