package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.WebPages
import com.ixvonia.iot.devices.DevicesHost.U5
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.iot.settleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The U5's settings' Pay as you go opens the server's pay-as-you-go page, which asks the app's bridge for
 * the login and the device and shows that device's name and the account's balance.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class U5PayAsYouGoTest {
    private fun AppHost.Run.page() = windows().flatMap { WebPages.describe(this, it) }.map { it.trim() }

    @Test
    fun payAsYouGoPage() {
        AppHost.prepare()
        val run = DevicesHost.openOnItsWifi("U5-042", 1).waitFor { "1.5" in texts() }
        run.tap("ll_settings").tap("ll_charge").settleUntil("the pay-as-you-go page") { "Show my device" in page() }
        run.page("Show my device").settleUntil("the device's pay-as-you-go page") {
            page().containsAll(listOf("Pay as you go", "Device U5 042", "IMEI $U5", "Balance 0.00 USD"))
        }
    }
}
