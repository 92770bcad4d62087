package com.ixvonia.sdk.pay

import android.app.Application
import android.view.KeyEvent
import android.webkit.WebView
import com.ixvonia.sdk.R
import com.ixvonia.sdk.pay.midtrans.MidtransPayImpl
import com.ixvonia.sdk.pay.midtrans.MidtransWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Paying an order on Midtrans' web page: only reaching the shop's return URL counts as paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MidtransPayTest {
    private val results = mutableListOf<Boolean>()

    private fun openPayPage(): MidtransWebActivity {
        val app = RuntimeEnvironment.getApplication()
        MidtransPayImpl().payWeb(app, "pay.example/checkout/42", "https://shop.example/return") { results += it }
        val started = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(MidtransWebActivity::class.java, started).setup().get()
    }

    @Test
    fun reachingTheReturnUrlPays() {
        val activity = openPayPage()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // a URL without a scheme is loaded over http
        assertEquals("http://pay.example/checkout/42", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        client.shouldOverrideUrlLoading(webView, "https://pay.example/3ds?step=2")
        assertTrue(results.isEmpty())
        assertEquals("https://pay.example/3ds?step=2", shadowOf(webView).lastLoadedUrl)

        client.shouldOverrideUrlLoading(webView, "https://SHOP.example/return/done?order=42")
        assertEquals(listOf(true), results)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingThePageDoesNotPay() {
        val activity = openPayPage()
        val webView = activity.findViewById<WebView>(R.id.webView)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://shop.example.evil/return")
        assertTrue(results.isEmpty())

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(listOf(false), results)
        assertTrue(activity.isFinishing)

        // a page closed otherwise (finished and destroyed, not by back or the return URL) reports not paid too
        val app = RuntimeEnvironment.getApplication()
        MidtransPayImpl().payWeb(app, "pay.example/checkout/43", "https://shop.example/return") { results += it }
        val page = Robolectric.buildActivity(MidtransWebActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        page.get().finish()
        page.pause().stop().destroy()
        assertEquals(listOf(false, false), results)
    }
}
