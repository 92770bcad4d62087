/*
 * Supplies the dark-skin replacements used by SkinResProxy: each method is a fixed lookup from a
 * light resource id to its dark counterpart, and it returns -1 when the id has no dark version so
 * the caller keeps the original. Matching is by equality against the boxed argument, so only an
 * Int equal to a listed id matches; any other value, including null or a Long, yields -1.
 */
package com.ixvonia.ui.common.base.skin

import com.ixvonia.ui.common.R

object SkinDarkModeConverter : ISkinModeConverter {
    /**
     * Example: convertColors(R.color.color_line) returns R.color.color_line_dark, while
     * R.color.colorPrimary returns -1 here, although convertColorStateList maps it.
     */
    override fun convertColors(colorId: Any): Int {
        return when (colorId) {
            R.color.color_bg_main_2 -> R.color.color_bg_main_2_dark
            R.color.color_bg_main_1 -> R.color.color_bg_main_1_dark
            R.color.color_line -> R.color.color_line_dark
            R.color.color_bg_dialog -> R.color.color_bg_dialog_dark
            R.color.color_bg_headLine -> R.color.color_bg_headLine_dark
            R.color.color_bg_card -> R.color.color_bg_card_dark
            R.color.color_text_black_1 -> R.color.color_text_black_1_dark
            R.color.color_text_black_2 -> R.color.color_text_black_2_dark
            R.color.color_text_black_3 -> R.color.color_text_black_3_dark
            R.color.color_text_black_4 -> R.color.color_text_black_4_dark
            else -> -1
        }
    }

    /**
     * Serves both getDrawable and getVectorDrawable calls. The left-arrow icons swap in both
     * directions, so black becomes white and white becomes black; every other entry maps one way
     * only, and passing a *_dark id back in yields -1.
     */
    override fun convertDrawable(drawableId: Any): Int {
        return when (drawableId) {
            R.drawable.common_icon_left_black -> R.drawable.common_icon_left_white
            R.drawable.common_icon_left_white -> R.drawable.common_icon_left_black
            R.drawable.comm_shadow_bg -> R.drawable.comm_shadow_bg_dark
            R.drawable.comm_btn_select -> R.drawable.comm_btn_select_dark
            R.drawable.comm_card -> R.drawable.comm_card_dark
            R.drawable.comm_card_top -> R.drawable.comm_card_top_dark
            R.drawable.comm_card_bottom -> R.drawable.comm_card_bottom_dark
            R.drawable.common_global_search -> R.drawable.common_global_search_dark
            R.drawable.comm_detail_page -> R.drawable.comm_detail_page_dark
            R.drawable.comm_shadow_line -> R.drawable.comm_shadow_line_dark
            R.drawable.comm_btn_submit_2 -> R.drawable.comm_btn_submit_2_dark
            R.drawable.comm_btn_submit_4 -> R.drawable.comm_btn_submit_4_dark
            R.drawable.common_home_title_round_bg -> R.drawable.common_home_title_round_bg_dark
            R.drawable.common_bg_company -> R.drawable.common_bg_company_dark
            R.drawable.common_icon_little_logo -> R.drawable.common_icon_little_logo_dark
            R.drawable.common_icon_connect_logo -> R.drawable.common_icon_connect_logo_dark
            R.drawable.common_bg_no_package -> R.drawable.common_bg_no_package_dark
            R.drawable.common_net_error -> R.drawable.common_net_error_dark
            R.drawable.common_icon_feedback_add_pic -> R.drawable.common_icon_feedback_add_pic_dark
            R.drawable.common_waves_bg -> R.drawable.common_waves_bg_dark
            R.drawable.common_vercode_view_selector -> R.drawable.common_vercode_view_selector_dark
            else -> -1
        }
    }

    /**
     * Repeats the convertColors table and adds two entries, so in dark mode colorPrimary and
     * colorAccent change to their SVIP colors only when read as color state lists, not through
     * getColor.
     */
    override fun convertColorStateList(colorStateListId: Any): Int {
        return when (colorStateListId) {
            R.color.color_bg_main_2 -> R.color.color_bg_main_2_dark
            R.color.color_bg_main_1 -> R.color.color_bg_main_1_dark
            R.color.color_line -> R.color.color_line_dark
            R.color.color_bg_dialog -> R.color.color_bg_dialog_dark
            R.color.color_bg_headLine -> R.color.color_bg_headLine_dark
            R.color.color_bg_card -> R.color.color_bg_card_dark
            R.color.color_text_black_1 -> R.color.color_text_black_1_dark
            R.color.color_text_black_2 -> R.color.color_text_black_2_dark
            R.color.color_text_black_3 -> R.color.color_text_black_3_dark
            R.color.color_text_black_4 -> R.color.color_text_black_4_dark
            R.color.colorPrimary -> R.color.colorPrimarySVIP
            R.color.colorAccent -> R.color.colorAccentSVIP
            else -> -1
        }
    }
}
