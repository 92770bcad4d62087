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
 * The start's background update check: a newer version the server doesn't force (UDP 00) marks
 * settings in the personal center and shows no dialog.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdateCheckAtStartTest {

    @Test
    fun aNewerVersionMarksSettingsWithoutADialog() {
        AppHost.prepare()
        PhoneState.network(true)
        @Suppress("UNCHECKED_CAST")
        (ServerData.rows("versions").single() as MutableMap<String, Any?>).apply { put("VER", "1.2.0"); put("DESC", "Faster maps") }
        val run = PersonalHost.me()
        assertTrue(run.view("iv_setting_version_tip").isShown)
        assertFalse(PersonalHost.shown(run).contains("Faster maps"))
    }
}
