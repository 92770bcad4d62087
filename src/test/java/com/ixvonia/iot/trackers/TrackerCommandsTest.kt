package com.ixvonia.iot.trackers

import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrackerCommandsTest {

    /** Restart and power off reach the tracker; once off it is offline and takes no further command. */
    @Test
    fun restartAndPowerOffReachTheTrackerAndAnOfflineOneRefuses() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { TrackersHost.props(PET_TRACKER)["11"] == "1" && run.texts().contains("65%") }
        run.choose("Restart").choose("Confirm")
        TrackersHost.until(run) { TrackersHost.commands(PET_TRACKER).any { it["4"] == "1" } }
        run.choose("Off").choose("Confirm")
        TrackersHost.until(run) { TrackersHost.props(PET_TRACKER)["11"] == "0" }
        // the page still counts it online until its next state arrives; the tracker takes no command while off
        val received = TrackersHost.commands(PET_TRACKER).size
        run.click("tv_frq_30").settle(2000)
        assertEquals("2", TrackersHost.props(PET_TRACKER)["6"])
        assertEquals(received, TrackersHost.commands(PET_TRACKER).size)
    }
}
