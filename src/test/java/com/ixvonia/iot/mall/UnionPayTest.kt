package com.ixvonia.iot.mall

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.pay.LansatraPayActivity
import com.ixvonia.ui.common.pay.pending.PendingActivity
import com.unionpay.uppay.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * UnionPay, one of the MVNO's methods (the platform's online cashier off, as -Dserver.switch.onLinePay=false sets it):
 * paying starts the UnionPay control on the order; its answer (unpaid: the person leaves it) comes back to the pay
 * screen through UnionPayActivity, and the order stays unpaid; another unpaid order, paid from its detail with the
 * balance through the pay dialog's confirm button, finishes and shows its result page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UnionPayTest {

    @Test
    fun unionPayStartsTheControlWhoseAnswerComesBack() {
        System.setProperty("server.switch.onLinePay", "false")
        try { AppHost.prepare() } finally { System.clearProperty("server.switch.onLinePay") }
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        MallHost.until(run, "United States")
        run.click("tvPay").choose("UnionPay").choose("Pay")
        run.settleUntil("the UnionPay control") { top is PayActivity }
        val order = MallHost.rows("orders").last()
        assertTrue(run.texts().toString(), run.texts().any { it.contains("Order ${order["orderSN"]}") })
        // the control's answer reaches UnionPayActivity, which hands it on and closes
        run.back().settleUntil("the pay screen") { top is LansatraPayActivity }
        assertEquals("UNPAID", order["orderStatus"])
        // the order is in yuan: USD 9.80 (USD 12.00 less the VIP discount and the coupon) at the data's rate
        val rates = MallHost.data["currencyRates"] as Map<*, *>
        assertEquals("CNY", order["currencyType"])
        assertEquals(Math.rint(980 * (rates["CNY"] as Number).toDouble()), order["amount"])
        // the pay screen says the order was created and can be paid from the order list: its Review opens the list,
        // and the traveller's other unpaid order is paid from its detail with the balance, the pay dialog's own
        // confirm button first: the order finishes and the result page shows it
        run.choose("Review")
        MallHost.until(run, "USA 1GB 7 days").choose("USA 1GB 7 days").click("tvBtnToPay")
        val byBalance = AppHost.app.getString(R.string.ui_common_pay_by_balance)
        MallHost.until(run, byBalance).choose(byBalance).click("btnConfirmPay").choose(AppHost.app.getString(R.string.ui_common_pay))
        assertEquals("FINISHED", MallHost.order("SN0033")["orderStatus"])
        assertTrue(run.texts().toString(), run.top is PendingActivity)
        assertEquals("USA 1GB 7 days", (run.view("tv_name") as TextView).text.toString())
    }
}
