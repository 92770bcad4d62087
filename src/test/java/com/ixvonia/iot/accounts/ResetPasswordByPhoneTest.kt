package com.ixvonia.iot.accounts

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost.pick
import com.ixvonia.ui.login.register.VerificationCodeActivity
import com.ixvonia.ui.login.resetpassword.ResetPasswordActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** By phone: "forgot password" texts a code (a wrong one keeps the code screen); with it a new password is set and the app logs in to home. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResetPasswordByPhoneTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun smsCodeSetsTheNewPasswordAndLogsIn() {
        val run = AccountsHost.loginScreen().click("cb_agreement").click("layout_phone").click("tvForgetPwd")
            .click("llCountryCode").pick("Germany")
        // the picked calling code stands with its "+" beside "Country code"; the field says it takes the number
        assertEquals(listOf("Country code", "+", "49"), (run.view("llCountryCode") as ViewGroup).children.map { (it as TextView).text.toString() }.toList())
        assertTrue(run.view("tvPlusSymbol").left > (run.view("llCountryCode") as ViewGroup).getChildAt(0).right)
        assertEquals("Phone number", (run.view("tl_etAccount") as TextInputLayout).hint.toString())
        run.type("etAccount", "15123456789").click("btnNext")
        // the code's field says what it takes
        assertEquals("Verification code", (run.view("layout_code") as TextInputLayout).hint.toString())
        run.type("et_code", AccountsHost.wrongCode("+49 15123456789")).click("btn_submit")
        assertTrue(run.top is VerificationCodeActivity)
        assertTrue(run.texts().contains("The verification code is incorrect or expired"))
        run.sms("et_code", "+49 15123456789").click("btn_submit")
        assertTrue(run.top is ResetPasswordActivity)
        // the field says it takes the new password and stands above its button
        assertEquals("New password", (run.view("textInputPassword") as TextInputLayout).hint.toString())
        assertTrue(run.view("textInputPassword").bottom in 1..run.view("btnResetPassword").top)
        run.type("etPassword", "Newpass1").click("btnResetPassword").settle(2500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertEquals("u1002", AccountsHost.userId())
    }
}
