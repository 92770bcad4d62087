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
 * A goods tapped on the all-packages page opens its detail, which shows the server's pre-calculated
 * price (PreCalcOrder: the goods' price less the discount of the user's valid VIP), its country under its continent (the
 * line fits, so no "Areas" control beside it) and no auto-renew choice (the goods doesn't renew) and no promotions
 * control (it has none); the count starts at 1 in one row "- 1 +", plus makes 2 and 3, minus 2; "order" opens the pay
 * screen at that count, and the order is made for it.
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
        // the area fits its line, so the code hides the control beside it, its word with it
        val areas = AppHost.app.getString(R.string.label_btn_expand)
        assertTrue(run.texts().none { it == areas } && runCatching { run.view("btnExpand") }.isFailure)
        val choices = listOf("layout_select_lx", "goods_detail_curprice_normal", "goods_detail_curprice_normal2")
        assertTrue(choices.none { id -> runCatching { run.view(id) }.isSuccess })
        // the goods has no promotion: neither the promotions control nor its list stands on the page
        assertTrue(listOf("img_act_more", "rv_coupon").none { id -> runCatching { run.view(id) }.isSuccess })
        // the count starts at one: plus makes it two, then three, and the price follows (asked half a second after
        // the tap); minus two
        assertEquals(listOf("-", "+"), run.texts().filter { it == "-" || it == "+" })
        val total = { (run.view("goods_detail_totalprice") as TextView).text.toString() }
        run.click("goods_detail_plus").perform("wait:1000").settleUntil("USD 21.60") { total() == "USD 21.60" }
        run.click("goods_detail_plus").perform("wait:1000").settleUntil("USD 32.40") { total() == "USD 32.40" }
        run.click("goods_detail_minus").perform("wait:1000").settleUntil("USD 21.60") { total() == "USD 21.60" }
        // minus, the count and plus side by side in one row
        assertEquals("2", (run.view("goods_detail_dayOrMonth") as TextView).text.toString())
        val at = MallHost.centres(run, "goods_detail_minus", "goods_detail_dayOrMonth", "goods_detail_plus")
        assertTrue(at.toString(), at.zipWithNext().all { (a, b) -> a.first < b.first && a.second == b.second })
        // "order" opens the pay screen at the count chosen, with its price, and the order paid from the balance is
        // made for two
        run.click("goods_detail_order")
        assertTrue(run.top is LansatraPayActivity)
        MallHost.until(run, "-USD 2.40")
        assertEquals("2", (run.view("tv_count") as TextView).text.toString())
        assertEquals("USD 21.60", (run.view("tv_real_price") as TextView).text.toString())
        val byBalance = AppHost.app.getString(R.string.ui_common_pay_by_balance)
        MallHost.until(run, byBalance).choose(byBalance)
        run.choose(AppHost.app.getString(R.string.ui_common_pay))
        val order = MallHost.rows("orders").last()
        assertEquals(2160.0, order["amount"])
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(2), (order["offerList"] as List<Map<String, Any?>>).map { it["quantity"] })
    }
}
