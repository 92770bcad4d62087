package com.ixvonia.iot.trackers

import com.ixvonia.iot.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GatewayTokenTest {

    /** The gateway token expires: the next request gets code 1010, the app asks a fresh grant and repeats the request with it. */
    @Test
    fun anExpiredGatewayTokenIsGrantedAfresh() {
        TrackersHost.prepare()
        val run = TrackersHost.locationTab()
        @Suppress("UNCHECKED_CAST")
        val grants = TrackersHost.data["trackerGrants"] as MutableMap<String, MutableMap<String, Any?>>
        val expired = grants.keys.toSet()
        grants.values.forEach { it["expires"] = 0L }
        // the tracker has moved since
        @Suppress("UNCHECKED_CAST")
        (TrackersHost.tracker(TrackersHost.CAR_BOX)["position"] as MutableMap<String, Any?>).putAll(mapOf("latitude" to 37.80, "time" to System.currentTimeMillis()))
        TrackersHost.closeChooser(run)
        run.click("tv_find_location")
        val fresh = TrackersHost.until(run) { grants.filterKeys { it !in expired }.values.firstOrNull() }
        assertTrue((fresh["expires"] as Long) > System.currentTimeMillis())
        // the repeated request carried the fresh token: the new position arrived (find again once it is stored)
        TrackersHost.until(run) {
            TrackersHost.overlays(run).filterIsInstance<com.baidu.mapapi.map.Marker>().any { it.position.latitude == 37.80 } ||
                run.click("tv_find_location").let { TrackersHost.closeChooser(run); false }
        }
    }
}
