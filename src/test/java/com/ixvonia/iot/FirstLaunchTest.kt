package com.ixvonia.iot

import android.webkit.WebView
import android.widget.CheckBox
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.login.login.LoginActivity
import com.ixvonia.ui.main.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The start as the manifest launches it (MyApplication, SplashActivity), against the app's server: the first launch. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FirstLaunchTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun firstLaunchAsksConsentThenOpensLoginAndSecondLaunchSkipsTheDialog() {
        val first = AppHost.launch(SplashActivity::class.java)
        assertTrue(first.texts().contains(AppHost.app.getString(R.string.ui_main_splash_notice)))
        // the dialog's link, before agreeing: the agreement page at the environment's address
        first.perform("link:${AppHost.app.getString(R.string.ui_common_user_agreement)}")
        val web = AppHost.allViews(first.top.window.decorView).filterIsInstance<WebView>().single()
        first.settleUntil("the agreement page") { shadowOf(web).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:${AppHost.PORT}/mp/appweb/lansatra_iot/app/agreement/user_treaty_en.html", shadowOf(web).lastLoadedUrl)
        first.back()
        // README's first launch: its next step comes as the login screen opens after "Agree" (it waits while the app opens it)
        first.choose(AppHost.app.getString(R.string.ui_main_privacy_agree)).perform("click:cb_agreement")
        assertTrue(first.top is LoginActivity)
        assertTrue((first.view("cb_agreement") as CheckBox).isChecked)
        assertTrue(first.texts().contains(AppHost.app.getString(R.string.ui_login_continue_with_email)))
        first.finishAll()

        val second = AppHost.launch(SplashActivity::class.java)
        assertFalse(second.texts().contains(AppHost.app.getString(R.string.ui_main_splash_notice)))
        assertTrue(second.top is LoginActivity)
    }
}
