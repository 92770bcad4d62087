package com.ixvonia.iot.devices

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.U5
import com.ixvonia.iot.devices.DevicesHost.pass
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.personal.device.u5.super_connect.SuperConnectActivity
import com.ixvonia.ui.personal.view.PacketRateView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class U5TrafficTest {

    /** The U5's daily traffic, from its page's super connect and cloud SIM: the days the server holds for it, each with its amount. */
    @Test
    fun dailyTraffic() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(U5, 1)
        // super connect opens once the page has the device (its connect-mode check)
        run.waitFor { top is SuperConnectActivity || tap("ll_super_connect").pass(1000).let { top is SuperConnectActivity } }
        run.tap("rl_cloud_sim").tap("tv_data_usage")
        // yesterday's 512 MB (traffic of personal.json, "now-1d")
        val day = java.text.SimpleDateFormat("MM/dd", java.util.Locale.US).format(System.currentTimeMillis() - 86_400_000L)
        run.waitFor { day in texts() }
        // each day's amount, drawn in its bar under the day's row (PacketRateView): 512 MB for yesterday
        val drawn = mutableListOf<String>()
        val canvas = object : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            override fun drawText(s: String, x: Float, y: Float, paint: Paint) { drawn += s }
        }
        AppHost.allViews(run.top.window.decorView).filterIsInstance<PacketRateView>().filter { it.isShown && it.height > 0 }.forEach { it.draw(canvas) }
        assertTrue(drawn.toString(), drawn.any { it.startsWith("512") })
    }
}
