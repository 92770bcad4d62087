package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.World.captcha
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The log-in's error path: wrong passwords show the server's message; after three the server asks for the picture code. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CaptchaLoginTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun wrongPasswordsShowTheServersMessageThenTheCaptchaLetsTheRightOneIn() {
        val run = AccountsHost.emailLogin("Wrong123")
        repeat(3) {
            run.click("btnLogin")
            assertTrue(run.texts().contains("Incorrect account or password"))
        }
        // a wrong picture code is refused in the dialog; a new picture's code lets the right password in
        run.type("etPassword", "Demo1234").click("btnLogin")
        assertTrue(run.texts().contains("Type the characters in the picture (tap the picture for a new one)"))
        run.type("etPicVerCode", "0000").click("tvConfirm")
        assertTrue(run.texts().contains("The verification code is incorrect"))
        run.click("ivPicCode").captcha("etPicVerCode").click("tvConfirm")
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertEquals("u1001", AccountsHost.userId())
    }
}
