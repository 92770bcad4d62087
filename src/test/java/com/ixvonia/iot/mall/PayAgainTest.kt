package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PhoneState
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.order.OrderManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * An unpaid order in the personal center's order list is paid again from its row (the pay
 * dialog) with the balance; the server finishes it and takes the amount from the wallet.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PayAgainTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun unpaidOrderIsPaidFromTheOrderList() {
        PhoneState.network(true)
        val run = AppHost.signedIn()
        MallHost.later()
        run.click("ll_four").settle(2000)
        MallHost.later()
        run.click("layout_order_manager")
        assertTrue(run.top is OrderManagerActivity)
        val before = MallHost.wallet()["balance"] as Number
        MallHost.later()
        run.click("btnToPay")
        val byBalance = AppHost.app.getString(R.string.ui_common_pay_by_balance)
        MallHost.until(run, byBalance).choose(byBalance)
        run.choose(AppHost.app.getString(R.string.ui_common_pay))

        val order = MallHost.order("SN0002")
        assertEquals("FINISHED", order["orderStatus"])
        assertEquals(before.toLong() - 450, (MallHost.wallet()["balance"] as Number).toLong())
    }
}
