package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The mall tab's "all" entry opens the all-packages page, which lists the server's local goods of the user's
 * country, and its roaming tab the roaming goods of each roaming tag (region). On a phone's screen: on the host's
 * default one (320x470 dp) the goods list below the mall's header and banner is a few pixels high.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AllPackagesTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun localAndRoamingGoodsAreListed() {
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        val all = AppHost.app.getString(R.string.ui_main_mall_all_data)
        MallHost.until(run, all).choose(all)
        for (goods in listOf("USA 5GB 30 days", "USA 1GB 7 days")) assertTrue(goods, MallHost.seen(run, goods))

        run.choose("Roaming")
        for (goods in listOf("Europe 10GB 30 days", "Japan daily 1GB")) assertTrue(goods, MallHost.seen(run, goods))
    }
}
