package com.ixvonia.iot.values

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost
import com.ixvonia.iot.mall.MallHost
import com.ixvonia.ui.common.view.pay.type_layout.PayTypeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The values the app fetches from the start: the platform configuration (its address from uc_config_default.json)
 * turns the balance on, so the shipped traveller (a device and a wallet) sees their name and balance on the me tab
 * and the pay screen offers the balance.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FetchedConfigTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun theFetchedSwitchOffersTheBalance() {
        val run = AccountsHost.emailLogin("Demo1234", "traveller@example.com").click("btnLogin")
        MallHost.later()
        run.click("ll_four").settle(2000)
        assertEquals("Travel User", (run.view("tvAccount") as TextView).text.toString())
        assertEquals("USD 50.00", (run.view("tv_balance") as TextView).text.toString())

        MallHost.later()
        run.click("ll_three").settle(2500)
        MallHost.later()
        run.click("tvPay")
        val offered = run.windows().flatMap { AppHost.allViews(it) }.filterIsInstance<PayTypeLayout>().filter { it.isShown }.map { it.getPayType() }
        assertTrue("offered: $offered", "TYPE_ACCOUNT_AMOUNT_NEW" in offered)
    }
}
