package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.login.country_code.CountryCodeActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * "Continue as guest" on a phone that gives no country asks for one, found by the picker's search, then
 * opens home with no user.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuestTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun guestSearchesACountryAndBrowsesHome() {
        val run = AccountsHost.loginScreen().click("cb_agreement").click("tv_guest")
        assertTrue(run.top is CountryCodeActivity)
        run.type("et_search", "Unit").choose("United States")
            .choose(AppHost.app.getString(R.string.ui_login_action_sign_in)).settle(2500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertEquals("US", KVUtils.getInstance().getString("GUEST_STATE_ISO2"))
        assertNull(AccountsHost.userId())
    }
}
