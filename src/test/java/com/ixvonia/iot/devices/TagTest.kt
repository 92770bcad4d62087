package com.ixvonia.iot.devices

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.WebPages
import com.ixvonia.iot.World
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.common_web.CommonWebActivity
import com.ixvonia.ui.personal.device.t10.search.SearchDeviceActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The T10 tag over Bluetooth LE (World's near: step, TagAir on Robolectric's shadows, the tag's stand-in stubs/devices/TagBle): its page
 * connects and reads the tag, the search page rings it and stops it, its power saving is switched on (its battery life
 * shown), its More opens the device manuals' page, and it is unbound from its More; the search page's position lists the
 * tag with the last position the server holds for it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TagTest {
    private val tag = "860000000000045"
    private fun state(key: String) = (devices.DeviceStandIns.device(tag)!![key] as Number).toLong()

    @Test
    fun connectRingAndPowerSave() {
        AppHost.prepare()
        World.inReach(tag, near = true)
        // its page explains why it asks for Bluetooth and location, and the system asks: a person reviews and allows
        val run = DevicesHost.ownersTab().tapRow("rv_device_list", 4).choose(text(R.string.ui_common_review)).choose("Allow")
        run.waitFor { text(R.string.ui_personal_power_level, 75) in texts() }

        run.tap("layout_device_search").waitFor { text(R.string.ui_personal_ble_state_connected) in texts() }
        // the page says the tag rings; Stop, tapped while it rings, reaches the tag and the words go
        val ringing = text(R.string.ui_personal_search_device_ringing)
        run.tap("btn_ringtone").waitFor { ringing in texts() }
        run.waitFor { state("ringing") == 1L }
        run.click("btn_ringtone").waitFor { state("ringing") == 0L && ringing !in texts() }

        // its position page lists the tag with the time of the last position the server holds for it
        // (the one the phone uploaded, trackers.json), and back returns to the search page
        @Suppress("UNCHECKED_CAST")
        val held = (serverRows("trackers").first { it["imei"] == tag }["position"] as Map<String, Any?>)["time"] as Long
        val updated = "Position updated " + java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(held))
        run.tap("btn_position").waitFor { updated in texts() && "Tag 045" in texts() }
        // its navigation control says "Navigate" over its picture
        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val nav = box(run.view("iv_device_navigation"))
        assertTrue(run.windows().flatMap { AppHost.allViews(it) }.any { it is TextView && it.isShown &&
            it.text.toString() == text(R.string.label_ly_nav) && nav.contains(box(it).centerX(), box(it).centerY()) })
        run.back().waitFor { top is SearchDeviceActivity }

        // the power save page's quick row and info dialog say what they are, not their names;
        // its description says what switching does, and the battery life shows (from 75 %);
        // the tag is connected, so the page asks for no Bluetooth reconnect
        val onWords = text(R.string.ui_personal_power_save_mode_open_description)
        run.back().pass(500).tap("layout_hotspot_sleep")
        run.waitFor { "Quick power saving" in texts() && onWords in texts() && "The battery lasts about 2 d" in texts() }
        assertFalse("Reconnect Bluetooth" in run.texts())
        run.tap("iv_power_save_info").waitFor { "Automatic power saving" in texts() }
        run.choose("Got it").tap("switch_auto_power_save")
        run.waitFor { state("powerSaveSwitch") == 1L }
        // asleep now: the quick row offers to wake it; switching off is what the description tells now; its loading
        // closes and the page says power saving is on
        run.waitFor { "Wake up the tag" in texts() && text(R.string.ui_personal_power_save_mode_close_description) in texts() &&
            "The battery lasts about 5 d" in texts() && text(R.string.ui_personal_ble_turn_on_success) in texts() }

        run.back().pass(500).tap("ll_more").tap("tvDeviceManual")
        run.waitFor { top is CommonWebActivity && WebPages.describe(this, top.window.decorView).any { "T10 (TAG)" in it } }

        run.back().pass(500).tap("ll_more").tap("tvUnbindDevice").choose(text(R.string.ui_personal_un_bind))
        run.waitFor { owner(tag) == null }
    }
}
