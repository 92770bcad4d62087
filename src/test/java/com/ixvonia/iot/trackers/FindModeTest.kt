package com.ixvonia.iot.trackers

import android.bluetooth.BluetoothManager
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.SystemWindows
import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FindModeTest {
    /** Find mode with the phone's Bluetooth off: the system asks to turn it on, Allow turns it on and the page finds; then its ring window. */
    @Test
    fun findModeAsksForBluetoothAndAllowTurnsItOn() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { TrackersHost.props(PET_TRACKER)["11"] == "1" }
        val ring = { AppHost.allViews(run.top.window.decorView).any { AppHost.idName(it) == "cl_ring" && it.isShown } }
        assertFalse(ring())
        run.bluetooth(false).click("ly_find").choose("Confirm change")
        assertTrue(run.texts().toString(), run.texts().contains(SystemWindows.bluetoothQuestion()))
        run.choose("Allow")
        assertTrue(AppHost.app.getSystemService(BluetoothManager::class.java).adapter.isEnabled)
        // the answer reached the page: it switched to find mode (its ring and search steps show)
        TrackersHost.until(run) { ring() }
        // Trace, then Ring: the ring window says the tracker rings; Stop ringing stops it, its Close closes the window
        run.choose("Trace").click("cl_ring")
        TrackersHost.until(run) { TrackersHost.props(PET_TRACKER)["9"] == "120" && run.texts().containsAll(listOf("Stop ringing", "The tracker is ringing")) }
        run.choose("Stop ringing")
        TrackersHost.until(run) { TrackersHost.props(PET_TRACKER)["9"] == "0" && "The tracker is ringing" !in run.texts() }
        run.click("iv_ringtone_close")
        TrackersHost.until(run) { "Close" !in run.texts() && ring() }
    }
}
