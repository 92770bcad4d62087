package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.settleUntil
import com.ixvonia.iot.accounts.AccountsHost.pick
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A phone number with the calling code picked from the list, and its password, open home; its mall tab shows the
 * home activity dialog (DE's interstitial), whose close button says so.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneLoginTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun phoneWithPickedCallingCodeOpensHome() {
        val run = AccountsHost.loginScreen()
        // with no guest country stored the screen has no close, its word hidden with it
        assertTrue(run.texts().toString(), "Close" !in run.texts())
        run.click("cb_agreement").click("layout_phone").click("llCountryCode")
        // the list's search field says what it takes
        assertEquals("Search country", (run.view("et_search") as android.widget.TextView).hint.toString())
        run.pick("Germany")
            .type("etAccount", "15123456789").type("etPassword", "Demo1234").click("btnLogin")
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertEquals("u1002", AccountsHost.userId())
        run.click("ll_three").settleUntil("the home activity dialog's Close") { "Close" in texts() }
        assertTrue(run.texts().toString(), "Close" !in run.choose("Close").texts())
    }
}
