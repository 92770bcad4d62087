package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost
import com.ixvonia.iot.accounts.AccountsHost.pick
import com.ixvonia.ui.main.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** For a phone login (u1002): the user's info takes the email (the phone is the login) and saves it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalInfoEmailTest {
    @Test
    fun phoneLoginSavesTheEmail() {
        AppHost.prepare()
        val login = AccountsHost.loginScreen().click("cb_agreement").click("layout_phone").click("llCountryCode")
            .pick("Germany").type("etAccount", "15123456789").type("etPassword", "Demo1234").click("btnLogin")
        login.finishAll()
        val run = PersonalHost.tap(AppHost.launch(SplashActivity::class.java).settle(2500), "ll_four").settle(2000)
        run.click("layout_user_info").choose("Edit")
        run.perform("type:Email>content=phone.user@example.com")
        run.choose("Complete").settle(2000)
        assertEquals("phone.user@example.com", ServerData.rows("users").first { it["userId"] == "u1002" }["email"])
    }
}
