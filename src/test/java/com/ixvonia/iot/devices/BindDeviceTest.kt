package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.ui.personal.device.DeviceBindSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BindDeviceTest {
    @Test
    fun bindByImeiAndPasswordOpensTheSuccessPage() {
        AppHost.prepare()
        val run = DevicesHost.manualBinding()
        // the IMEI's field above the password's, each saying what it takes
        assertEquals(listOf("IMEI", "Device password"), listOf("edit_imei", "edit_device_pwd").map { (run.view(it) as android.widget.TextView).hint.toString() })
        assertTrue(run.view("edit_imei").bottom <= run.view("edit_device_pwd").top)
        run.type("edit_imei", "860000000000001").type("edit_device_pwd", "12345678").tap("btn_bind_now").settle(2000)
        assertTrue(run.top is DeviceBindSuccessActivity)
        assertEquals("Device bound", (run.view("tv_bind_success") as android.widget.TextView).text.toString())
        assertEquals("u1001", owner("860000000000001"))
    }
}
