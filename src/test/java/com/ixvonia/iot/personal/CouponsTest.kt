package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.personal.coupon.CouponAccountActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** My coupons, the valid ones first and the used or expired ones behind the footer; using one without a device asks to bind one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CouponsTest {

    @Test
    fun validCouponsThenTheInvalidOnes() {
        AppHost.prepare()
        val run = PersonalHost.tap(PersonalHost.me(), "layout_coupon")
        assertTrue(run.top is CouponAccountActivity)
        assertTrue(PersonalHost.shown(run).contains("Save 2 USD"))
        assertFalse(PersonalHost.shown(run).contains("Old coupon"))
        run.choose("Invalid coupons")
        assertTrue(PersonalHost.shown(run).contains("Old coupon"))
        // the expired coupon (status EXPIRE, AppConstants.CouponStatus) says so
        assertTrue(PersonalHost.shown(run).contains("Already expired"))
        assertFalse(PersonalHost.shown(run).contains("Save 2 USD"))
        run.back().choose("Save 2 USD")
        assertTrue(run.top.javaClass.name, run.top.javaClass.simpleName.contains("Scan"))
    }
}
