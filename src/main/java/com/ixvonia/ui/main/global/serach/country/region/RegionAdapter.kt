/*
 * Lists regions by name, using the same row layout and text view as the search-history list, and
 * reports taps. The host sets regions and the callback. Each tap logs a ChooseDestinationClick
 * event with the region's location. Only when location is non-null does it then pass that
 * location, paired with true, to the callback.
 */
package com.ixvonia.ui.main.global.serach.country.region

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.global.region.GlobalRegionBean

import org.json.JSONObject

class RegionAdapter(val click: ((Pair<String, Boolean>) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing the list does not notify the RecyclerView; null yields zero rows.
     */
    var regions: List<GlobalRegionBean>? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return HotRegionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.main_item_history,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return regions?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        regions?.let {
            val bean: GlobalRegionBean? = it[position]
            bean?.let {
                (holder as HotRegionViewHolder).bind(it)
            }
        }

    }

    inner class HotRegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvHistory: TextView = itemView.findViewById(R.id.tv_history)
        fun bind(bean: GlobalRegionBean) {
            tvHistory.text = bean.regionName
            itemView.setOnClickListener {
                val json = JSONObject().apply {
                    put("page_name", "国家列表页")
                    put("click_module", "搜索历史")
                    // If location is null, JSONObject.put removes the key, so the event is sent
                    // without a destination.
                    put("destination", bean.location)
                }
                StatisticsManagerImpl().track("ChooseDestinationClick", json)

                // The tracking above runs on every tap, but the callback is skipped when location
                // is null.
                bean.location?.let { location -> click?.invoke(Pair(location, true)) }
            }
        }
    }
}
