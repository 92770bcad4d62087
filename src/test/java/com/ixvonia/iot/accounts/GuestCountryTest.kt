package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PhoneState
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** "Continue as guest" on a phone whose network is in Germany opens home for Germany, with no user and no picker. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuestCountryTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun guestOnAPhoneInGermanyBrowsesHomeInGermany() {
        PhoneState.country("DE")
        val run = AccountsHost.loginScreen().click("cb_agreement").click("tv_guest").settle(2500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertEquals("DE", KVUtils.getInstance().getString("GUEST_STATE_ISO2"))
        assertNull(AccountsHost.userId())
    }
}
