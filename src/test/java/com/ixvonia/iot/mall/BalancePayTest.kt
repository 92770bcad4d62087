package com.ixvonia.iot.mall

import android.graphics.Rect
import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.pay.pending.PendingActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import com.ixvonia.iot.settleUntil

/**
 * Two packages bought one after the other and paid from the balance: each order finishes, the
 * wallet goes down by each price and each package is the user's own packet (Me counts them beside the one in use);
 * the pay screen shows one quantity row (no transfer goods' row) and the VIP line's word beside its amount; after each payment the result page
 * shows the package, its price and the order placed; Me shows the VIP line.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BalancePayTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun twoPackagesPaidFromTheBalance() {
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        val before = balance()
        // USD 12.00 less the traveller's VIP discount (10 %) and the USD 1 coupon the pay screen applies; two: USD 20.60
        buy(run, "5GB", "USA 5GB 30 days", "USD 9.80", "-USD 1.20", "USD 20.60")
        assertEquals(before - 980, balance())
        // USD 3.50 less the VIP discount; the coupon is used
        buy(run, "1GB", "USA 1GB 7 days", "USD 3.15", "-USD 0.35")
        assertEquals(before - 980 - 315, balance())
        assertEquals(listOf(980.0, 315.0), MallHost.rows("orders").takeLast(2).map { it["amount"] })
        // the package in use and the two bought
        run.click("ll_four")
        MallHost.until(run, "3 in all")
        // the traveller's VIP, until the day the server's data holds
        @Suppress("UNCHECKED_CAST")
        val until = ((MallHost.data["vip"] as Map<String, Any?>)[MallHost.TRAVELLER_ID] as Map<String, Any?>)["validTime"] as Number
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(until.toLong()))
        assertEquals("VIP valid until $day", (run.view("tv_valid_time") as TextView).text.toString())
    }

    private fun AppHost.Run.realPrice() = (view("tv_real_price") as TextView).text.toString()

    private fun balance() = (MallHost.wallet(MallHost.TRAVELLER_ID)["balance"] as Number).toLong()

    private fun buy(run: AppHost.Run, flow: String, name: String, price: String, vip: String, two: String? = null) {
        run.click("ll_three")
        MallHost.until(run, flow).choose(flow).click("tvPay")
        // one minus and one plus: the transfer goods' row stands hidden with its container (none is offered)
        // and laid out: its places are read below
        MallHost.until(run, vip).settleUntil("the VIP line laid out") {
            listOf("tv_vip_discount", "tv_preferential_price").none { view(it).isLayoutRequested }
        }
        assertEquals(listOf("-", "+"), run.texts().filter { it == "-" || it == "+" })
        // and its Details, name, period and price hidden with it
        val transfer = listOf("iv_transfer_detail", "tv_transfer_name", "tv_transfer_period", "tv_transfer_price")
        assertTrue(transfer.none { id -> runCatching { run.view(id) }.isSuccess })
        // the VIP line: its word and its saving side by side in one row
        val line = listOf("tv_vip_discount", "tv_preferential_price").map { run.view(it) as TextView }
        assertEquals(listOf("VIP", vip), line.map { it.text.toString() })
        val mid = line.map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { it[0] to it[1] + v.height / 2 } }
        assertTrue(mid.toString(), mid[0].first < mid[1].first && mid[0].second == mid[1].second)
        // the quantity starts at one: plus makes it two and the price follows (the screen asks for it half a
        // second after the last tap); minus brings it back
        two?.let {
            MallHost.until(run, price).click("iv_detail_plus").perform("wait:1000").settleUntil(it) { realPrice() == it }
            assertEquals("2", (run.view("tv_count") as TextView).text.toString())
            run.click("iv_detail_minus").perform("wait:1000").settleUntil(price) { realPrice() == price }
            // minus, the count and plus side by side, each with its word
            val row = listOf("iv_detail_minus", "tv_count", "iv_detail_plus").map { run.view(it) as TextView }
            assertEquals(listOf("-", "1", "+"), row.map { it.text.toString() })
            val at = row.map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { it[0] to it[1] + v.height / 2 } }
            assertTrue(at.toString(), at.zipWithNext().all { (a, b) -> a.first < b.first && a.second == b.second })
        }
        val byBalance = AppHost.app.getString(R.string.ui_common_pay_by_balance)
        MallHost.until(run, byBalance).choose(byBalance)
        run.choose(AppHost.app.getString(R.string.ui_common_pay))
        val order = MallHost.rows("orders").last()
        assertEquals("FINISHED", order["orderStatus"])
        assertEquals("ACCOUNT_AMOUNT", order["payMethod"])
        // the result page: the pending screen's poll reads the order finished; the person goes back home
        assertTrue(run.top is PendingActivity)
        MallHost.until(run, AppHost.app.getString(R.string.ui_common_order_successfully))
        // the result shows at once, within the window without scrolling
        assertTrue(Rect().let { run.view("tv_result").getGlobalVisibleRect(it) && it.bottom <= run.view("tv_result").rootView.height })
        assertEquals(name, (run.view("tv_name") as TextView).text.toString())
        assertEquals(price, (run.view("tv_real_price") as TextView).text.toString())
        run.click("tv_return_home")
        assertEquals(LansaTraIOTHomeActivity::class.java, run.top.javaClass)
    }
}
