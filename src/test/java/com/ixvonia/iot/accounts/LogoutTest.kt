package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.login.login.LoginActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import com.ixvonia.ui.main.splash.SplashActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Settings, signed in: log out, confirmed in the dialog, leaves no user and home as a guest of the phone's country
 * (the phone gives none); the next launch opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LogoutTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun logoutLeavesNoUserAndTheNextLaunchOpensLogin() {
        val run = AccountsHost.settings().choose(AppHost.app.getString(R.string.ui_main_logout))
            .choose(AppHost.app.getString(R.string.ui_main_out)).settle(2500)
        // the code logs out into a guest of the phone's country (none here), on home
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertNull(AccountsHost.userId())
        run.finishAll()
        val next = AppHost.launch(SplashActivity::class.java).settle(2500)
        assertTrue(next.top is LoginActivity)
    }
}
