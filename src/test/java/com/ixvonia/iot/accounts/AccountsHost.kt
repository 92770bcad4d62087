package com.ixvonia.iot.accounts

import android.webkit.WebView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.main.privacy_agreement.PrivacyAndAgreementActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.URL
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.login.login.LoginActivity
import kotlinx.coroutines.runBlocking
import com.ixvonia.iot.settleUntil

/** What the account tests add to AppHost: the email login screen filled in, the signed-in user, what the server sent. */
object AccountsHost {
    /** The first launch, agreed, once the login screen shows (the start takes longer on a busy machine). */
    fun loginScreen(): AppHost.Run = AppHost.agree().also { run ->
        run.settleUntil("the login page") { top is LoginActivity }
    }

    /** The email login screen with [account] and [password] typed in. */
    fun emailLogin(password: String, account: String = "demo@example.com"): AppHost.Run = loginScreen()
        .click("cb_agreement").click("btnLogin").type("etAccount", account).type("etPassword", password)

    /** Scrolls the shown list to the row showing [text] and picks it, as a person scrolls a long list (the country list). */
    fun AppHost.Run.pick(text: String): AppHost.Run = also { com.ixvonia.iot.personal.PersonalHost.find(it, text) }.choose(text)

    /** The id of the user the app has stored as signed in, if any. */
    fun userId(): String? = runBlocking { UiDataBase.getInstance().userDao().query() }?.userId

    /** The demo user signed in (AppHost.signedIn), on settings: home's "me" tab, then its settings button. */
    fun settings(): AppHost.Run = AppHost.signedIn().click("ll_four").settle(2000).click("fl_settings")

    /** A six-digit code that is not the one the last SMS to [number] holds: what a person mistypes. */
    fun wrongCode(number: String): String = if (server.Accounts.lastSmsCode(number) == "000000") "000001" else "000000"

    /** The agreement page shows, with the page [title] the server serves at the address it loaded; then back. */
    fun AppHost.Run.agreementPage(title: String): AppHost.Run {
        assertTrue(top is PrivacyAndAgreementActivity)
        val url = shadowOf(view("setting_privacy_webview") as WebView).lastLoadedUrl
        assertTrue(url, URL(url).readText().contains(title))
        return back()
    }

    /** The newest line the server sent by mail or SMS that holds [marker], with what follows [marker]. */
    fun sent(marker: String): String = server.Accounts.outbox().last { marker in it }.substringAfter(marker).trim()
}
