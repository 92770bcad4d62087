package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.common_web.CommonWebViewModel
import com.ixvonia.ui.main.point_goods.PointGoodsDetailActivity
import com.ixvonia.ui.personal.packet.ExchangePointSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 8: a point goods handed over by the points mall page (its JS calls showPointGoodsDetail) is redeemed: the
 * server stores the order in points, takes them from the wallet, and the app opens the exchange-success screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PointsRedeemTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun pointGoodsRedeemsToTheSuccessScreen() {
        // the detail page enables redeeming once the user's points arrive (the personal center's endpoint)
        MallHost.addDevice()
        MallHost.wallet(points = 500)
        val run = MallHost.mallTab()
        // what the points mall page's showPointGoodsDetail hands on
        CommonWebViewModel().toPointGoodsDetails(
            """{"id":"pg-us-1g","integralGoodId":"pg-us-1g","code":"US1G7","name":"USA 1GB 7 days","type":"GOODS","amountIntegral":300}""")
        run.settle()
        assertEquals(PointGoodsDetailActivity::class.java, run.top.javaClass)
        MallHost.later()
        run.click("btn_redeem")
        run.choose(AppHost.app.getString(R.string.ui_main_redeem)).settle(3000)
        val order = MallHost.rows("orders").last()
        assertEquals("FINISHED", order["orderStatus"])
        assertEquals("INTEGRAL", order["payMethod"])
        assertEquals(200L, (MallHost.wallet()["points"] as Number).toLong())
        assertEquals(ExchangePointSuccessActivity::class.java, run.top.javaClass)
    }
}
