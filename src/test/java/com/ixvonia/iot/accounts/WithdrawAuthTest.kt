package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.splash.SplashActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Settings, signed in: withdrawing the privacy authorisation (agreement page, withdraw, confirm once its countdown
 * has run, don't agree) logs out and ends the app; the next launch asks for the privacy agreement again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WithdrawAuthTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun withdrawnAuthorisationLogsOutAndAsksAgainAtTheNextLaunch() {
        val s = { id: Int -> AppHost.app.getString(id) }
        val run = AccountsHost.settings().choose(s(R.string.ui_main_agreement)).click("llRevoke")
        // the withdraw button counts its five seconds down before it can be tapped
        val counting = s(R.string.ui_common_withdraw_auth_dialog_confirm_format).format(5)
        assertTrue(run.texts().toString(), run.texts().contains(counting))
        run.perform("wait:5000")
            .choose(s(R.string.ui_common_withdraw_auth_dialog_confirm)).choose(s(R.string.ui_common_logout_not_agree)).settle(2500)
        assertNull(AccountsHost.userId())
        val next = AppHost.launch(SplashActivity::class.java).settle(2500)
        assertTrue(next.texts().contains(s(R.string.ui_main_privacy_agree)))
    }
}
