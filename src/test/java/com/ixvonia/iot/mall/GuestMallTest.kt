package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PhoneState
import com.ixvonia.ui.common.R
import com.ixvonia.ui.login.login.LoginActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import com.ixvonia.iot.settleUntil

/**
 * A guest (browsing in a chosen country, no account) opens the mall: its device entry asks for a log-in (the
 * login screen), and closing that brings the guest back to the mall page it left.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuestMallTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun guestIsAskedToLogInAndComesBack() {
        PhoneState.network(true)
        val run = AppHost.agree()
        run.settleUntil("the login page") { top is LoginActivity }
        run.click("cb_agreement").click("tv_guest")
        MallHost.until(run, "United States").choose("United States")
        run.choose(AppHost.app.getString(R.string.ui_login_action_sign_in))
        run.settleUntil("home") { top is LansaTraIOTHomeActivity }
        run.click("ll_three").settle(2500)
        run.click("iv_add_device")
        assertEquals(LoginActivity::class.java, run.top.javaClass)

        // the close says so; the word's tap passes to it
        run.choose("Close")
        assertEquals(LansaTraIOTHomeActivity::class.java, run.top.javaClass)
        assertTrue(run.texts().toString(), run.view("iv_add_device").isShown)
    }
}
