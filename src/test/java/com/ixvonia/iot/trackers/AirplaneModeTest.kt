package com.ixvonia.iot.trackers

import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AirplaneModeTest {

    /** Airplane mode: the hours and minutes turned on the page's wheels, confirmed, reach the tracker as its airplane time. */
    @Test
    fun airplaneTimeTurnedOnTheWheelsReachesTheTracker() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { run.texts().contains("Airplane mode") }
        run.choose("Airplane mode").pick("number_picker_hour", "3").pick("number_picker_minute", "30").click("tv_submit_setting").choose("OK")
        TrackersHost.until(run) { TrackersHost.commands(PET_TRACKER).any { it["17"]?.toString()?.split(", ")?.getOrNull(1) == "210" } }
        // the time goes with airplane mode switched on ("1"), not off
        assertEquals("1", TrackersHost.commands(PET_TRACKER).last { it.containsKey("17") }["17"].toString().split(", ")[0])
    }
}
