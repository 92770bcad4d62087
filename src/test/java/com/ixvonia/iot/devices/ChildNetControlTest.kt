package com.ixvonia.iot.devices

import android.widget.Switch
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.U5
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The U5's child net control over its web server: its categories named, the blacklist mode chosen, then its URL control switched on, and Free mode (the switch off). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChildNetControlTest {
    @Suppress("UNCHECKED_CAST")
    private fun kid(key: String) = (devices.DeviceStandIns.device(U5)!!["kid"] as Map<String, Any?>)[key]?.toString()

    @Test
    fun blacklistModeAndUrlControl() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(U5, 1)
        run.waitFor { text(R.string.ui_personal_online_devices, 2) in texts() }

        run.tap("rl_child_online_control").waitFor { "Social" in texts() }.tap("ll_blacklist_mode").waitFor { kid("mode") == "1" }
        run.tap("fl_black_roaming").waitFor { kid("urlControl") == "1" && (view("black_switch") as Switch).isChecked }

        // Free mode: the URL control's switch drawn off beside "Turned off"
        run.tap("ll_free_mode").waitFor { kid("mode") == "0" && text(R.string.ui_personal_turned_off) in texts() }
        assertFalse((run.view("black_switch") as Switch).isChecked)
    }
}
