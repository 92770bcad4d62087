/*
 * Shows country search results read from a database Cursor and handles picking one.
 * SearchViewHolder.bind reads countryName and iso2 from the cursor's current row. A tap writes the
 * choice through the search-history DAO on an IO coroutine in the given scope. It then posts true
 * on an event bus and routes to the home activity with fixed extras.
 */
package com.ixvonia.ui.main.global.serach.search

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.view.recycler_cusoradapter.BaseAbstractRecycleCursorAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalSearchAdapter(context: Context, cursor: Cursor, private val scope: CoroutineScope) :
    BaseAbstractRecycleCursorAdapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(
        context,
        cursor
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SearchViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.main_item_global_country,
                parent, false
            ), scope
        )
    }

    /**
     * Relies on the cursor already being at this position's row; a null cursor leaves the holder
     * with its previous text and listener.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        cursor: Cursor?
    ) {
        cursor?.let {
            (holder as SearchViewHolder).bind(it)
        }

    }

    /**
     * Nested, not inner, so it holds no adapter reference and receives the scope through its
     * constructor.
     */
    class SearchViewHolder(itemView: View, private val scope: CoroutineScope) :
        RecyclerView.ViewHolder(itemView) {
        private val tvCountry: TextView = itemView.findViewById(R.id.tv_country)
        fun bind(cursor: Cursor) {
            // Values are copied into locals because the shared cursor moves to other rows later,
            // while the click must use this row; a missing column gives index -1 and getString
            // throws.
            val countryName = cursor.getString(cursor.getColumnIndex("countryName"))
            tvCountry.text = countryName
            val iso2 = cursor.getString(cursor.getColumnIndex("iso2"))
            itemView.setOnClickListener {
                scope.launch(Dispatchers.IO) {
                    val dao = UiDataBase.getInstance().searchHistoryDao()
                    dao.update(
                        iso2!!,
                        false,
                        countryName,
                        "COUNTRY", countryName
                    )
                }
                // Runs right after launching the write without waiting for it, so navigation does
                // not wait on the database update.
                LiveEventBus.get("return_to_all_packages_fragment", Boolean::class.java).post(true)
                ARouter.getInstance().build(MyApplication.getInstance().routeManager.homeActivity)
                    .withInt("home_page_item_position", 2)
                    .withString("home_page_goods_item_position", "ROAMING")
                    .navigation()
            }
        }
    }
}
