package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost.pick
import com.ixvonia.ui.login.register.SuccessfulDialog
import com.ixvonia.ui.login.register.VerificationCodeActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** An unknown phone number registers with the SMS code (a wrong one keeps it on the code screen), the area, and lands on home, the dialog on the way saying the account is made and logged in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneRegisterTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun newPhoneRegistersWithTheSmsCodeAndOpensHome() {
        val run = AccountsHost.loginScreen().click("cb_agreement").click("layout_phone").click("llCountryCode")
            .pick("Germany")
            .type("etAccount", "15200000001").type("etPassword", "Abcd1234").click("btnLogin")
        assertTrue(run.top is VerificationCodeActivity)
        run.type("et_code", AccountsHost.wrongCode("+49 15200000001")).click("btn_submit")
        assertTrue(run.top is VerificationCodeActivity)
        assertTrue(run.texts().contains("The verification code is incorrect or expired"))

        run.sms("et_code", "+49 15200000001").click("btn_submit").click("llSelectPermanentArea")
            .choose("United States").click("btnNext")
        // the area sheet names the area picked
        assertTrue(run.texts().toString(), "Your country or region: United States" in run.texts())
        run.click("mTvDone").settle(2500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
        // the dialog shown on the way home said what happened
        assertEquals(listOf("Account created. You are logged in."),
            ShadowDialog.getShownDialogs().filterIsInstance<SuccessfulDialog>().map { it.binding.dialogLoginSuccessTitle.text.toString() })
        assertNotNull(AccountsHost.userId())
        assertNotEquals("u1002", AccountsHost.userId())
    }
}
