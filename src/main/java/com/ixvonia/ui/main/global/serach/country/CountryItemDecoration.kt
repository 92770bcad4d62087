/*
 * Draws section headers over the country list by giving TitleItemDecoration its colors and a title
 * for each adapter position. Titles come from a semicolon-separated string resource, indexed by
 * the section that the adapter's sectionIndexer reports. Katakana titles are folded into the first
 * letter of their row, and only the last item gets bottom space.
 */
package com.ixvonia.ui.main.global.serach.country

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.view.TitleItemDecoration

class CountryItemDecoration(context: Context): TitleItemDecoration(context) {

    private val colorBg = SkinManager.getInstance().getColor(R.color.color_bg_main_1)
    private val colorFont = SkinManager.getInstance().getColor(R.color.color_text_black_3)
    private val letters: List<String>
    /**
     * A 15dp gap set in init and used below the last item only.
     */
    private var space: Int? = null

    init {
        val string = context.getString(R.string.ui_common_country_section)
        // Section index i maps straight to letters[i], so the resource order must match the
        // indexer's sections.
        letters = string.split(";")
        space = SizeUtils.dp2px(15f)
    }

    override fun getColorFontBg(): Int {
        return colorFont
    }

    override fun getColorTitleBg(): Int {
        return colorBg
    }

    override fun getTag(recyclerView: RecyclerView?, position: Int): String? {
        // The first three positions never get a title, and the rest are shifted by 3 before the
        // indexer lookup. For example, position 3 asks for section 0.
        if (position == 0 || position == 1 || position == 2) {
            return null
        }
        val adapter = recyclerView?.adapter as GlobalCountryAdapter?
        val section = adapter?.sectionIndexer?.getRealSectionForPosition(position - 3)
        // The indexer's -1 section is shown under "#".
        if (section == -1) {
            return "#"
        }
        if (section != null) {
            return check(letters[section])
        }
        return null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildLayoutPosition(view)
        val adapter = parent.adapter as GlobalCountryAdapter
        // Other items are set to 0 because views are recycled and could keep an old bottom offset.
        if (pos == adapter.itemCount - 1) {
            outRect.bottom = space!!
        } else {
            outRect.bottom = 0
        }
    }

    /**
     * Maps each katakana to the first letter of its row, so "ギ" gives "カ" and "ポ" gives "ハ". Any
     * other string comes back unchanged.
     */
    private fun check(s: String): String {
        return when (s) {
            "ア", "イ", "ウ", "エ", "オ" -> "ア"
            "カ", "ガ", "キ", "ギ", "ク", "グ", "ケ", "ゲ", "コ", "ゴ" -> "カ"
            "サ", "ザ", "シ", "ジ", "ス", "ズ", "セ", "ゼ", "ソ", "ゾ" -> "サ"
            "タ", "ダ", "チ", "ヂ", "ツ", "ヅ", "テ", "デ", "ト", "ド" -> "タ"
            "ナ", "ニ", "ヌ", "ネ", "ノ" -> "ナ"
            "ハ", "バ", "パ", "ヒ", "ビ", "ピ", "フ", "ブ", "プ", "ヘ", "ベ", "ペ", "ホ", "ボ", "ポ" -> "ハ"
            "マ", "ミ", "ム", "メ", "モ" -> "マ"
            "ヤ", "ユ", "ヨ" -> "ヤ"
            "ラ", "リ", "ル", "レ", "ロ" -> "ラ"
            "ワ", "ヲ" -> "ワ"
            "ン" -> "ン"
            else -> s
        }
    }
}
