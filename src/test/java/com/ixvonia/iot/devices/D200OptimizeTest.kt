package com.ixvonia.iot.devices

import android.graphics.PixelFormat
import android.view.View
import android.widget.ImageView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.D200
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The D200's network optimization over its socket, confirmed once; asked again at once, the page says how long to wait.
 * Its More shows a picture named for a person and opens Device manual and Unbind device on a plain background, below
 * More on the screen; Unbind device asks to unbind.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class D200OptimizeTest {
    private fun optimizations() = (devices.DeviceStandIns.device(D200)!!["optimizations"] as? Number)?.toLong() ?: 0L

    @Test
    fun optimizedThenWaitShown() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(D200, 2)
        run.waitFor { text(R.string.ui_personal_online_devices, 1) in texts() }

        run.tap("ll_network_optimization").choose(text(R.string.ui_main_settings_confirm)).waitFor { optimizations() == 1L }
        val wait = Regex("You can optimize the network again in 14 min \\d+ s")
        run.pass(2000).tap("ll_network_optimization").waitFor { texts().any { it.matches(wait) } }
        assertEquals(1L, optimizations())

        // the wait's toast gone, More: its picture with its word on it, tapped there, opens its two items on a background of their own
        run.waitFor { texts().none { it.matches(wait) } }
        val more = run.view("img_act_more") as ImageView
        assertNotNull(more.drawable)
        val items = listOf(text(R.string.label_tv_device_manual), text(R.string.label_tv_unbind_device))
        run.choose(text(R.string.label_ll_more)).waitFor { texts().containsAll(items) }
        assertEquals(PixelFormat.OPAQUE, (run.view("tvDeviceManual").parent as View).background?.opacity)
        // the popup opens below More, at the page's top, "Unbind device" on the screen: tapped, the page asks to unbind
        val unbind = run.view("tvUnbindDevice")
        val (moreAt, unbindAt) = listOf(more, unbind).map { v -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue("$moreAt $unbindAt", unbindAt >= moreAt + more.height && unbindAt + unbind.height <= more.rootView.height)
        run.choose(text(R.string.label_tv_unbind_device)).waitFor { text(R.string.ui_personal_un_bind_dialog_content) in texts() }
    }
}
