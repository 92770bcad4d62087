package com.ixvonia.iot.mall

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.main.mall.goods.GoodsAdapter
import com.ixvonia.ui.main.mall.goods.MallGoodsBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 3: the mall tab's all-packages page lists the server's local goods of the user's country, and its roaming tab
 * the roaming goods of each roaming tag (region).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AllPackagesTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun localAndRoamingGoodsAreListed() {
        MallHost.addDevice()
        val run = MallHost.mallTab()
        run.choose(AppHost.app.getString(R.string.ui_main_mall_all_data))
        MallHost.until(run, "Roaming")
        val local = listed(run, 1)
        assertEquals(listOf("USA 5GB 30 days", "USA 1GB 7 days"), local)

        run.choose("Roaming")
        // the roaming page beside the local one
        assertEquals(setOf("Europe 10GB 30 days", "Japan daily 1GB"), listed(run, local.size + 1).toSet() - local.toSet())
    }

    /**
     * The goods the goods pages made so far hold, once they hold [atLeast] (their lists lay out no rows in this
     * host's window).
     */
    private fun listed(run: AppHost.Run, atLeast: Int): List<String?> {
        val pages = { run.windows().flatMap { AppHost.allViews(it) }.filter { it.isShown && AppHost.idName(it) == "rv_goods" } }
        val goods = { pages().flatMap { ((it as RecyclerView).adapter as GoodsAdapter).data }.mapNotNull { (it.data as? MallGoodsBean)?.goodsName } }
        repeat(20) { if (goods().size < atLeast) run.settle(500) }
        return goods()
    }
}
