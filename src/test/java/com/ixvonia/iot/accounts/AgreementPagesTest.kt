package com.ixvonia.iot.accounts

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.main.privacy_agreement.PrivacyAndAgreementActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.net.URL

/** Job 8: the login screen's agreement links open the agreement pages, which the app's server serves. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AgreementPagesTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun userAgreementAndPrivacyPolicyComeFromTheServer() {
        val run = AccountsHost.loginScreen()
        val links = run.view("tvAllRead") as TextView
        val spans = (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java)
        for ((span, title) in spans.zip(listOf("User agreement", "Privacy policy"))) {
            span.onClick(links)
            run.settle()
            assertTrue(run.top is PrivacyAndAgreementActivity)
            val url = shadowOf(run.view("setting_privacy_webview") as WebView).lastLoadedUrl
            assertTrue(URL(url).readText().contains(title))
            run.back()
        }
    }
}
