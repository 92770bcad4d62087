package com.ixvonia.iot.mall

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.pay.LansatraPayActivity
import com.ixvonia.ui.main.goods_detail.GoodsDetailActivity
import com.ixvonia.ui.personal.order.OrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 4: a finished order's "buy again" opens its goods' detail, which shows the server's pre-calculated price
 * (PreCalcOrder: the goods' price less the discount of the user's valid VIP); "order" opens the pay screen for the goods.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoodsDetailTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun detailShowsThePriceAndOrders() {
        MallHost.rows("orders") += mutableMapOf<String, Any?>(
            "userId" to MallHost.USER, "orderId" to "o-mall", "orderSN" to "SN-MALL", "orderStatus" to "FINISHED",
            "orderType" to "BUYPKG", "amount" to 1200, "originalAmount" to 1200, "currencyType" to "USD",
            "payMethod" to "ACCOUNT_AMOUNT", "createTime" to 1765100000000L, "payTime" to 1765100060000L,
            "orderItems" to "USA 5GB 30 days", "offerList" to listOf(mapOf("goodsName" to "USA 5GB 30 days",
                "offerName" to "USA 5GB 30 days", "goodsCode" to "US5G30", "goodsId" to "g-us-5g", "goodsType" to "PKAG",
                "categoryCode" to "LOCAL", "price" to 1200))
        )
        @Suppress("UNCHECKED_CAST")
        (MallHost.data.getOrPut("vip") { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>)[MallHost.USER] =
            mutableMapOf("validTime" to System.currentTimeMillis() + 86_400_000L)
        MallHost.online()
        val run = AppHost.signedIn()
        MallHost.later()
        run.click("ll_four").settle(2000)
        MallHost.later()
        run.click("layout_order_manager")
        run.choose("USA 5GB 30 days")
        assertTrue(run.top is OrderDetailsActivity)
        MallHost.later()
        run.click("tvBtnBuyAgain")
        assertTrue(run.top is GoodsDetailActivity)
        MallHost.until(run, "USA 5GB 30 days")
        // USD 12.00 less the VIP discount (10 %)
        assertEquals("USD 10.80", (run.view("goods_detail_totalprice") as TextView).text.toString())
        MallHost.later()
        run.click("goods_detail_order")
        assertTrue(run.top is LansatraPayActivity)
    }
}
