package com.ixvonia.iot

import com.ixvonia.ui.common.R
import com.ixvonia.ui.login.login.LoginActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import com.ixvonia.ui.main.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The start for a guest who chose a country. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuestStartTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun guestWithAStoredCountryOpensHome() {
        // the first launch: continue as a guest in the United States, then leave
        val first = AppHost.agree()
        first.settleUntil("the login page") { top is LoginActivity }
        first.click("cb_agreement").click("tv_guest").choose("United States")
            .choose(AppHost.app.getString(R.string.ui_login_action_sign_in)).settle(2500)
        assertTrue(first.top is LansaTraIOTHomeActivity)
        first.finishAll()

        val run = AppHost.launch(SplashActivity::class.java).settle(2500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
    }
}
