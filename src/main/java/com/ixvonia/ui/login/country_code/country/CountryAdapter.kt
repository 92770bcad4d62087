/*
 * Shows a country cursor in a RecyclerView, one row per country, and draws each run of rows in the
 * same alphabet section as one card. An indexer built over the cursor's "firstChar" column maps
 * positions to sections. bind compares each row's section with its neighbours' to choose a top,
 * middle, bottom or single-card background. The type passed at construction decides whether the
 * dialing code or the currency column is read, and a click hands the row's values to the hosting
 * CountryCodeActivity.
 */
package com.ixvonia.ui.login.country_code.country

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AlphabetIndexer
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.view.MyAlphabetIndexer
import com.ixvonia.ui.common.view.recycler_cusoradapter.BaseAbstractRecycleCursorAdapter
import com.ixvonia.ui.login.country_code.CountryCodeActivity

class CountryAdapter(context: Context, cursor: Cursor, type: Int?) : BaseAbstractRecycleCursorAdapter<RecyclerView.ViewHolder>(context, cursor) {

    /**
     * Stays null when the first cursor is empty and no other cursor has been swapped in; the
     * fragment reads it to scroll and CountryItemDecoration reads it to title groups.
     */
    var sectionIndexer: MyAlphabetIndexer? = null
    var type = type

    init {
        // Only a non-empty cursor gets an indexer here; the section letters come from a string
        // resource with every ";" removed, so each remaining character is one section.
        if (cursor.count > 0) {
            val columnIndex = cursor.getColumnIndex("firstChar")
            var letters = context.getString(R.string.ui_common_country_section)
            letters = letters.replace(";", "")
            sectionIndexer = MyAlphabetIndexer(cursor, columnIndex, letters)
        }
    }

    /**
     * Rebuilds the indexer over the fixed letters A to Z before the base class takes the cursor; a
     * null cursor keeps the previous indexer.
     */
    override fun swapCursor(newCursor: Cursor?): Cursor {
        if (newCursor != null) {
            sectionIndexer = MyAlphabetIndexer(
                newCursor, newCursor.getColumnIndex("firstChar"),
                "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            )
        }

        return super.swapCursor(newCursor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.login_item_country_code, parent, false)

        return CountryViewHolder(itemView)
    }

    /**
     * A null cursor binds nothing, so the recycled row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int, cursor: Cursor?) {
        cursor?.let {
            (holder as CountryViewHolder).bind(it, position, itemCount, sectionIndexer, type)
        }
    }

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvCountry = itemView.findViewById<TextView>(R.id.tv_country)
        private val llCountry = itemView.findViewById<LinearLayout>(R.id.ll_country)
        private val tvCode = itemView.findViewById<TextView>(R.id.tv_code)
        private val vLine = itemView.findViewById<View>(R.id.v_line)

        /**
         * Reads the row's columns by name, picks the background from the row's place inside its
         * section, and wires the click that returns the row.
         */
        @SuppressLint("SetTextI18n")
        fun bind(cursor: Cursor, position: Int, itemCount: Int, sectionIndexer: AlphabetIndexer?, type: Int?) {
            val index = cursor.getColumnIndex("iso2")
            val name = cursor.getString(index)

            val index2 = cursor.getColumnIndex("countryName")
            val countryName = cursor.getString(index2)

            // type 2: currency selection
            val currencyType = when (type) {
                // Only type 2 reads currencyType; every other type passes an empty string to the
                // result.
                2 -> cursor.getString(cursor.getColumnIndex("currencyType"))
                else -> ""
            }

            tvCountry.text = countryName

            // Stays null unless type is 0, so other types return no dialing code.
            var code: String? = null

            // type 0: dialing code selection
            when (type) {
                0 -> {
                    val index4 = cursor.getColumnIndex("telprex")
                    code = cursor.getString(index4)
                    tvCode.visibility = View.VISIBLE
                    tvCode.text = "+${code}"
                }
                else -> tvCode.visibility = View.GONE

            }

            var isTop = false // 是否是分组的头部
            var isBottom = false // 是否是分组的尾部

            // With no indexer every title is null, so only position 0 starts a group and only the
            // last position ends one.
            val title = sectionIndexer?.getSectionForPosition(position)

            if (position == 0) { // 是第一个 所以需要自己画
                isTop = true
            } else {
                val pretitle = sectionIndexer?.getSectionForPosition(position - 1)
                isTop = pretitle != title // title发生变化 所以是一个新的分组 所以就是顶部了 否则与上一个元素属于相同分组
            }

            // Worked example with sections A, A, B, C at positions 0 to 3: position 0 is top only,
            // 1 is bottom only, and 2 and 3 are both top and bottom.
            if (position == (itemCount - 1)) { // 是最后一个 所以需要自己画
                isBottom = true
            } else {
                val nextTitle = sectionIndexer?.getSectionForPosition(position + 1)
                isBottom = nextTitle != title // 下一个的 title发生变化 所以是一个新的分组 所以就是底部了
            }

            // The divider shows only when another row of the same section follows; a one-row
            // section gets the full card, and a middle row gets a flat card colour.
            if (isTop && isBottom) {
                vLine.visibility = View.GONE
                llCountry.background = SkinManager.getInstance()
                    .getDrawable(R.drawable.comm_card)
            } else if (isTop && !isBottom) {
                vLine.visibility = View.VISIBLE
                llCountry.background = SkinManager.getInstance()
                    .getDrawable(R.drawable.comm_card_top)
            } else if (!isTop && isBottom) {
                vLine.visibility = View.GONE
                llCountry.background = SkinManager.getInstance()
                    .getDrawable(R.drawable.comm_card_bottom)
            } else {
                vLine.visibility = View.VISIBLE
                val color = SkinManager.getInstance().getColor(R.color.color_bg_card)
                llCountry.setBackgroundColor(color)
            }

            // Returns the row's iso2 value, name, code and currency string through the activity,
            // so the view's context must be a CountryCodeActivity or the cast throws.
            itemView.setOnClickListener {
                (itemView.context as CountryCodeActivity).setResult(name, countryName, code, currencyType)
            }
        }
    }
}
