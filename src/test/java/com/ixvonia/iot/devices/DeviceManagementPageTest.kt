package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.WebPages
import com.ixvonia.iot.devices.DevicesHost.MIFI
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.iot.settleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The MiFi page's Device management opens the device's own management page (its model, IMEI and Wi-Fi). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceManagementPageTest {
    @Test
    fun mifiManagementPage() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(MIFI, 0).waitFor { "MiFi 041" in texts() }
        run.settleUntil("the Device management row") { runCatching { view("layout_device_management").isShown }.getOrDefault(false) }
        run.tap("layout_device_management").settleUntil("the device's management page") {
            windows().flatMap { WebPages.describe(this, it) }.map { it.trim() }
                .containsAll(listOf("Device management", "Device G4", "IMEI $MIFI", "Wi-Fi MiFi-041"))
        }
    }
}
