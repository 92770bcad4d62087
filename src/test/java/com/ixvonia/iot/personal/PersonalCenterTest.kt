package com.ixvonia.iot.personal

import android.content.ClipboardManager
import android.webkit.WebView
import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.settleUntil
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
 * Home's "me" tab shows the user's name, balance and counts as the server keeps them, and each of its
 * entries opens its page; feedback opens the feedback domain's page, which the server serves for the user,
 * with the service's reply, shown by a red point until the page shows it; Contact us shows the rows of the user's MVNO,
 * its social icons with their words, its taps handing each to the phone (a call, a web page, a mail).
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
        // Contact us: the rows of the user's MVNO (LOCALMVNO_CONTACTUS of mall.json), each tap handing its value to the phone
        run.click("layout_contact_us").settleUntil("the contact rows") { "support@example.com" in texts() }
        assertTrue(run.texts().containsAll(listOf("https://www.example.com/", "+1 202 555 0100", "support@example.com", "+86 10 5555 0100")))
        // the social icons, each with its word
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Facebook", "Twitter", "WeChat", "Weibo")))
        mapOf(
            "contact_us_company_website" to "https://www.example.com/",
            "contact_us_global_phone" to "tel:+1 202 555 0100",
            "contact_us_mailbox" to "mailto:support@example.com",
            "mainland_china_phone" to "tel:+86 10 5555 0100",
            "img_facebook" to "https://www.facebook.com/example",
            "img_twitter" to "https://twitter.com/example",
            "img_weibo" to "https://weibo.com/example",
        ).forEach { (row, address) ->
            run.click(row)
            assertEquals(row, address, run.elsewhere.lastOrNull()?.dataString)
            if (address.startsWith("https:")) run.back() // the browser in front
        }
        run.choose("WeChat")
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("WeChat ID copied",
            "Open WeChat and paste the ID into its search to follow us.", "Cancel", "Open WeChat")))
        val clip = AppHost.app.getSystemService(ClipboardManager::class.java).primaryClip
        assertEquals("LocalMVNO", clip?.getItemAt(0)?.text?.toString())
        run.choose("Cancel").back()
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
