package com.ixvonia.iot.accounts

import android.view.ViewGroup
import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost.agreementPage
import com.ixvonia.ui.common.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Settings, signed in: the agreement page's rows (user agreement, privacy policy) and the account-deletion notice's
 * link open their pages, served by the app's server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsAgreementPagesTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun settingsAgreementPagesComeFromTheServer() {
        val s = { id: Int -> AppHost.app.getString(id) }
        val run = AccountsHost.settings().choose(s(R.string.ui_main_agreement))
        // each row shows its own words
        for ((row, words) in listOf("llAgreement" to "User agreement", "llPolicy" to "Privacy policy", "llRevoke" to "Withdraw consent"))
            assertEquals(words, ((run.view(row) as ViewGroup).getChildAt(0) as TextView).text.toString())
        run.click("llAgreement").agreementPage("User agreement")
            .click("llPolicy").agreementPage("Privacy policy").back()
            .choose(s(R.string.ui_main_account_manage)).choose(s(R.string.ui_main_delete_account))
            .link(s(R.string.ui_main_delete_knows_two)).agreementPage("Account cancellation")
    }
}
