package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Job 9: paying from the balance completes on the server: the order finishes and the wallet pays for it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BalancePayTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun balancePaymentFinishesTheOrderAndDeductsTheWallet() {
        // the pay view offers the balance once the wallet's balance arrives (the personal center's endpoint)
        assumeTrue(MallHost.served("bss/app/user/QueryBalanceInfo"))
        // the balance switch of the app's platform configuration, which this build never fetches (README)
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
