package com.ixvonia.iot.trackers

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceSettingsTest {

    /** The tracker's settings show its firmware version; a rename and an unbind reach the user's device groups. */
    @Test
    fun settingsShowFirmwareRenameAndUnbind() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker().choose("Settings")
        TrackersHost.until(run) { (run.view("tv_version") as TextView).text == "T10_2.1.0" }
        run.click("ly_name").type("et_content", "Rex's tag").choose("Confirm")
        TrackersHost.until(run) { (run.view("tv_name") as TextView).text == "Rex's tag" }
        assertEquals("Rex's tag", group()?.get("nickName"))
        run.click("tv_ensure").click("tv_ensure") // the page's delete, then the dialog's
        TrackersHost.until(run) { group() == null && run.top !is com.ixvonia.ui.pet_track.ui.main.activity.dev_setting.DevSettingActivity }
    }

    @Suppress("UNCHECKED_CAST")
    private fun group() = (TrackersHost.data["deviceGroups"] as List<Map<String, Any?>>)
        .firstOrNull { it["imei"] == PET_TRACKER && it["userId"] == TrackersHost.USER }
}
