package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.WebPages
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.main.common_web.CommonWebActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A VIP's Me: the "Vip info" row opens the membership page, which names the members' discount. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VipInfoPageTest {

    @Test
    fun vipInfoOpensTheMembershipPage() {
        AppHost.prepare()
        val run = AppHost.signedIn("traveller@example.com")
        PersonalHost.tap(run, "ll_four").settle(2000)
        // the row may show only once Me is opened again
        PersonalHost.tap(run, "ll_one").settle(1000)
        PersonalHost.tap(run, "ll_four").settleUntil("the Vip info row") { runCatching { view("layout_vip_info") }.isSuccess }
        PersonalHost.tap(run, "layout_vip_info").settleUntil("the membership page") {
            top is CommonWebActivity && WebPages.describe(this, top.window.decorView).any { "Members get 10% off" in it }
        }
    }
}
