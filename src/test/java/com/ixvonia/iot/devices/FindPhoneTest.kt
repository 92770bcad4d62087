package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.World.findPhone
import com.ixvonia.iot.devices.DevicesHost.MIFI
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Find my phone: the device's button asks the phone over the socket to ring; the phone notifies until the device stops. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FindPhoneTest {
    @Test
    fun theDevicesButtonRingsThePhone() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi(MIFI, 0)
        run.waitFor { text(R.string.ui_personal_power_level, 80) in texts() }

        run.findPhone(MIFI, true)
        run.waitFor { AppHost.shade().isNotEmpty() }
        run.findPhone(MIFI, false)
        run.waitFor { AppHost.shade().isEmpty() }
    }
}
