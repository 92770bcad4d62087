package com.ixvonia.iot.trackers

import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.trackers.TrackersHost.CAR_BOX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocationTabTest {

    /** With location allowed, the location tab shows the user's tracker where the server last saw it; refresh binds the phone to it; another device can be chosen. */
    @Test
    fun locationTabShowsTheTrackerAndRefreshBinds() {
        TrackersHost.prepare()
        val run = TrackersHost.locationTab()
        assertEquals("ATOTO_X10", (run.view("tv_show_device") as android.widget.TextView).text.toString())
        val marker = TrackersHost.overlays(run).filterIsInstance<Marker>().single()
        // the server's last fix of the tracker (outside China: one datum)
        assertEquals(37.7793, marker.position.latitude, 1e-6)
        assertEquals(-122.4193, marker.position.longitude, 1e-6)
        // online: refresh binds the phone and hides the offline tip; navigating offers the map apps
        run.click("device_location_refresh").settle(3000)
        assertFalse(run.top.findViewById<android.view.View>(com.ixvonia.ui.common.R.id.location_service_tip).isShown)
        // another of the user's located devices, chosen from the device list, shows where the server last saw it
        run.click("cl_device").choose("CarlinKit_X9").click("btn_ok")
        TrackersHost.until(run) { TrackersHost.overlays(run).filterIsInstance<Marker>().any { it.position.latitude == 37.8199 } }
        assertEquals("CarlinKit_X9", (run.view("tv_show_device") as android.widget.TextView).text.toString())
        // find refreshes the position, and once one is known offers the map apps to navigate with
        run.click("tv_find_location")
        TrackersHost.until(run) { ShadowDialog.getShownDialogs().any { it is AppDialog && it.isShowing } }
    }
}
