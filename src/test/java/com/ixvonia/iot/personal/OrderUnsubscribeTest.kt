package com.ixvonia.iot.personal

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.mall.MallHost
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.order.OrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A package just bought from the balance, not used yet, is unsubscribed from its order's detail: the
 * balance gets its price back and the detail reads "Unsubscribed"; the finished order whose package is in use offers
 * no Unsubscribe.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderUnsubscribeTest {

    @Test
    fun anUnusedPackageIsUnsubscribed() {
        AppHost.prepare()
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        MallHost.until(run, "1GB").choose("1GB").click("tvPay")
        val byBalance = AppHost.app.getString(R.string.ui_common_pay_by_balance)
        MallHost.until(run, byBalance).choose(byBalance)
        run.choose(AppHost.app.getString(R.string.ui_common_pay))
        MallHost.until(run, AppHost.app.getString(R.string.ui_common_order_successfully)).click("tv_return_home")
        val paid = balance()
        val price = (MallHost.rows("orders").last()["amount"] as Number).toLong()
        PersonalHost.tap(PersonalHost.tap(run, "ll_four").settle(2000), "layout_order_manager")
        // the newest order first: the one just paid
        run.choose("USA 1GB 7 days")
        assertTrue(run.top is OrderDetailsActivity)
        run.settleUntil("Unsubscribe") { shown("tvBtnUnsubscribeOrder") }
        PersonalHost.tap(run, "tvBtnUnsubscribeOrder").choose("Unsubscribe")
        run.settleUntil("Unsubscribed") { (view("tvOrderStatusTitle") as TextView).text == "Unsubscribed" }
        assertEquals(paid + price, balance())
        // the 5GB package in use: the detail offers buying it again, not Unsubscribe (back once the page has reloaded)
        run.settleUntil("the page reloaded") { AppHost.dialog() == null }.back().choose("USA 5GB 30 days")
        run.settleUntil("Buy again") { shown("tvBtnBuyAgain") }
        assertFalse(run.texts().contains("Unsubscribe"))
    }

    private fun AppHost.Run.shown(id: String) = runCatching { view(id).isShown }.getOrDefault(false)

    private fun balance() = (MallHost.wallet(MallHost.TRAVELLER_ID)["balance"] as Number).toLong()
}
