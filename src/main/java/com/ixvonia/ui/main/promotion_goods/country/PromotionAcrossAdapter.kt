/*
 * Shows each PromotionCountryBean in history as a row holding its country name, and tapping a row
 * passes that bean to CountryListActivity.setResult. getItemCount and onBindViewHolder read
 * history directly, so the caller must notify the adapter after replacing or changing the list.
 */
package com.ixvonia.ui.main.promotion_goods.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R

class PromotionAcrossAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var history: ArrayList<PromotionCountryBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoryViewHolder(
                LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.main_item_history, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // A null history gives an empty list.
        return history?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = history?.get(position)
        bean?.let {
            (holder as HistoryViewHolder).bind(it)
        }
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvHistory: TextView = itemView.findViewById(R.id.tv_history)

        fun bind(bean: PromotionCountryBean) {
            tvHistory.text = bean.countryName
            // The click casts the row's context to CountryListActivity, so the list must be hosted
            // in that activity.
            itemView.setOnClickListener {
                (itemView.context as CountryListActivity).setResult(bean)
            }
        }
    }
}
