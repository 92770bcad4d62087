package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost.pick
import com.ixvonia.iot.personal.ServerData
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A user without a registration area, logged in, is asked for one on home (the picker's business type 2): an area
 * in the user's own currency is confirmed in the bottom sheet, set on the server, and home asks no more.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AreaUpdateTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun areaInTheSameCurrencyIsConfirmedAndSet() {
        val goSelect = AppHost.app.getString(R.string.ui_common_go_to_select)
        val run = AccountsHost.emailLogin("Demo1234", "noarea@example.com").click("btnLogin").choose(goSelect)
            .pick("United States").click("mTvDone").settle(2500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertFalse(run.texts().contains(goSelect))
        val user = ServerData.rows("users").single { it["email"] == "noarea@example.com" }
        assertEquals(listOf("US", "USD"), listOf(user["registerCountry"], user["currencyType"]))
    }
}
