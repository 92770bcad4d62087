package com.ixvonia.iot.accounts

import com.google.android.material.textfield.TextInputLayout
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.login.login.LoginWithEmailActivity
import com.ixvonia.ui.login.register.AlreadySendEmailActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** By email: "forgot password" sends the reset mail; its link sets a new password, which then logs in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResetPasswordByEmailTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun resetMailsLinkSetsTheNewPassword() {
        val run = AccountsHost.emailLogin("").click("tvForgetPwds")
        // the page has its title, and its field says it takes the email
        assertTrue(run.texts().contains("Reset password"))
        assertEquals("Email", (run.view("tl_etAccount") as TextInputLayout).hint.toString())
        run.type("etAccount", "demo@example.com").click("btnNext")
        assertTrue(run.top is AlreadySendEmailActivity)
        assertTrue(run.texts().any { Regex("Didn't get the password email\\? \\(\\d+s\\)").matches(it) })
        run.mail("demo@example.com", "abc") // the app's password rule refuses it; the link stays good
        assertTrue(run.texts().joinToString("\n"), run.texts().any { "Not saved" in it })
        run.mail("demo@example.com", "Newpass1")
        assertTrue(run.texts().joinToString("\n"), run.texts().any { "The new password is saved" in it })

        run.back().click("btnAlreadyReset")
        assertTrue(run.top is LoginWithEmailActivity)
        run.type("etAccount", "demo@example.com").type("etPassword", "Demo1234").click("btnLogin")
        assertTrue(run.texts().contains("Incorrect account or password"))
        run.type("etPassword", "Newpass1").click("btnLogin")
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertEquals("u1001", AccountsHost.userId())
    }
}
