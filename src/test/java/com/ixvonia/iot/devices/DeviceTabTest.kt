package com.ixvonia.iot.devices

import androidx.fragment.app.FragmentActivity
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.UiDataBase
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
        bindToDemo("860000000000001", "860000000000002", "860000000000003", "860000000000004")
        val run = DevicesHost.deviceTab()
        assertTrue("MiFi 001" in run.texts())
        run.tapRow("rv_device_list", 0).settle(2000)
        assertTrue(run.top is DeviceDetailActivity)
        assertTrue(run.detail() is OldDeviceDetailFragment)
        assertEquals(listOf("860000000000001", "MiFi 001"), listOf("tv_device_imei", "tv_name").map { (run.view(it) as android.widget.TextView).text.toString() })

        // the same page for the account's other types: U5, D200 and the BLE tag
        val stored = UiDataBase.getInstance().deviceDao().queryLocalList().associateBy { it.imei }
        mapOf("860000000000002" to DeviceDetailFragment::class.java, "860000000000003" to D200DeviceDetailFragment::class.java,
            "860000000000004" to TagDeviceDetailFragment::class.java).forEach { (imei, page) ->
            // selected as the list's tap selects it (the page closes when no device is selected)
            UiDataBase.getInstance().deviceDao().updateSelect(stored[imei]!!.copy(deviceSelect = true))
            val other = AppHost.launch(DeviceDetailActivity::class.java, android.content.Intent(AppHost.app, DeviceDetailActivity::class.java)
                .putExtra("device_imei", imei).putExtra("device_item", stored[imei]))
            assertEquals(page, other.detail()!!.javaClass)
        }
    }
}
