package com.ixvonia.iot.devices

import androidx.fragment.app.FragmentActivity
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.device.D200DeviceDetailFragment
import com.ixvonia.ui.personal.device.OldDeviceDetailFragment
import com.ixvonia.ui.personal.device.page.activity.DeviceDetailActivity
import com.ixvonia.ui.personal.device.t10.TagDeviceDetailFragment
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceTabTest {
    private fun AppHost.Run.detail() = (top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fl_device_page_container)

    @Test
    fun myDevicesOpenTheDetailTheirTypeNeeds() {
        AppHost.prepare()
        val run = DevicesHost.ownersTab()
        assertTrue("MiFi 041" in run.texts())
        // Me's packets: each device's tab shows the app's "no package" view (none in use on them), not the error
        run.tap("ll_four").tap("layout_package")
        listOf("G4", "U5", "D200", "T10").forEach { tab ->
            run.choose(tab).waitFor { text(R.string.ui_common_no_package) in texts() && text(R.string.label_btn_refresh) !in texts() }
        }
        run.back().tap("ll_one").settle(2000)
        run.tapRow("rv_device_list", 0).settle(2000)
        assertTrue(run.top is DeviceDetailActivity)
        assertTrue(run.detail() is OldDeviceDetailFragment)
        assertEquals(listOf("860000000000041", "MiFi 041"), listOf("tv_device_imei", "tv_name").map { (run.view(it) as android.widget.TextView).text.toString() })

        // the page each other type needs: U5, D200 and the tag in no scene (a Bluetooth LE one)
        listOf(1 to DeviceDetailFragment::class.java, 2 to D200DeviceDetailFragment::class.java, 4 to TagDeviceDetailFragment::class.java)
            .forEach { (row, page) ->
                run.back().settle(1000)
                check(run.top !is DeviceDetailActivity) { "still on the detail: ${run.texts()}" }
                run.tapRow("rv_device_list", row).settle(2000)
                assertEquals(page, run.detail()!!.javaClass)
            }
    }
}
