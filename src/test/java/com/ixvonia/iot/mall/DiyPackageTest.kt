package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.main.home.diy_package.DiyPackageActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 7: a finished DIY order's "buy again" opens the DIY package page with the server's DIY goods and its rates
 * (queryGoodsRateInfo: the periods and data sizes to choose from).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiyPackageTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun diyPageShowsTheGoodsAndItsRates() {
        MallHost.rows("orders") += mutableMapOf<String, Any?>(
            "userId" to MallHost.USER, "orderId" to "o-diy", "orderSN" to "SN-DIY", "orderStatus" to "FINISHED",
            "orderType" to "BUYPKG", "amount" to 300, "originalAmount" to 300, "currencyType" to "USD",
            "payMethod" to "ACCOUNT_AMOUNT", "createTime" to 1765100000000L, "payTime" to 1765100060000L,
            "orderItems" to "Asia DIY package", "offerList" to listOf(mapOf("goodsName" to "Asia DIY package",
                "offerName" to "Asia DIY package", "goodsCode" to "DIYASIA", "goodsId" to "g-diy-asia",
                "goodsType" to "DISC", "categoryCode" to "GDIY", "price" to 300))
        )
        MallHost.online()
        val run = AppHost.signedIn()
        MallHost.later()
        run.click("ll_four").settle(2000)
        MallHost.later()
        run.click("layout_order_manager")
        run.choose("Asia DIY package")
        MallHost.later()
        run.click("tvBtnBuyAgain")
        assertTrue(run.top is DiyPackageActivity)
        MallHost.until(run, "Asia DIY package")
        // the data sizes of its rates, and the shortest of its periods chosen
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("500MB/Days", "1GB/Days", "3GB/Days", "1Days")))
    }
}
