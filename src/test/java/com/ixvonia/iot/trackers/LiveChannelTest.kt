package com.ixvonia.iot.trackers

import com.baidu.mapapi.map.Marker
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.World
import com.ixvonia.iot.trackers.TrackersHost.CAR_BOX
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveChannelTest {

    /**
     * The location tab connects the live channel (Cognito's credentials, then AWS IoT's broker, both stood in on
     * this machine); connected, the app asks the tracker for a fresh fix, the tracker publishes its report on the
     * channel, and the app takes it in: the next look shows the tracker where the fix found it.
     */
    @Test
    fun theLiveChannelCarriesTheFreshFixThatMovesTheTracker() {
        TrackersHost.prepare()
        // the car box has been driven off since its last report: its next fix finds it here
        World.trackerAt(CAR_BOX, 37.80, -122.43)
        // refresh: the tab asks the gateway's grant and connects the live channel
        val run = TrackersHost.locationTab().click("device_location_refresh")
        TrackersHost.until(run) { TrackersHost.commands(CAR_BOX).any { it["7"] == "1" } }
        run.settle(3000)
        // one look: the tab draws what it has taken in (the published report), then fetches again
        run.click("tv_find_location")
        TrackersHost.closeChooser(run)
        val marker = TrackersHost.until(run) { TrackersHost.overlays(run).filterIsInstance<Marker>().firstOrNull { it.position.latitude == 37.80 } }
        assertEquals(-122.43, marker.position.longitude, 1e-6)
    }
}
