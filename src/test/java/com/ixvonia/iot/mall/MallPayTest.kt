package com.ixvonia.iot.mall

import android.webkit.WebView
import com.ixvonia.iot.AppHost
import com.ixvonia.sdk.pay.payonline.PayOnLineWebActivity
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.pay.LansatraPayActivity
import com.ixvonia.ui.main.common.BaseQRScanActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 1, 2 and 9 of the mall: from home's mall tab to the pay screen and its payments, against the app's server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MallPayTest {

    @Before
    fun prepare() = AppHost.prepare()

    @After
    fun switches() {
        WebAppConfig.function = false
    }

    @Test
    fun noDeviceMallTabOffersAddingOne() {
        val run = MallHost.mallTab()
        MallHost.later()
        run.click("iv_add_device")
        assertEquals(BaseQRScanActivity::class.java, run.top.javaClass)
    }

    @Test
    fun packageBoughtOnlineOpensThePayPageAndStaysUnpaid() {
        MallHost.addDevice()
        val run = MallHost.mallTab()
        // the choose-package page lists the US goods of the server by data size
        assertTrue(run.texts().containsAll(listOf("5GB", "1GB")) || run.texts().any { it.contains("USD 12.00") })
        MallHost.later()
        run.click("tvPay")
        assertEquals(LansatraPayActivity::class.java, run.top.javaClass)
        assertTrue(run.texts().containsAll(listOf("USA 5GB 30 days", "USD 12.00")))

        MallHost.choosePay(run, "PAYONLINE")
        assertEquals(PayOnLineWebActivity::class.java, run.top.javaClass)
        val order = MallHost.rows("orders").last()
        val web = run.windows().flatMap { AppHost.allViews(it) }.filterIsInstance<WebView>().single()
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(
            "http://127.0.0.1:${AppHost.PORT}/mp/pay/page?orderSN=${order["orderSN"]}&method=createorder"))
        assertEquals("UNPAID", order["orderStatus"])
        assertEquals(1200.0, order["amount"])
    }

    @Test
    fun balancePaymentCompletesAndDeductsTheWallet() {
        // the pay view offers the balance only once the wallet's balance arrives (the personal center's endpoint)
        assumeTrue(MallHost.served("bss/app/user/QueryBalanceInfo"))
        WebAppConfig.function = true
        MallHost.addDevice()
        MallHost.wallet(balance = 1500)
        val run = MallHost.mallTab()
        MallHost.later()
        run.click("tvPay")
        MallHost.choosePay(run, "TYPE_ACCOUNT_AMOUNT_NEW")
        run.choose(AppHost.app.getString(R.string.ui_common_pay))

        val order = MallHost.rows("orders").last()
        assertEquals("FINISHED", order["orderStatus"])
        assertEquals("ACCOUNT_AMOUNT", order["payMethod"])
        assertEquals(300L, MallHost.wallet()["balance"])
        // the pending screen's poll reads the order finished and goes back home
        assertEquals(LansaTraIOTHomeActivity::class.java, run.top.javaClass)
    }
}
