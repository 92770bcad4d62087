package com.ixvonia.iot.mall

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.pay.LansatraPayActivity
import com.ixvonia.ui.main.goods_detail.GoodsDetailActivity
import com.ixvonia.iot.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 2 (detail): a goods tapped on the all-packages page opens its detail, which shows the server's pre-calculated
 * price (PreCalcOrder: the goods' price less the discount of the user's valid VIP), its country under its continent and
 * no auto-renew choice (the goods doesn't renew); the count starts at 1, plus makes 2, minus 1; "order" opens the pay screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoodsDetailTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun detailShowsThePriceAndOrders() {
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        val all = AppHost.app.getString(R.string.ui_main_mall_all_data)
        MallHost.until(run, all).choose(all)
        MallHost.until(run, "USA 5GB 30 days").choose("USA 5GB 30 days")
        assertTrue(run.top is GoodsDetailActivity)
        MallHost.until(run, "USD 10.80")
        // USD 12.00 less the VIP discount (10 %) of the traveller's valid VIP (personal.json)
        assertEquals("USD 10.80", (run.view("goods_detail_totalprice") as TextView).text.toString())
        // the area: the country under its continent; the goods doesn't renew, so no renewal choice nor its prices
        val northAmerica = AppHost.app.getString(R.string.ui_common_continent_north_america)
        run.settleUntil("the area") { texts().any { it.startsWith(northAmerica) && it.endsWith("United States") } }
        val choices = listOf("layout_select_lx", "goods_detail_curprice_normal", "goods_detail_curprice_normal2")
        assertTrue(choices.none { id -> runCatching { run.view(id) }.isSuccess })
        // the count starts at one: plus makes it two and the price follows (asked half a second after the tap); minus one
        assertEquals(listOf("-", "+"), run.texts().filter { it == "-" || it == "+" })
        val total = { (run.view("goods_detail_totalprice") as TextView).text.toString() }
        run.click("goods_detail_plus").perform("wait:1000").settleUntil("USD 21.60") { total() == "USD 21.60" }
        assertEquals("2", (run.view("goods_detail_dayOrMonth") as TextView).text.toString())
        run.click("goods_detail_minus").perform("wait:1000").settleUntil("USD 10.80") { total() == "USD 10.80" }
        run.click("goods_detail_order")
        assertTrue(run.top is LansatraPayActivity)
    }
}
