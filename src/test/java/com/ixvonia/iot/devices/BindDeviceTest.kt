package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BindDeviceTest {
    @Test
    fun bindByImeiAndPassword() {
        AppHost.prepare()
        val run = DevicesHost.deviceTab()
        run.print()
        run.tap("layout_bind_by_scan").print()
        run.tap("bt_bind").print()
        run.type("edit_imei", "860000000000001").type("edit_device_pwd", "12345678").tap("btn_bind_now").settle(2000)
        run.print()
    }
}
