package com.ixvonia.iot.mall

import android.graphics.PixelFormat
import android.graphics.Rect
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.main.global.serach.GlobalSearchActivity
import com.ixvonia.ui.main.good_list.GoodListActivity
import com.ixvonia.ui.main.home2.NewHomeActivity
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import com.ixvonia.iot.settleUntil

/**
 * From the mall tab's all-packages page, on its roaming goods, the user opens the search, types part of a country's name, and chooses the country the
 * search lists (beside the hot regions and places of the user's country; the countries the server's QueryCoverCountyInfo gave the app); the choice is kept in the search
 * history and home opens on its roaming packages; the country the user is in opens its package list instead.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchCountryTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun typedNameListsTheCountryAndChoosingItIsKept() {
        // a roaming package covers the United States too, where the traveller is registered
        @Suppress("UNCHECKED_CAST")
        val goods = (MallHost.data["mall"] as MutableMap<String, Any?>)["goods"] as MutableList<MutableMap<String, Any?>>
        goods += goods.first { it["goodsId"] == "G-EU-1GB" }.toMutableMap()
            .apply { putAll(mapOf("goodsId" to "G-W-1GB", "goodsCode" to "G-W-1GB", "iso2List" to listOf("FR", "US"), "mccList" to listOf("208", "310"))) }
        val run = MallHost.mallTab(MallHost.TRAVELLER)
        val all = AppHost.app.getString(R.string.ui_main_mall_all_data)
        MallHost.until(run, all).choose(all)
        MallHost.until(run, "Roaming")
        run.choose("Roaming")
        run.click("tv_select_country")
        assertTrue(run.top is GlobalSearchActivity)
        // the empty field says what it takes
        assertEquals("Search country", (run.view("et_search") as TextView).hint?.toString())
        // the hot regions and hot places of the user's country (the server's dictionary)
        MallHost.until(run, "Europe")
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Europe", "Japan")))
        // typing focuses the field (its focus opens the search list), and the list follows each letter typed
        run.type("et_search", "Spa").settle()
        assertTrue(run.texts().toString(), run.texts().contains("Spain"))
        // the results show alone: the country list's "Italy" lies under a view drawn after it that fills its place
        val views = AppHost.allViews(run.view("fl_content"))
        val italy = views.first { it is TextView && it.text.toString() == "Italy" }
        val at = Rect().also { italy.getGlobalVisibleRect(it) }
        assertTrue(views.drop(views.indexOf(italy)).any { v ->
            v.isShown && v.background?.opacity == PixelFormat.OPAQUE && Rect().also { v.getGlobalVisibleRect(it) }.contains(at) })

        run.choose("Spain")
        run.settleUntil("home") { top is NewHomeActivity }
        assertTrue(run.top is NewHomeActivity)
        // the home there takes the choice (onNewIntent, singleTask): the search page closes, home shows the mall tab
        assertEquals(1, run.stack.count { it is NewHomeActivity || it is GlobalSearchActivity })
        assertEquals(2, (run.view("vp_home") as ViewPager).currentItem)
        assertEquals(listOf("ES"), Executors.newSingleThreadExecutor().submit<List<String>> {
            UiDataBase.getInstance().searchHistoryDao().query()!!.map { it.iso2 }
        }.get())
        // each region's section asks the goods of its tag (its extendValueMap): Spain's goods are all Europe's
        MallHost.until(run, "Europe 10GB 30 days").settle()
        val sections = run.windows().flatMap { AppHost.allViews(it) }.filter { it.isShown && AppHost.idName(it) == "rv_navigation" }
            .map { nav -> AppHost.allViews(nav).filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(sections.toString(), listOf("Europe") in sections)

        // the country the traveller is in, chosen in the country list: its package list opens at once, not home
        run.click("tv_select_country")
        assertTrue(run.texts().toString(), MallHost.seen(run, "United States"))
        run.choose("United States")
        run.settleUntil("a page") { top is GoodListActivity || top is NewHomeActivity }
        assertTrue(run.top.toString(), run.top is GoodListActivity)
        assertEquals("United States", (run.view("tv_search") as TextView).text.toString())
    }
}
