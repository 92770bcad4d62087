/*
 * Pages lists of country beans that the caller has already split. Each page is a new RecyclerView
 * with a four-column grid backed by HorizontalScrollItemAdapter. The RecyclerView is added to the
 * container and returned as the page key, which is why isViewFromObject compares by equality and
 * destroyItem removes that same view.
 */
package com.ixvonia.ui.main.mall.goods.hot

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.data.global.GlobalBean
import com.ixvonia.ui.main.mall.HorizontalSpaceItemDecoration

// 数量这么少 就把viewPager的切换 复用Adapter;每页4个,每4个一页
class HotViewPagerAdapter(
    private val context: Context,
    var beansList: List<List<GlobalBean>>, // 此处不一次性放完,分页展示
    val click: ((GlobalBean) -> Unit)? = null
) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        // Both branches give beansList.size, so one list gives one page and an empty list gives
        // none.
        return if (beansList.size==1) 1 else beansList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Every page creation logs the entire beansList serialized to JSON, not just this page's
        // list.
        ULog.d("instantiateItem", "context=${context}----->img=${GsonUtils.toJson(beansList)}")
        val recyclerView = RecyclerView(context).apply {
            this.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            // Each item click goes straight to this adapter's optional callback.
            adapter = HorizontalScrollItemAdapter(context, beansList[position]){
                click?.invoke(it)
            }
            // The 8dp spacing is converted to pixels before the decoration is built.
            addItemDecoration(HorizontalSpaceItemDecoration(SizeUtils.dp2px(8f)))
        }
        container.addView(recyclerView)
        return recyclerView
    }
}
