package com.ixvonia.iot.personal

import android.webkit.WebView
import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.main.banner.BannerActivity
import com.ixvonia.ui.main.common_web.CommonWebActivity
import com.ixvonia.ui.main.contact_us.ContactUsActivity
import com.ixvonia.ui.main.setting_page.SettingActivity
import com.ixvonia.ui.personal.balance.BalanceActivity
import com.ixvonia.ui.personal.balance.RechargeCardActivity
import com.ixvonia.ui.personal.coupon.CouponAccountActivity
import com.ixvonia.ui.personal.order.OrderManagerActivity
import com.ixvonia.ui.personal.packet.PacketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.net.URL

/**
 * Job 1: home's "me" tab shows the user's name, balance and counts as the server keeps them, and each of its
 * entries opens its page; feedback opens the feedback domain's page, which the server serves for the user,
 * with the service's reply, shown by a red point until the page shows it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalCenterTest {

    private fun text(run: AppHost.Run, id: String) = (run.view(id) as TextView).text.toString()

    @Test
    fun centerShowsTheUsersCountsAndOpensEachPage() {
        AppHost.prepare()
        val run = PersonalHost.me()
        assertEquals("Demo User", text(run, "tvAccount"))
        assertEquals("USD 12.50", text(run, "tv_balance"))
        // one AVAILABLE coupon of two, one packet in use of two (the other expired)
        assertEquals("1 available", text(run, "tv_coupon_count"))
        assertEquals("1 in all", text(run, "tv_package_count"))
        assertEquals("300", text(run, "tv_point"))
        mapOf(
            "layout_coupon" to CouponAccountActivity::class.java,
            "layout_order_manager" to OrderManagerActivity::class.java,
            "layout_package" to PacketActivity::class.java,
            "layout_topup" to RechargeCardActivity::class.java,
            "layout_balance" to BalanceActivity::class.java,
            "layout_contact_us" to ContactUsActivity::class.java,
            "layout_online_support" to BannerActivity::class.java,
            "layout_common_problem" to CommonWebActivity::class.java,
            "fl_settings" to SettingActivity::class.java,
        ).forEach { (link, page) ->
            run.click(link)
            assertTrue("$link opens ${page.simpleName}, not ${run.top.javaClass.simpleName}", page.isInstance(run.top))
            run.back()
        }
        // the service's reply to the user's feedback, unread: the red point on the entry until the page shows it
        assertTrue(run.view("ivFeedbackRedPoint").isShown)
        run.click("layout_feedback")
        assertTrue(run.top is CommonWebActivity)
        val web = AppHost.allViews(run.top.window.decorView).filterIsInstance<WebView>().single()
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.startsWith("https://127.0.0.1/feedback?access_token=token-u1001"))
        // the page as the web view loads it (Robolectric's loads none)
        assertTrue(URL(page).readText().contains("Reply: Use a recharge card under Me, Topup."))
        run.back()
        assertTrue(AppHost.allViews(run.top.window.decorView).none { AppHost.idName(it) == "ivFeedbackRedPoint" && it.isShown })
    }
}
