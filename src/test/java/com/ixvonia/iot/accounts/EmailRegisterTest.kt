package com.ixvonia.iot.accounts

import android.os.Looper
import com.google.android.material.textfield.TextInputLayout
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.login.register.AlreadySendEmailActivity
import com.ixvonia.ui.login.register.SuccessfulDialog
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * An unknown email on the login screen registers: passwords, the registration area, the sent-mail
 * screen (open the mail app, resend after a minute), and once the mail's link is opened, log in to home,
 * the dialog on the way saying the account is made and logged in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EmailRegisterTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun newEmailRegistersAndLogsInOnceActivated() {
        val run = AccountsHost.emailLogin("Abcd1234", "new@example.com").click("btnLogin")
        assertEquals(listOf("Password", "Confirm password"), AppHost.allViews(run.top.window.decorView).filterIsInstance<TextInputLayout>().map { it.hint.toString() })
        run.type("et_pwd_2", "Abcd1234").click("btn_submit").click("llSelectPermanentArea")
            .choose("United States").click("btnNext").click("mTvDone")
        assertTrue(run.top is AlreadySendEmailActivity)
        val link = server.Accounts.lastMailLink("new@example.com")
        assertTrue(run.texts().any { Regex("Didn't get the email\\? \\(\\d+s\\)").matches(it) })

        // the open-mail button hands a mailto: to the mail app (none on the host); the screen stays
        run.click("btnOpenEmail")
        assertTrue(run.top is AlreadySendEmailActivity)
        // not activated yet: the login is refused and the screen stays
        run.click("btnAlreadyReset").settle(1500)
        assertTrue(run.top is AlreadySendEmailActivity)

        // the resend link shows once the minute is over, and sends the mail again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(run.texts().contains("Didn't get the email? Resend"))
        run.link(AppHost.app.getString(R.string.comm_resend))
        assertNotEquals(link, server.Accounts.lastMailLink("new@example.com"))

        run.mail("new@example.com")
        assertTrue(run.texts().joinToString("\n"), run.texts().any { "is activated" in it })
        run.back()
        run.click("btnAlreadyReset").settle(1500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
        // the dialog shown on the way home said what happened
        assertEquals(listOf("Account created. You are logged in."),
            ShadowDialog.getShownDialogs().filterIsInstance<SuccessfulDialog>().map { it.binding.dialogLoginSuccessTitle.text.toString() })
        assertNotNull(AccountsHost.userId())
        assertNotEquals("u1001", AccountsHost.userId())
    }
}
