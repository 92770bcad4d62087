package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.common_web.CommonWebActivity
import com.ixvonia.ui.main.point_goods.PointGoodsDetailActivity
import com.ixvonia.ui.personal.packet.ExchangePointSuccessActivity
import android.graphics.drawable.GradientDrawable
import android.widget.ImageButton
import android.widget.TextView
import com.ixvonia.ui.common.view.ExpandableTextView
import com.ixvonia.iot.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The personal center's points entry opens the points mall page the server serves; a point goods tapped there
 * (the page hands it to the app through the bridge), its area line with its "Areas" control beside it (expands and
 * collapses the line), is redeemed: the server stores the order in points, takes them from the wallet, and the app
 * opens the exchange-success screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PointsRedeemTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun pointGoodsRedeemsToTheSuccessScreen() {
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        val before = (MallHost.wallet(MallHost.TRAVELLER_ID)["points"] as Number).toLong()
        MallHost.later()
        run.click("ll_four").settle(2000)
        run.click("layout_point")
        assertEquals(CommonWebActivity::class.java, run.top.javaClass)
        run.page("USA 1GB 7 days")
        assertEquals(PointGoodsDetailActivity::class.java, run.top.javaClass)
        MallHost.until(run, "USA 1GB 7 days")
        // the area's control shows its word over its picture, right of the area line in its row; a tap expands the
        // line (all its lines, the picture another colour), a second collapses it again
        MallHost.until(run, AppHost.app.getString(R.string.label_btn_expand))
        val (line, control) = MallHost.centres(run, "tvExpandArea", "btnExpand")
        assertTrue("$line $control", line.first < control.first && Math.abs(line.second - control.second) <= 1)
        val area = run.view("tvExpandArea") as ExpandableTextView
        val colour = { ((run.view("btnExpand") as ImageButton).drawable as GradientDrawable).color?.defaultColor }
        val collapsed = colour()
        run.click("btnExpand").settleUntil("the area expanded") { area.maxLines == Int.MAX_VALUE && colour() != collapsed }
        run.click("btnExpand").settleUntil("the area collapsed") { area.maxLines == 1 && colour() == collapsed }
        // the count starts at one: plus makes two, minus one again, plus two again; the points to pay follow the count
        val count = { (run.view("goods_detail_dayOrMonth") as TextView).text.toString() }
        val pay = { (run.view("tv_pay_points") as TextView).text.toString() }
        run.click("goods_detail_plus").settleUntil("the count 2") { count() == "2" }
        // minus, the count and plus side by side in one row
        val at = MallHost.centres(run, "goods_detail_minus", "goods_detail_dayOrMonth", "goods_detail_plus")
        assertTrue(at.toString(), at.zipWithNext().all { (a, b) -> a.first < b.first && a.second == b.second })
        run.perform("wait:1000").settleUntil("600 points to pay") { pay() == "600 points" }
        run.click("goods_detail_minus").perform("wait:1000").settleUntil("the count 1") { count() == "1" && pay() == "300 points" }
        run.click("goods_detail_plus").perform("wait:1000").settleUntil("the count 2 again") { count() == "2" && pay() == "600 points" }
        run.click("btn_redeem")
        run.choose(AppHost.app.getString(R.string.ui_main_redeem)).settle(3000)
        val order = MallHost.rows("orders").last()
        assertEquals("FINISHED", order["orderStatus"])
        assertEquals("INTEGRAL", order["payMethod"])
        assertEquals(before - 600, (MallHost.wallet(MallHost.TRAVELLER_ID)["points"] as Number).toLong())
        assertEquals(ExchangePointSuccessActivity::class.java, run.top.javaClass)
        assertEquals("600 points", (run.view("tv_points") as TextView).text.toString())
    }
}
