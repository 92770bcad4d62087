package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import com.ixvonia.ui.main.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Settings, signed in as a user with devices: log out, confirmed in the dialog, leaves no user and none of the user's
 * devices on home, where the person goes on as a guest of the user's registration country, also at the next launch.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LogoutTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun logoutLeavesAGuestWithoutTheUsersDevices() {
        val run = AppHost.signedIn("devices@example.com").click("ll_four").settle(2000).click("fl_settings")
            .choose(AppHost.app.getString(R.string.ui_main_logout)).choose(AppHost.app.getString(R.string.ui_main_out))
            .settle(2500).click("ll_one").settle(2000)
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertNull(AccountsHost.userId())
        assertFalse(run.texts().toString(), run.texts().contains("MiFi 041"))
        assertEquals("US", KVUtils.getInstance().getString("GUEST_STATE_ISO2"))
        run.finishAll()
        val next = AppHost.launch(SplashActivity::class.java).settle(2500)
        assertTrue(next.top is LansaTraIOTHomeActivity)
    }
}
