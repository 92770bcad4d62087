package com.ixvonia.iot.engine

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost
import com.ixvonia.iot.mall.MallHost
import com.ixvonia.iot.personal.PersonalHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.banner.BannerActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import wendu.dsbridge.DWebView

/**
 * The JS bridge the app registers for its web pages: on a page of the app's server shown in the app (the online
 * service chat, opened from the me tab), the page's script asks the app for the login through the bridge and gets
 * the signed-in user's own values; a link to another site opens in the browser, out of the page with the bridge.
 * Robolectric's WebView runs no page script nor follows a link, so the test makes the page's call (the bridge object
 * DSBridge puts in the page) and the web view's question on a link tapped (its client's shouldOverrideUrlLoading).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class JsBridgeTest {

    @Test
    fun aPageAsksTheAppForTheLoginAndGetsTheSignedInUser() {
        AppHost.prepare()
        val run = AccountsHost.emailLogin("Demo1234", "traveller@example.com").click("btnLogin")
        MallHost.later()
        run.click("ll_four").settle(2000)
        PersonalHost.tap(run, "fl_settings")
        PersonalHost.tapRow(run, AppHost.app.getString(R.string.ui_main_account_manage))
        PersonalHost.tapRow(run, AppHost.app.getString(R.string.ui_main_delete_account))
        PersonalHost.tap(run, "btn_delete")
        assertTrue(run.top is BannerActivity)

        val page = AppHost.allViews(run.top.window.decorView).filterIsInstance<DWebView>().single()
        val bridge = shadowOf(page).getJavascriptInterface("_dsbridge")
        val answer = JSONObject(bridge.javaClass.getMethod("call", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, "getLoginMsg", "{\"data\":null}") as String)
        assertEquals(0, answer.getInt("code"))
        val login = JSONObject(answer.getString("data"))
        assertEquals("u1003", login.getString("loginCustomerId"))
        assertEquals("token-u1003", login.getString("access_token"))

        // a link on the page to another site: the web view hands it to the browser instead of loading it beside the bridge;
        // one to the page's own site loads in the page
        val client = shadowOf(page).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(page, "http://127.0.0.1:${AppHost.PORT}/mp/udesk/im?language=en-US"))
        assertTrue(client.shouldOverrideUrlLoading(page, "https://outside.example/offer"))
        run.settle()
        assertEquals("https://outside.example/offer", run.elsewhere.lastOrNull()?.dataString)
    }
}
