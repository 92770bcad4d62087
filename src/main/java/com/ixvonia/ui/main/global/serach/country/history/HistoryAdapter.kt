/*
 * Shows saved search-history entries as text rows and reports taps. The host sets history and
 * supplies the callback. onBindViewHolder picks the entry by position. HistoryViewHolder.bind sets
 * the text and a click listener that first logs a ChooseDestinationClick event with the entry's
 * iso2, then passes the entry to the callback.
 */
package com.ixvonia.ui.main.global.serach.country.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.search_history.SearchHistoryBean

import org.json.JSONObject

class HistoryAdapter(val click: ((SearchHistoryBean) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list calls no notify method, so rows stay stale until the caller notifies
     * the adapter; null shows no rows.
     */
    var history: List<SearchHistoryBean>? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return HistoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.main_item_history,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return history?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        history?.let {
            // The cast to HistoryViewHolder below holds because onCreateViewHolder creates only
            // that type, whatever the view type.
            val bean: SearchHistoryBean? = it[position]
            bean?.let {
                (holder as HistoryViewHolder).bind(it)
            }
        }

    }

    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvHistory: TextView = itemView.findViewById(R.id.tv_history)
        fun bind(data: SearchHistoryBean) {
            tvHistory.text = data.searchValue
            itemView.setOnClickListener {
                val json = JSONObject().apply {
                    put("page_name", "国家列表页")
                    put("click_module", "搜索历史")
                    put("destination", data.iso2)
                }
                StatisticsManagerImpl().track("ChooseDestinationClick", json)
                click?.invoke(data)
            }
        }
    }
}
