/*
 * Binds rows of a Cursor to country list items in a RecyclerView, showing the country name and,
 * for type 0, the dialing prefix. The base cursor adapter passes the cursor to the three-argument
 * onBindViewHolder, and each holder reads its columns by name. Tapping a row sends that row's iso2
 * code, name, prefix and currency to the hosting CountryCodeActivity through setResult.
 */
package com.ixvonia.ui.login.country_code.search

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.view.recycler_cusoradapter.BaseAbstractRecycleCursorAdapter
import com.ixvonia.ui.login.country_code.CountryCodeActivity

/**
 * type picks the extra columns that are read: 0 adds telprex and 2 adds currencyType. Since it is
 * a var, it is read again on every bind.
 */
class SearchAdapter(context: Context, cursor: Cursor, var type: Int?) : BaseAbstractRecycleCursorAdapter<RecyclerView.ViewHolder>(context, cursor) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.login_item_country_code, parent, false)
        return SearchViewHolder(itemView)
    }

    /**
     * If the cursor is null, the holder keeps its previous binding. The cast relies on
     * onCreateViewHolder always returning a SearchViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int, cursor: Cursor?) {
        cursor?.run {
            (holder as SearchViewHolder).bind(type, this)
        }
    }

    internal class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCountry: TextView = itemView.findViewById(R.id.tv_country)
        private val tvCode: TextView = itemView.findViewById(R.id.tv_code)
        fun bind(type: Int?, cursor: Cursor) {
            val countryCode = cursor.getString(cursor.getColumnIndex("iso2"))
            val countryName = cursor.getString(cursor.getColumnIndex("countryName"))
            // Read below for the SMS type; the click listener sees the value assigned there
            var areaCode: String? = null
            // Any type other than 2 yields an empty string rather than null.
            val currency: String? = if (type == 2)
                cursor.getString(cursor.getColumnIndex("currencyType"))
            else ""
            // Rows of any type other than 0 pass a null areaCode. The cast requires the item
            // view's context to be a CountryCodeActivity.
            itemView.setOnClickListener {
                (itemView.context as CountryCodeActivity).setResult(countryCode!!, countryName!!, areaCode, currency)
            }

            when (type) {
                0 -> {
                    areaCode = cursor.getString(cursor.getColumnIndex("telprex"))
                    tvCode.visibility = View.VISIBLE
                    // For example, a telprex value of 86 is shown as +86.
                    tvCode.text = "+$areaCode"
                }
                else -> tvCode.visibility = View.GONE
            }
            tvCountry.text = countryName
        }
    }
}
