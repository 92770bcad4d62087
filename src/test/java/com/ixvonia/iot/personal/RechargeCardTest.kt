package com.ixvonia.iot.personal

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.personal.balance.RechargeCardActivity
import com.ixvonia.ui.personal.balance.RechargeCardSucActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A recharge card typed in from the center's top-up link redeems once into the balance; the server
 * refuses a used or unknown card, and a card in another currency redeems at the rate once confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RechargeCardTest {

    private fun redeem(run: AppHost.Run, code: String): AppHost.Run {
        PersonalHost.tap(run, "layout_topup")
        run.type("recharge_code", code)
        return PersonalHost.tap(run, "btn_submit")
    }

    private fun balance(run: AppHost.Run) = (run.view("tv_balance") as TextView).text.toString()

    @Test
    fun aCardRedeemsOnceIntoTheBalance() {
        AppHost.prepare()
        val run = PersonalHost.me()
        redeem(run, "CARD10USD").choose("Redeem")
        assertTrue(run.top is RechargeCardSucActivity)
        assertEquals("USD 10.00", (run.view("tv_value") as TextView).text.toString())
        PersonalHost.tap(run, "tv_check_data")
        assertEquals("USD 22.50", balance(run))

        // the same card again, then one the server doesn't know: refused, nothing redeemed
        redeem(run, "CARD10USD")
        assertTrue(PersonalHost.shown(run).contains("recharge card already used"))
        assertTrue(run.top is RechargeCardActivity)
        // the page's title, the field saying what it takes, Submit below it
        assertTrue(run.texts().contains("Recharge card"))
        assertEquals("Recharge card code", (run.view("recharge_code") as TextView).hint.toString())
        assertTrue(run.view("recharge_code").bottom in 1..run.view("btn_submit").top)
        run.type("recharge_code", "NOSUCHCARD")
        PersonalHost.tap(run, "btn_submit")
        assertTrue(PersonalHost.shown(run).contains("recharge card not found"))

        // 5 EUR: the server asks to convert, the user confirms, 5.50 USD arrive
        run.type("recharge_code", "CARD5EUR")
        PersonalHost.tap(run, "btn_submit")
        assertTrue(PersonalHost.shown(run).contains("The card's currency is EUR"))
        run.choose("Confirm")
        assertTrue(run.top is RechargeCardSucActivity)
        PersonalHost.tap(run, "tv_check_data")
        assertEquals("USD 28.00", balance(run))
    }
}
