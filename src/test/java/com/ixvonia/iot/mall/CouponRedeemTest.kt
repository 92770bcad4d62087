package com.ixvonia.iot.mall

import android.app.Activity
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.pay.LansatraPayActivity
import com.ixvonia.ui.main.coupon.CouponActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * On the pay screen the user opens the coupons, types a code and redeems it; the pay screen prices the order
 * with it (the server's PreCalcOrder), and the code is the user's coupon from then on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CouponRedeemTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun typedCodeRedeemsAndPricesTheOrder() {
        MallHost.addDevice()
        val run = MallHost.mallTab()
        MallHost.later()
        run.click("tvPay")
        assertTrue(run.top is LansatraPayActivity)
        MallHost.later()
        run.click("fl_coupons")
        val coupons = run.top as CouponActivity
        run.type("coupon_search_input", "MALL2OFF")
        run.click("coupon_search_exchange_btn")
        assertTrue(coupons.isFinishing)

        assertEquals(Activity.RESULT_OK, shadowOf(coupons).resultCode)
        assertEquals("AVAILABLE", MallHost.rows("coupons").last { it["promotionCode"] == "MALL2OFF" }["status"])
        assertTrue(run.texts().toString(), run.texts().contains("USD 10.00"))
    }
}
