package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost.agreementPage
import com.ixvonia.ui.common.R
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The login screen's agreement links (user agreement, privacy policy) open their pages, served by the app's server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AgreementPagesTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun loginScreenLinksOpenTheServersPages() {
        val s = { id: Int -> AppHost.app.getString(id) }
        AccountsHost.loginScreen().link(s(R.string.ui_login_privacy_part_two)).agreementPage("User agreement")
            .link(s(R.string.ui_login_privacy_part_four)).agreementPage("Privacy policy")
    }
}
