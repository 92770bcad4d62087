package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.MIFI
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.UiDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A device renamed from its page, then unbound from its page's menu (the server's group, the device tab). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceManageTest {
    @Test
    fun renameThenUnbind() {
        AppHost.prepare()
        val run = DevicesHost.ownersTab().tapRow("rv_device_list", 0).waitFor { "MiFi 041" in texts() }

        run.tap("layout_device_name").type("edit_device_name", "Car MiFi").tap("dialog_qa_btn_ok")
        run.waitFor { "Car MiFi" in texts() }
        assertEquals("Car MiFi", serverRows("deviceGroups").single { it["imei"] == MIFI }["nickName"])

        run.tap("ll_more").tap("tvUnbindDevice").choose(text(R.string.ui_personal_un_bind))
        run.waitFor { serverRows("deviceGroups").none { it["imei"] == MIFI } }
        run.waitFor { UiDataBase.getInstance().deviceDao().queryLocalList().none { it.imei == MIFI } }
        assertNull(owner(MIFI))
    }
}
