package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.device.DeviceBindSuccessActivity
import com.ixvonia.ui.personal.device.ManualBindingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The bind's rules (the camera refused: the scan page still offers the manual input): an unknown IMEI is no device, the device password must match, and a device bound by another
 * account binds only when forced.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BindRulesTest {
    @Test
    fun wrongPasswordAndAnotherAccountsDevice() {
        AppHost.prepare()
        val run = DevicesHost.manualBinding(allow = false)
        // an IMEI no device has
        run.type("edit_imei", "869999999999999").type("edit_device_pwd", "12345678").tap("btn_bind_now")
        assertTrue(AppHost.app.getString(R.string.ui_personal_device_not_exist) in run.texts())

        run.type("edit_imei", "860000000000001").type("edit_device_pwd", "00000000").tap("btn_bind_now")
        assertTrue(AppHost.app.getString(R.string.ui_personal_device_password_error) in run.texts())
        assertEquals(null, owner("860000000000001"))

        // bound by another account: the force-bind dialog, and "still bind" moves it to this account
        run.type("edit_imei", "860000000000003").type("edit_device_pwd", "12345678").tap("btn_bind_now")
        assertTrue(run.top is ManualBindingActivity)
        assertEquals("u1002", owner("860000000000003"))
        run.choose(AppHost.app.getString(R.string.ui_personal_still_bind)).settle(2000)
        assertTrue(run.top is DeviceBindSuccessActivity)
        assertEquals("u1001", owner("860000000000003"))
    }
}
