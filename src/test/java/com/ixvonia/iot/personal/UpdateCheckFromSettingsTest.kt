package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PhoneState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Settings' "Check for updates" asks the server's update check: the same version as the app's
 * shows no update dialog; a newer one on the server shows the update dialog with its description and its Update button.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdateCheckFromSettingsTest {

    @Test
    fun aNewerServerVersionShowsTheUpdateDialog() {
        AppHost.prepare()
        PhoneState.network(true)
        val run = PersonalHost.tap(PersonalHost.me(), "fl_settings")
        PersonalHost.tapRow(run, "Check for updates")
        assertFalse(PersonalHost.shown(run).contains("Local build"))
        @Suppress("UNCHECKED_CAST")
        (ServerData.rows("versions").single() as MutableMap<String, Any?>).apply { put("VER", "1.2.0"); put("DESC", "Faster maps") }
        PersonalHost.tapRow(run, "Check for updates")
        assertTrue(PersonalHost.shown(run).contains("Faster maps"))
        // its Update button has words and a size a finger can tap
        val update = run.view("tv_update") as android.widget.TextView
        assertTrue(update.text.toString() == "Update" && update.width > 0)
    }
}
