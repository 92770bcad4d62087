package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.Camera
import com.ixvonia.iot.Camera.hold
import com.ixvonia.iot.World.holdCode
import com.ixvonia.ui.main.common.BaseQRScanActivity
import com.ixvonia.ui.main.coupon.CouponActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The coupon page's scan entry; an unreadable picture leaves the scan page looking (the page has no message
 * for it), the coupon's QR code fills the page's code field, which redeems.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CouponScanTest {
    @Test
    fun scannedCodeRedeems() {
        AppHost.prepare()
        Camera.fit()
        MallHost.addDevice()
        val run = MallHost.mallTab()
        MallHost.later()
        run.click("tvPay")
        MallHost.later()
        run.click("fl_coupons").click("coupon_search_scan_btn")
            .choose(AppHost.app.getString(com.ixvonia.ui.common.R.string.ui_common_agree)).choose("Allow")
        run.hold("MALL2OFF", readable = false)
        assertTrue(run.top is BaseQRScanActivity)
        run.holdCode("MALL2OFF", null)
        val coupons = run.top as CouponActivity
        assertTrue("MALL2OFF" in run.texts())
        run.click("coupon_search_exchange_btn")
        assertTrue(coupons.isFinishing)
        assertEquals("AVAILABLE", MallHost.rows("coupons").last { it["promotionCode"] == "MALL2OFF" }["status"])
    }
}
