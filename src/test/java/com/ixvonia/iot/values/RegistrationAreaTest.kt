package com.ixvonia.iot.values

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost
import com.ixvonia.iot.personal.PersonalHost
import com.ixvonia.iot.personal.ServerData
import com.ixvonia.ui.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A user without a registration area picks one on home: the picker offers the enterprise config's countries
 * (China the app leaves out), and an area of another currency shows the server's exchange rate before it is set.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistrationAreaTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun anAreaOfAnotherCurrencyShowsTheRate() {
        val run = AccountsHost.emailLogin("Demo1234", "noarea@example.com").click("btnLogin")
        run.choose(AppHost.app.getString(R.string.ui_common_go_to_select))
        listOf("United States", "United Kingdom", "Germany", "Japan", "Italy", "Spain").forEach { PersonalHost.find(run, it) }
        assertTrue(runCatching { PersonalHost.find(run, "China") }.isFailure)

        PersonalHost.tapRow(run, "France")
        assertTrue(PersonalHost.shown(run), PersonalHost.shown(run).contains("USD 1=EUR 0.92"))
        run.choose(AppHost.app.getString(R.string.ui_common_confirm))
        val user = ServerData.rows("users").first { it["userId"] == "u1006" }
        assertEquals(listOf("FR", "EUR"), listOf(user["registerCountry"], user["currencyType"]))
    }
}
