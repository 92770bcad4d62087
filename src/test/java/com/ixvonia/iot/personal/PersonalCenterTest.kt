package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.main.setting_page.SettingActivity
import com.ixvonia.ui.personal.balance.RechargeCardActivity
import com.ixvonia.ui.personal.coupon.CouponAccountActivity
import com.ixvonia.ui.personal.order.OrderManagerActivity
import com.ixvonia.ui.personal.packet.PacketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Job 1: home's "me" tab shows what the server keeps for the user, and each of its links opens its page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalCenterTest {

    @Test
    fun centerShowsTheUsersCountsAndOpensEachPage() {
        AppHost.prepare()
        val run = PersonalHost.me()
        // one AVAILABLE coupon of two, one packet in use of two (the other expired)
        assertEquals("1 sheets", (run.view("tv_coupon_count") as android.widget.TextView).text.toString())
        assertEquals("1 entries", (run.view("tv_package_count") as android.widget.TextView).text.toString())
        assertEquals("300", (run.view("tv_point") as android.widget.TextView).text.toString())
        mapOf(
            "layout_coupon" to CouponAccountActivity::class.java,
            "layout_order_manager" to OrderManagerActivity::class.java,
            "layout_package" to PacketActivity::class.java,
            "layout_topup" to RechargeCardActivity::class.java,
            "fl_settings" to SettingActivity::class.java,
        ).forEach { (link, page) ->
            PersonalHost.tap(run, link)
            assertTrue("$link opens ${page.simpleName}, not ${run.top.javaClass.simpleName}", page.isInstance(run.top))
            run.back()
        }
    }
}
