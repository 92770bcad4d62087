package com.ixvonia.iot.mall

import android.webkit.WebView
import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.sdk.pay.payonline.PayOnLineWebActivity
import com.ixvonia.ui.common.pay.LansatraPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * With a device, the mall tab's package page shows the server's goods for the user's country; buying
 * one opens the pay screen, and paying online (the cashier) opens the server's own pay page: billing is not
 * rebuilt, so the order the server stored stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BuyPackageOnlineTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun packageBoughtOnlineOpensThePayPageAndStaysUnpaid() {
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        MallHost.until(run, "United States")
        run.click("tvPay")
        assertEquals(LansatraPayActivity::class.java, run.top.javaClass)
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("USA 5GB 30 days", "USD 12.00")))
        // the VIP row: the saving of the traveller's VIP discount (10 %), USD 1.20
        assertEquals("-USD 1.20", (MallHost.until(run, "-USD 1.20").view("tv_preferential_price") as TextView).text.toString())

        run.choose("Pay online")
        assertEquals(PayOnLineWebActivity::class.java, run.top.javaClass)
        val order = MallHost.rows("orders").last()
        val web = run.windows().flatMap { AppHost.allViews(it) }.filterIsInstance<WebView>().single()
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(
            "http://127.0.0.1:${AppHost.PORT}/mp/pay/page?orderSN=${order["orderSN"]}&method=createorder"))
        assertEquals("UNPAID", order["orderStatus"])
        // USD 12.00 less the traveller's VIP discount (10 %) and the USD 1 coupon the pay screen applies
        assertEquals(980.0, order["amount"])
        // the order's VIP and coupon lines (its detail's) carry their savings in hundredths
        assertEquals(listOf(120.0, 100.0), (order["orderMktList"] as List<Map<String, Any?>>).map { it["discount"] })
    }
}
