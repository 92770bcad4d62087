package com.ixvonia.iot.personal

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.personal.balance.BalanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The balance page converts the whole balance to points at the server's rate. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BalanceTest {

    @Test
    fun theWholeBalanceConvertsToPoints() {
        AppHost.prepare()
        val run = PersonalHost.me()
        PersonalHost.tap(run, "layout_balance")
        assertTrue(run.top is BalanceActivity)
        assertEquals("12.50", (run.view("balance_value") as TextView).text.toString())
        PersonalHost.tap(run, "tv_one_click_redemption")
        assertTrue(PersonalHost.shown(run).contains("USD 12.50 can be converted to 1250 points"))
        // the page and then Me show the balance the server answers after the conversion
        PersonalHost.tap(run, "btn_confirm").settleUntil("the new balance") { (view("balance_value") as TextView).text.toString() != "12.50" }
        assertEquals("0.00", (run.view("balance_value") as TextView).text.toString())
        run.back().settleUntil("Me's new balance") { (view("tv_balance") as TextView).text.toString() != "USD 12.50" }
        assertEquals("USD 0.00", (run.view("tv_balance") as TextView).text.toString())
    }
}
