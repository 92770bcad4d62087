/*
 * Shows a cursor of countries in a RecyclerView behind one extra header row at adapter position 0,
 * which holds a three-column grid of PromotionCountryBean items supplied through updateHistory.
 * Every adapter position above 0 maps to cursor row position minus one, so getItemCount, getItemId
 * and both onBindViewHolder overloads shift by one. A MyAlphabetIndexer over the cursor's
 * "firstChar" column groups rows into letter sections, and each country row compares its section
 * with its neighbours' to choose a card background. Tapping a country passes a
 * PromotionCountryBean back through the hosting CountryListActivity's setResult.
 */
package com.ixvonia.ui.main.promotion_goods.country

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AlphabetIndexer
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.view.MyAlphabetIndexer
import com.ixvonia.ui.common.view.recycler_cusoradapter.BaseAbstractRecycleCursorAdapter
import com.ixvonia.ui.main.global.serach.country.history.HistoryItemDecoration

class CountryAdapter(context: Context, cursor: Cursor) :
    BaseAbstractRecycleCursorAdapter<RecyclerView.ViewHolder>(context, cursor) {

    /**
     * Stays null until updateHistory runs; while null, binding position 0 leaves the header view
     * as it was.
     */
    private var across: ArrayList<PromotionCountryBean>? = null

    /**
     * Public so the fragment can turn a side-bar letter into a cursor row; it is built once in
     * init from the constructor cursor.
     */
    var sectionIndexer: MyAlphabetIndexer?

    init {
        val selectedName: Int = cursor.getColumnIndex("firstChar")
        // The ";" separators are stripped so each remaining character counts as one section.
        val section = context.getString(R.string.ui_common_country_section).replace(";", "")
        sectionIndexer = MyAlphabetIndexer(cursor, selectedName, section)
    }

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvCountry: TextView = itemView.findViewById(R.id.tv_country)
        private val vLine: View = itemView.findViewById(R.id.v_line)

        /**
         * Here position is a cursor row (adapter position minus one) and itemCount is the number
         * of cursor rows, so the neighbour checks stay inside the cursor.
         */
        @SuppressLint("SetTextI18n", "SetSkinTin8n")
        fun bind(cursor: Cursor, position: Int, itemCount: Int, sectionIndexer: AlphabetIndexer?) {

            val country = cursor.getString(cursor.getColumnIndex("countryName"))
            val iso2 = cursor.getString(cursor.getColumnIndex("iso2"))
            tvCountry.text = country

            // The cast throws unless the item's context is a CountryListActivity.
            itemView.setOnClickListener {
                (itemView.context as CountryListActivity).apply {
                    setResult(PromotionCountryBean(country, iso2, false))
                }
            }

            val section = sectionIndexer?.getSectionForPosition(position)
            // True for the first row or when the previous row is in another section; with rows A,
            // A, B, row 2 has a previous row in A, so it starts section B.
            val isUp: Boolean = if (position == 0 || sectionIndexer?.getSectionForPosition(position - 1) != section) {
                true
            } else false

            val isDown: Boolean =
                if (position == itemCount - 1 || sectionIndexer?.getSectionForPosition(position + 1) != section) {
                    true
                } else false

            // A one-row section gets the full card and no divider, a section's first row gets the
            // top card with a divider, middle rows get the plain card colour with a divider, and
            // the last row gets the bottom card without one.
            when {
                isUp && isDown -> {
                    vLine.visibility = View.GONE
                    tvCountry.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card)
                }
                isUp -> {
                    vLine.visibility = View.VISIBLE
                    tvCountry.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_top)
                }
                isDown -> {
                    vLine.visibility = View.GONE
                    tvCountry.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_bottom)
                }
                else -> {
                    vLine.visibility = View.VISIBLE
                    tvCountry.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_bg_card))
                }
            }
        }
    }

    class AcrossViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Adapter, three-column grid and decoration are set once per holder, so bind only has to
         * replace the list.
         */
        private val rvHistory: RecyclerView = itemView.findViewById(R.id.rv_history)

        init {
            rvHistory.apply {
                layoutManager = GridLayoutManager(itemView.context, 3)
                adapter = PromotionAcrossAdapter()
                addItemDecoration(HistoryItemDecoration())
            }
        }

        fun bind(history: ArrayList<PromotionCountryBean>) {
            (rvHistory.adapter as PromotionAcrossAdapter).history = history
            (rvHistory.adapter as PromotionAcrossAdapter).notifyDataSetChanged()

            // An empty list hides the whole header row.
            if(history.size == 0) {
                itemView.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType returns 0 only for position 0, so only the header inflates this layout.
        return if (viewType == 0) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.main_item_pro_country_across, parent, false)
            AcrossViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.main_item_global_country, parent, false)
            CountryViewHolder(view)
        }
    }

    /**
     * Cursor rows plus one for the header; a cursor with 5 rows gives 6 items, and with no valid
     * cursor only the header is counted.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (mDataValid && mCursor != null) {
            count = mCursor.count
            count++
        } else {
            count = 1
        }
        return count
    }

    /**
     * The header always has id 0; a country row reads mRowIDColumn at cursor row position minus
     * one, and falls back to 0 if the move fails.
     */
    override fun getItemId(position: Int): Long {
        var id: Long = 0
        if (position == 0) {
            return id
        }
        if (mDataValid && mCursor != null) {
            if (mCursor.moveToPosition(position - 1)) {
                id = mCursor.getLong(mRowIDColumn)
            }
            return id
        }
        return id
    }


    fun updateHistory(data: ArrayList<PromotionCountryBean>) {
        across = data
        // Only the header row is rebound; country rows are untouched.
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header may bind without a valid cursor, but country rows need the cursor moved to
        // position minus one before the three-argument overload reads it.
        check(position == 0 || mDataValid) { "this should only be called when the cursor is valid" }
        if (position > 0 && !mCursor.moveToPosition(position - 1)) {
            throw IllegalStateException("couldn't move cursor to position $position")
        }
        onBindViewHolder(holder, position, mCursor)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, cursor: Cursor?) {
        if (position == 0) {
            across?.let {
                (holder as AcrossViewHolder).bind(it)
            }

        } else {
            // Passes position - 1 and itemCount - 1 so the holder works in cursor rows, not
            // adapter positions.
            cursor?.let {
                (holder as CountryViewHolder).bind(it, position - 1, itemCount - 1, sectionIndexer)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

}
