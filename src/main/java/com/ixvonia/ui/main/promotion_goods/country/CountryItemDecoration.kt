/*
 * Supplies section headers and spacing for the country list. Header text and background colors
 * come from the skin manager. Each tag is looked up through the adapter's section indexer in a
 * semicolon-separated string resource, and katakana are folded to the first character of their
 * row. Only the last row gets extra bottom space.
 */
package com.ixvonia.ui.main.promotion_goods.country

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.view.TitleItemDecoration

class CountryItemDecoration(context: Context) :TitleItemDecoration(context) {

    private val colorBg = SkinManager.getInstance().getColor(R.color.color_bg_main_1)
    private val colorFont = SkinManager.getInstance().getColor(R.color.color_text_black_3)
    /**
     * Indexed by the section number from the adapter's section indexer, so its order must match
     * the sections that indexer reports.
     */
    private val letters = context.getString(R.string.ui_common_country_section).split(";")

    private var space: Int? = SizeUtils.dp2px(15f)

    override fun getColorFontBg(): Int = colorFont

    override fun getColorTitleBg(): Int = colorBg

    /**
     * Position 0 gets no tag, and every later row is looked up one position earlier. A section of
     * -1 becomes "#". A null indexer yields null, because the `let` then receives null.
     */
    override fun getTag(recyclerView: RecyclerView?, position: Int): String? {
        if (position == 0) return null
        val adapter = recyclerView?.adapter?:return null
        (adapter as CountryAdapter).sectionIndexer?.getRealSectionForPosition(position-1).let {
            return when {
                it == -1 -> "#"
                it != null -> check(letters[it])
                else -> null
            }
        }
    }

    /**
     * The last adapter item gets 15dp of bottom space so the list does not end flush against the
     * edge. Every other item has its bottom reset to 0, which overrides any bottom value the
     * superclass set.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        val itemCount = (parent.adapter as CountryAdapter).itemCount
        if (childLayoutPosition == itemCount - 1) {
            outRect.bottom = space!!
            return
        }
        outRect.bottom = 0

    }

    /**
     * Voiced and semi-voiced katakana fall into their row's base header, so "ガ" and "ゴ" both give
     * "カ". Any other string, such as a Latin letter, is returned unchanged.
     */
    private fun check(letter: String) = when (letter) {
        "ア","イ","ウ","エ","オ" -> "ア"
        "カ","ガ","キ","ギ","ク","グ","ケ","ゲ","コ","ゴ" -> "カ"
        "サ","ザ","シ","ジ","ス","ズ","セ","ゼ","ソ","ゾ" -> "サ"
        "タ","ダ","チ","ヂ","ツ","ヅ","テ","デ","ト","ド" -> "タ"
        "ナ","ニ","ヌ","ネ","ノ" -> "ナ"
        "ハ","バ","パ","ヒ","ビ","ピ","フ","ブ","プ","ヘ","ベ","ペ","ホ","ボ","ポ" -> "ハ"
        "マ","ミ","ム","メ","モ" -> "マ"
        "ヤ","ユ","ヨ" -> "ヤ"
        "ラ","リ","ル","レ","ロ" -> "ラ"
        "ワ","ヲ" -> "ワ"
        "ン" -> "ン"
        else -> letter
    }

}
