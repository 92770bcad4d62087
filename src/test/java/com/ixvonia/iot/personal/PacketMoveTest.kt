package com.ixvonia.iot.personal

import android.widget.CompoundButton
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost.pick
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.login.login.LoginActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import com.ixvonia.ui.personal.packet.PacketActivity
import com.ixvonia.ui.personal.packet.PacketDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A packet moves to another account: the account (a phone number) is looked up, its one device chosen, and the move
 * confirmed; signed in as that account, the device's packets list it, with what is left and where it came from.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PacketMoveTest {

    @Test
    fun aPacketMovesToAnotherAccount() {
        AppHost.prepare()
        val run = PersonalHost.me().click("layout_package").choose("Europe 1GB").settle(2000)
        PersonalHost.tap(run, "ctl_flow_migrate").click("rb_other_account")
        assertFalse("Next with no account typed", PersonalHost.tap(run, "tv_confirm").view("tv_confirm").isEnabled)
        run.click("tv_switch_input_account_type")
            .click("ll_select_country_code").pick("Germany").type("et_account", "15123456789")
        PersonalHost.tap(run, "tv_confirm").settleUntil("the account's device") { texts().contains("D200 003") }
        PersonalHost.tap(run, "tv_confirm").choose("OK").settleUntil("the move") { top is PacketDetailsActivity || top is PacketActivity }
        val moved = ServerData.rows("packets").single { it["goodsName"] == "Europe 1GB" && it["status"] == "VALID" }
        assertEquals("u1002", moved["userId"])
        assertEquals("860000000000003", moved["imei"])

        // log out, and sign in with the phone number from the guest's mall (adding a device asks for a login)
        while (run.top !is LansaTraIOTHomeActivity) run.back()
        PersonalHost.tap(run, "fl_settings").choose(AppHost.app.getString(com.ixvonia.ui.common.R.string.ui_main_logout))
            .choose(AppHost.app.getString(com.ixvonia.ui.common.R.string.ui_main_out)).settle(2500)
        PersonalHost.tap(run, "ll_three").settle(2000)
        PersonalHost.tap(run, "iv_add_device").settleUntil("the login page") { top is LoginActivity }
        if (!(run.view("cb_agreement") as CompoundButton).isChecked) run.click("cb_agreement")
        run.click("layout_phone").click("llCountryCode").pick("Germany")
            .type("etAccount", "15123456789").type("etPassword", "Demo1234").click("btnLogin")
            .settleUntil("home") { top is LansaTraIOTHomeActivity }.settle(2000)
        AppHost.dialog()?.let { run.click("img_close") }
        PersonalHost.tap(run, "ll_four").settle(2000)
        PersonalHost.tap(run, "layout_package")
            .settleUntil("the moved packet on D200 003") { texts().contains("Europe 1GB") && texts().any { it.startsWith("High-speed data 512") } }
        run.choose("Europe 1GB").settleUntil("where it came from") { texts().contains("demo@example.com") }
    }
}
