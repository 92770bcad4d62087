package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.Camera
import com.ixvonia.iot.World.holdCode
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.main.common.BaseQRScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BindScanTest {
    /** Bind by scan: a code without an IMEI held to the scan page: the page says the code is invalid and stays, its manual button showing its word. */
    @Test
    fun codeWithoutImeiIsInvalid() {
        AppHost.prepare()
        Camera.fit()
        val run = DevicesHost.deviceTab().tap("layout_bind_by_scan").choose(DevicesHost.text(com.ixvonia.ui.common.R.string.ui_common_agree))
            .choose("Allow").holdCode("http://127.0.0.1/bind?serial=12345", null)
        assertTrue(run.top is BaseQRScanActivity)
        // the page's toast (a dialog of the app's), shown or gone
        val toast = AppHost.allViews(ShadowDialog.getLatestDialog().window!!.decorView)
            .filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        assertTrue(toast.toString(), DevicesHost.text(com.ixvonia.ui.common.R.string.ui_common_invalid_qr) in toast)
        // the manual button over the camera says what it opens (it is not blank)
        assertEquals(DevicesHost.text(com.ixvonia.ui.common.R.string.ui_common_manually_add), (run.view("bt_bind") as android.widget.TextView).text.toString())
        // the page looks again: a code with an IMEI, held next, is read and opens the binding form
        run.waitFor { holdCode("http://127.0.0.1/bind?imei=860000000000001", null); top !is BaseQRScanActivity }
        assertTrue(run.top is com.ixvonia.ui.personal.device.ManualBindingActivity)
    }
}
