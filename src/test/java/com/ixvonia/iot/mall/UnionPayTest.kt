package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.common.pay.LansatraPayActivity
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
 * screen through UnionPayActivity, and the order stays unpaid.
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
    }
}
