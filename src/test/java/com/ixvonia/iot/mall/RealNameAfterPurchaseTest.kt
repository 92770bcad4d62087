package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.WebPages
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.banner.BannerActivity
import com.ixvonia.ui.personal.realname.RealNameVerifyActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The platform configuration's Hong Kong real-name switch is on, and the traveller, who has no real-name
 * record, buys a goods sold in Hong Kong from the balance: the result page's check (customer/query: not verified) asks
 * to verify; "Verify now" opens the verify page, which shows the record's state, "Not verified", and its own
 * "Verify now" opens the verification page the configuration names, served.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RealNameAfterPurchaseTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun aHongKongPurchaseAsksToVerify() {
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        val all = AppHost.app.getString(R.string.ui_main_mall_all_data)
        MallHost.until(run, all).choose(all)
        MallHost.until(run, "Roaming").choose("Roaming")
        run.choose("Hong Kong 1GB 7 days").click("goods_detail_order")
        val byBalance = AppHost.app.getString(R.string.ui_common_pay_by_balance)
        MallHost.until(run, byBalance).choose(byBalance)
        run.choose(AppHost.app.getString(R.string.ui_common_pay))
        val verify = AppHost.app.getString(R.string.ui_common_goto_realname_verify)
        run.settleUntil("the real-name dialog") {
            texts().contains(AppHost.app.getString(R.string.ui_common_realname_verify_content_hk)) && texts().contains(verify)
        }
        run.choose(verify)
        run.settleUntil("the verify page") { top is RealNameVerifyActivity && texts().contains("Not verified") && texts().contains(verify) }
        run.choose(verify)
        run.settleUntil("the verification page") {
            top is BannerActivity && WebPages.describe(this, top.window.decorView).any { "Real-name verification (Hong Kong)" in it }
        }
    }
}
