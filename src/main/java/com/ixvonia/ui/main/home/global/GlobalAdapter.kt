/*
 * Turns a list of location entries into tappable country tiles, each showing an image and a name.
 * onBindViewHolder branches on each entry's type. Type 1 becomes a "more" tile that opens the mall
 * search route. Type 0 shows a flag loaded from assets by its iso2 code; tapping it logs a click
 * event, updates search history in a coroutine and opens the web mall page for that country. The
 * adapter only reads data, so whoever sets data decides when the list changes.
 */
package com.ixvonia.ui.main.home.global

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.util.AssertsUtil
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.main.home.bean.HomeGlobalBean
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class GlobalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list yields zero items through getItemCount.
     */
    var data: MutableList<HomeGlobalBean.Companion.LocationBean>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.main_item_global, parent, false)
        return GlobalHolder(inflate)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns GlobalHolder.
        val globalHolder = holder as GlobalHolder
        val type = data?.get(position)?.type
        // Types other than 0 or 1 set nothing, so a recycled holder keeps its previous image, text
        // and click action.
        if (type == 1) {
            globalHolder.ivCountry.setImageResource(R.drawable.main_icon_region_more)
            globalHolder.tvCountry.setText(R.string.ui_main_home_more)
            ClickUtils.applySingleDebouncing(holder.itemView) {
                ARouter.getInstance()
                    .build(MyApplication.instance.routeManager.mallSearch).navigation()
            }
        } else if (type == 0) {
            // The asset name is the iso2 code plus ".webp", for example "FR.webp". A null result
            // falls back to the default region icon.
            val drawableFromAssetsWithNearestResolution =
                AssertsUtil.loadImageFromAsserts(holder.itemView.context, "${data?.get(position)?.iso2}.webp")
            if (drawableFromAssetsWithNearestResolution != null) {
                globalHolder.ivCountry.setImageBitmap(
                    drawableFromAssetsWithNearestResolution
                )
            } else {
                globalHolder.ivCountry.setImageResource(R.drawable.main_icon_region_default)
            }
            val goods = data?.get(position)

            // 动态获取国家名
            val countryName = goods?.countryName.takeIf { !it.isNullOrEmpty() }
                ?: Locale("", data?.get(position)?.iso2).displayCountry

            globalHolder.tvCountry.setText(countryName)
            ClickUtils.applySingleDebouncing(holder.itemView) {
                val json = JSONObject()
                json.put("page_name", "首页")
                json.put("click_module", "首页热门国家模块")
                json.put("destination", data?.get(position)?.iso2)
                StatisticsManagerImpl().track("ChooseDestinationClick", json)
                // The history update runs in a coroutine, and the navigation below does not wait
                // for it.
                GlobalScope.launch {
                    data?.get(position)?.iso2?.let {
                        UiDataBase.instance.searchHistoryDao()
                            .update(it)
                    }
                }
                // The page title is the same name shown on the tile.
                ARouter.getInstance()
                    .build(MyApplication.instance.routeManager.webMallActivity)
                    .withInt("type", 0)
                    .withString("title", "$countryName")
                    .withString("area", data?.get(position)?.iso2).navigation()
            }
        }

    }

    /**
     * Looks up the two child views once for each inflated item.
     */
    class GlobalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCountry: ImageView = itemView.findViewById(R.id.iv_country)
        val tvCountry: TextView = itemView.findViewById(R.id.tv_country)
    }

}
