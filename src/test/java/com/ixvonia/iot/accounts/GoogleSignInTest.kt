package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.personal.PersonalHost
import com.ixvonia.iot.personal.ServerData
import com.ixvonia.iot.settleUntil
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * By Google: the login screen's Google button (Play services are on the phone) opens Google's sign-in; the
 * phone's account, chosen in the system's account chooser (back on it first cancels it), goes through the app's CheckSocialUser -> area -> SocialLogin chain, which makes the account and opens home; Me shows the account's name.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoogleSignInTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun chosenGoogleAccountMakesTheAccountAndOpensHome() {
        // back on the account chooser cancels it, and the login screen takes the Google button again
        val run = AccountsHost.loginScreen().click("cb_agreement").click("layout_google").back().click("layout_google")
            .choose("gina@example.com").click("llSelectPermanentArea").choose("United States")
            .click("btnNext").click("mTvDone").settle(2500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
        val user = ServerData.rows("users").single { it["userId"] == AccountsHost.userId() }
        assertEquals(listOf("GOOGLE", "gina@example.com", "US"), listOf(user["socialType"], user["email"], user["registerCountry"]))
        // Me names the account by the Google account's name
        PersonalHost.tap(run, "ll_four").settleUntil("the account's name") { texts().contains("Gina") }
    }
}
