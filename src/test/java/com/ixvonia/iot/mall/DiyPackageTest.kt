package com.ixvonia.iot.mall

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.pay.LansatraPayActivity
import com.ixvonia.ui.common.pay.pending.PendingActivity
import com.ixvonia.ui.main.home.diy_package.DiyPackageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The traveller's finished DIY order's "buy again" opens the DIY package page with the server's DIY goods and
 * its rates (its data sizes, its shortest period chosen); two countries chosen there (under their continent) are priced
 * by the server (a day's price a country at the goods' data size, in proportion to the size chosen) for the days chosen,
 * and the purchase opens the pay screen, which prices the same days; paid from the balance, the result page shows the
 * package, its price and the order placed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiyPackageTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun countriesChosenArePricedAndBought() {
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        MallHost.later()
        run.click("ll_four").settle(2000)
        run.click("layout_order_manager")
        MallHost.until(run, "Asia DIY package").choose("Asia DIY package")
        run.click("tvBtnBuyAgain")
        assertTrue(run.top is DiyPackageActivity)
        MallHost.until(run, "Asia DIY package")
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("500MB/Days", "1GB/Days", "3GB/Days", "1Days")))

        run.click("tv_select_country")
        // the countries stand under their continent's header
        assertEquals("Asia", (MallHost.until(run, "Japan").view("continent") as TextView).text.toString())
        MallHost.until(run, "Japan").choose("Japan").choose("Thailand")
        run.click("tv_submit")
        assertTrue(run.top is DiyPackageActivity)
        // USD 1.00 a country a day at 500MB: Japan and Thailand, one day
        MallHost.until(run, "USD 2.00")
        assertEquals("USD 2.00", (run.view("tv_total_money") as TextView).text.toString())
        // the countries' total allows the purchase; back on the DIY page
        run.click("btn_purchase")
        assertTrue(run.top is LansatraPayActivity)
        run.back()
        MallHost.later()
        run.choose("1GB/Days")
        MallHost.until(run, "USD 4.10")
        assertEquals("USD 4.10", (run.view("tv_total_money") as TextView).text.toString())

        // three days: USD 12.29; the pay screen takes the same three days, less the VIP discount (10 %)
        run.click("tv_period")
        run.choose("3").choose("OK")
        MallHost.until(run, "USD 12.29")
        run.click("btn_purchase")
        assertTrue(run.top is LansatraPayActivity)
        MallHost.until(run, "USD 11.06")
        val byBalance = AppHost.app.getString(R.string.ui_common_pay_by_balance)
        MallHost.until(run, byBalance).choose(byBalance)
        run.choose(AppHost.app.getString(R.string.ui_common_pay))
        assertTrue(run.top is PendingActivity)
        MallHost.until(run, AppHost.app.getString(R.string.ui_common_order_successfully))
        assertEquals("Asia DIY package", (run.view("tv_name") as TextView).text.toString())
        assertEquals("USD 11.06", (run.view("tv_real_price") as TextView).text.toString())
    }
}
