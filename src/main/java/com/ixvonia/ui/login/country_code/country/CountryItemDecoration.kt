/*
 * Supplies group titles, title colours and bottom spacing for the country list on top of
 * TitleItemDecoration. For each position it asks the adapter's section indexer for the real
 * section. It turns -1 into "#" and any other index into an entry of a ";"-separated string
 * resource. Katakana titles are folded so that all kana of one row share one header. The colours
 * are read from SkinManager once, at construction.
 */
package com.ixvonia.ui.login.country_code.country

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.view.TitleItemDecoration

class CountryItemDecoration(context: Context) : TitleItemDecoration(context) {

    /**
     * Read once here, so a later skin change reaches the title colours only through a new
     * decoration.
     */
    private val colorBg = SkinManager.getInstance().getColor(R.color.color_bg_main_1)

    private val colorFont = SkinManager.getInstance().getColor(R.color.color_text_black_3)

    /**
     * 15 dp converted to pixels and added below the last row only.
     */
    private var space = SizeUtils.dp2px(15f).toInt()

    private lateinit var letters: List<String>

    init {
        var letters = context.getString(R.string.ui_common_country_section)
        // Splitting on ";" lets each entry hold more than one character, whereas the adapter
        // strips the separators and counts single characters.
        this.letters = letters.split(";")
    }

    /**
     * Returns null when no adapter or indexer is attached, and otherwise the header text for the
     * position.
     */
    override fun getTag(recyclerView: RecyclerView?, position: Int): String? {
        val adapter = recyclerView?.adapter
        adapter?.let {
            val sectionIndexer = (it as CountryAdapter).sectionIndexer
            // -1 marks a position that falls outside every listed section, so it is shown under
            // "#".
            val realSectionForPosition = sectionIndexer?.getRealSectionForPosition(position)
            if (realSectionForPosition == -1) {
                return "#"
            } else {
                // The section index is used directly as an index into letters, so letters needs at
                // least as many entries as the indexer has sections.
                realSectionForPosition?.let {pos ->
                    var str: String = letters[pos]

                    //把片假名做统一
                    str = check(str)

                    // The folded title is returned, so rows whose kana differ but share a row get
                    // the same header text.
                    return str
                }
            }
        }
        return null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Uses the layout position, and compares it with the item count of the adapter currently
        // attached to find the final row.
        val layoutPosition = parent.getChildLayoutPosition(view)
        val adapter = parent.adapter as CountryAdapter
        // Only the final row gets the bottom space; every other row's bottom offset is set to 0
        // explicitly.
        if (layoutPosition == adapter.itemCount - 1) {
            outRect.bottom = space
        } else {
            outRect.bottom = 0
        }
    }

    override fun getColorTitleBg(): Int {
        return colorBg
    }

    override fun getColorFontBg(): Int {
        return colorFont
    }

    /**
     * Maps each katakana to the first kana of its row, with voiced and half-voiced forms joining
     * their plain row: "ギ" and "コ" become "カ", "パ" becomes "ハ", and "ヲ" becomes "ワ". Any string
     * not listed, such as "A", comes back unchanged.
     */
    private fun check(str: String): String {
        var str1 = str
        when (str) {
            "ア" -> {
                str1 = "ア"
            }
            "イ" -> {
                str1 = "ア"
            }
            "ウ" -> {
                str1 = "ア"
            }
            "エ" -> {
                str1 = "ア"
            }
            "オ" -> {
                str1 = "ア"
            }
            "カ" -> {
                str1 = "カ"
            }
            "ガ" -> {
                str1 = "カ"
            }
            "キ" -> {
                str1 = "カ"
            }
            "ギ" -> {
                str1 = "カ"
            }
            "ク" -> {
                str1 = "カ"
            }
            "グ" -> {
                str1 = "カ"
            }
            "ケ" -> {
                str1 = "カ"
            }
            "ゲ" -> {
                str1 = "カ"
            }
            "コ" -> {
                str1 = "カ"
            }
            "ゴ" -> {
                str1 = "カ"
            }
            "サ" -> {
                str1 = "サ"
            }
            "ザ" -> {
                str1 = "サ"
            }
            "シ" -> {
                str1 = "サ"
            }
            "ジ" -> {
                str1 = "サ"
            }
            "ス" -> {
                str1 = "サ"
            }
            "ズ" -> {
                str1 = "サ"
            }
            "セ" -> {
                str1 = "サ"
            }
            "ゼ" -> {
                str1 = "サ"
            }
            "ソ" -> {
                str1 = "サ"
            }
            "ゾ" -> {
                str1 = "サ"
            }
            "タ" -> {
                str1 = "タ"
            }
            "ダ" -> {
                str1 = "タ"
            }
            "チ" -> {
                str1 = "タ"
            }
            "ヂ" -> {
                str1 = "タ"
            }
            "ツ" -> {
                str1 = "タ"
            }
            "ヅ" -> {
                str1 = "タ"
            }
            "テ" -> {
                str1 = "タ"
            }
            "デ" -> {
                str1 = "タ"
            }
            "ト" -> {
                str1 = "タ"
            }
            "ド" -> {
                str1 = "タ"
            }
            "ナ" -> {
                str1 = "ナ"
            }
            "ニ" -> {
                str1 = "ナ"
            }
            "ヌ" -> {
                str1 = "ナ"
            }
            "ネ" -> {
                str1 = "ナ"
            }
            "ノ" -> {
                str1 = "ナ"
            }
            "ハ" -> {
                str1 = "ハ"
            }
            "バ" -> {
                str1 = "ハ"
            }
            "パ" -> {
                str1 = "ハ"
            }
            "ヒ" -> {
                str1 = "ハ"
            }
            "ビ" -> {
                str1 = "ハ"
            }
            "ピ" -> {
                str1 = "ハ"
            }
            "フ" -> {
                str1 = "ハ"
            }
            "ブ" -> {
                str1 = "ハ"
            }
            "プ" -> {
                str1 = "ハ"
            }
            "ヘ" -> {
                str1 = "ハ"
            }
            "ベ" -> {
                str1 = "ハ"
            }
            "ペ" -> {
                str1 = "ハ"
            }
            "ホ" -> {
                str1 = "ハ"
            }
            "ボ" -> {
                str1 = "ハ"
            }
            "ポ" -> {
                str1 = "ハ"
            }
            "マ" -> {
                str1 = "マ"
            }
            "ミ" -> {
                str1 = "マ"
            }
            "ム" -> {
                str1 = "マ"
            }
            "メ" -> {
                str1 = "マ"
            }
            "モ" -> {
                str1 = "マ"
            }
            "ヤ" -> {
                // Only ヤ, ユ and ヨ are listed for this row, and each maps to "ヤ".
                str1 = "ヤ"
            }
            "ユ" -> {
                str1 = "ヤ"
            }
            "ヨ" -> {
                str1 = "ヤ"
            }
            "ラ" -> {
                str1 = "ラ"
            }
            "リ" -> {
                str1 = "ラ"
            }
            "ル" -> {
                str1 = "ラ"
            }
            "レ" -> {
                str1 = "ラ"
            }
            "ロ" -> {
                str1 = "ラ"
            }
            "ワ", "ヲ" -> {
                str1 = "ワ"
            }
            "ン" -> {
                // "ン" forms a group of its own.
                str1 = "ン"
            }
        }
        // Unmatched input falls through the when and is returned as it came in.
        return str1
    }
}
