/*
 * Binds rows of a country cursor into a RecyclerView, showing each row's country name. Tapping a
 * row builds a PromotionCountryBean from that row and hands it to the hosting CountryListActivity.
 */
package com.ixvonia.ui.main.promotion_goods.search

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.view.recycler_cusoradapter.BaseAbstractRecycleCursorAdapter
import com.ixvonia.ui.main.promotion_goods.country.CountryListActivity
import com.ixvonia.ui.main.promotion_goods.country.PromotionCountryBean

class SearchAdapter(context: Context, cursor: Cursor) : BaseAbstractRecycleCursorAdapter<RecyclerView.ViewHolder>(context, cursor) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int, cursor: Cursor?) {
        // A null cursor leaves the holder unchanged. The cast assumes every holder came from
        // onCreateViewHolder below.
        if (cursor != null) (holder as SearchViewHolder).bind(cursor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_item_global_country, parent, false)
        return SearchViewHolder(view)
    }

    class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCountry: TextView = itemView.findViewById(R.id.tv_country)

        fun bind(cursor: Cursor) {
            // Column indices are looked up by the bean's property names, so the cursor must expose
            // columns named countryName and iso2.
            val enCname = cursor.getString(cursor.getColumnIndex(PromotionCountryBean::countryName.name))
            val iso = cursor.getString(cursor.getColumnIndex(PromotionCountryBean::iso2.name))
            // The listener captures this bind's values, so a recycled holder reports the row it
            // was last bound to.
            itemView.setOnClickListener {
                (itemView.context as CountryListActivity).setResult(PromotionCountryBean(enCname, iso, false))
            }
            tvCountry.text = enCname
        }
    }
}
