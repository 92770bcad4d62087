package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.banner.BannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import wendu.dsbridge.DWebView
import java.net.URL
import com.ixvonia.iot.settleUntil

/** The all-packages page's banner opens the page it links, which the server serves. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BannerPageTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun mallBannerOpensItsPage() {
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        val all = AppHost.app.getString(R.string.ui_main_mall_all_data)
        MallHost.until(run, all).choose(all)
        MallHost.until(run, "USA 5GB 30 days")
        // the page's banner comes with its own answer, after the goods: a person waits for it to show
        run.settleUntil("the banner") { windows().flatMap { AppHost.allViews(it) }.any { it.isShown && AppHost.idName(it) == "iv_banner" } }
        run.click("iv_banner")
        assertEquals(BannerActivity::class.java, run.top.javaClass)
        val web = run.windows().flatMap { AppHost.allViews(it) }.filterIsInstance<DWebView>().single()
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.startsWith("http://127.0.0.1:${AppHost.PORT}/mp/banner/europe.html"))
        assertTrue(URL(page).readText().contains("Europe 10GB"))
    }
}
