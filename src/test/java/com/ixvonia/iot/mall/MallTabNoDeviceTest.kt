package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.main.common.BaseQRScanActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Home's mall tab for a user without a device offers adding one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MallTabNoDeviceTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun mallTabWithoutDeviceOpensTheScanPage() {
        val run = MallHost.mallTab()
        MallHost.later()
        run.click("iv_add_device")
        assertEquals(BaseQRScanActivity::class.java, run.top.javaClass)
    }
}
