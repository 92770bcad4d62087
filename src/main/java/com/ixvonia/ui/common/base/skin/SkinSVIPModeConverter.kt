/*
 * Translates resource IDs used by the shared UI module into their SVIP-skin counterparts, and
 * returns -1 when an ID has no replacement. A single object answers all three ISkinModeConverter
 * queries. Colors and color state lists go through one private lookup table. Drawables go through
 * a longer table and, when that misses, are passed on to converters from the personal and
 * main-page modules, which are loaded by class name. Every lookup is a chain of equality tests
 * where the first match wins, so an ID listed more than once always gets the result of its
 * earliest entry. The object holds no mutable state of its own.
 */
package com.ixvonia.ui.common.base.skin

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ReflectUtils

/**
 * Declared as a Kotlin object, so one instance serves the whole app. Its two reflected converters
 * are built once, when the object is first accessed, not on each conversion call.
 */
object SkinSVIPModeConverter: ISkinModeConverter {
    /**
     * Instance of a converter class from the personal module, located by its fully qualified name
     * rather than imported, so no compile-time reference to that class is needed here.
     * convertDrawable calls its convertDrawable method reflectively and treats -1 as no answer.
     */
    private val mPersonalSkinSVIPModeConverter = ReflectUtils.reflect("com.ixvonia.ui.personal.PersonalSkinSVIPModeConverter").newInstance()
    /**
     * Built the same way for the main-page module. It is asked only after the personal converter
     * has returned -1 for a drawable ID.
     */
    private val mUiMainSkinSVIPModeConverter = ReflectUtils.reflect("com.ixvonia.ui.main.UiMainSkinSVIPModeConverter").newInstance()
    /**
     * Colors have no module fallback. An ID missing from localConvertColors yields -1 directly,
     * and the reflected converters are never consulted for colors.
     */
    override fun convertColors(colorId: Any): Int {
        return localConvertColors(colorId)
    }

    /**
     * Resolves a drawable ID in three stages: the local table below, then the personal converter,
     * then the main-page converter, returning -1 if all three miss. Because the parameter is Any,
     * each == test is an equals call on the boxed value, so only an Int equal to the resource
     * constant matches; a Long carrying the same number does not. Example: icon_home_select
     * returns icon_home_select_svip at the local stage, and neither module converter is called.
     */
    override fun convertDrawable(drawableId: Any): Int {
        // The two left-arrow icons swap with each other instead of mapping to an SVIP variant, so
        // converting one of them twice gives back the original. Every other local drawable entry
        // maps one way only.
        if (drawableId == R.drawable.common_icon_left_black){
            return R.drawable.common_icon_left_white
        }
        if (drawableId == R.drawable.common_icon_left_white){
            return R.drawable.common_icon_left_black
        }

        // Some entries return a _dark resource rather than an _svip one. The SVIP skin reuses
        // those dark-mode drawables, so editing a _dark resource also changes how this skin looks.
        if (drawableId == R.drawable.comm_shadow_bg){
            return R.drawable.comm_shadow_bg_dark
        }

        if (drawableId == R.drawable.comm_btn_select){
            return R.drawable.comm_btn_select_dark
        }

        // The card backgrounds from here on map name for name to an _svip variant. A new card
        // drawable added to the default skin gets -1 from this method unless it is given an entry
        // here or in a module converter.
        if (drawableId == R.drawable.comm_card){
            return R.drawable.comm_card_svip
        }

        if (drawableId == R.drawable.comm_card_pale){
            return R.drawable.comm_card_pale_svip
        }

        if (drawableId == R.drawable.comm_card_top){
            return R.drawable.comm_card_top_svip
        }

        if (drawableId == R.drawable.comm_card_bottom){
            return R.drawable.comm_card_bottom_svip
        }

        if (drawableId == R.drawable.comm_card_gray_stroke){
            return R.drawable.comm_card_gray_stroke_svip
        }

        if (drawableId == R.drawable.comm_card_vip_package){
            return R.drawable.comm_card_vip_package_svip
        }

        if (drawableId == R.drawable.comm_card_gray_home){
            return R.drawable.comm_card_gray_home_svip
        }

        if (drawableId == R.drawable.comm_card_green_stroke){
            return R.drawable.comm_card_green_stroke_svip
        }

        if (drawableId == R.drawable.comm_card_black_stroke){
            return R.drawable.comm_card_black_stroke_svip
        }

        if (drawableId == R.drawable.comm_card_recommend){
            return R.drawable.comm_card_recommend_svip
        }

        if (drawableId == R.drawable.comm_card_recommend_tag){
            return R.drawable.comm_card_recommend_tag_svip
        }

        if (drawableId == R.drawable.comm_card_gray){
            return R.drawable.comm_card_gray_svip
        }

        if (drawableId == R.drawable.comm_card_orange_stroke){
            return R.drawable.comm_card_orange_stroke_svip
        }

        if (drawableId == R.drawable.common_global_search){
            return R.drawable.common_global_search_dark
        }

        if (drawableId == R.drawable.comm_detail_page){
            return R.drawable.comm_detail_page_dark
        }

        if (drawableId == R.drawable.comm_shadow_line){
            return R.drawable.comm_shadow_line_dark
        }

        if (drawableId == R.drawable.common_home_title_round_bg){
            return R.drawable.common_home_title_round_bg_dark
        }

        if (drawableId == R.drawable.common_bg_company){
            return R.drawable.common_bg_company_dark
        }

        if (drawableId == R.drawable.common_icon_little_logo){
            return R.drawable.common_icon_little_logo_dark
        }

        if (drawableId == R.drawable.common_icon_connect_logo){
            return R.drawable.common_icon_connect_logo_dark
        }

        if (drawableId == R.drawable.common_bg_no_package){
            return R.drawable.common_bg_no_package_svip
        }

        if (drawableId == R.drawable.common_net_error){
            return R.drawable.common_net_error_dark
        }

        if (drawableId == R.drawable.common_icon_feedback_add_pic){
            return R.drawable.common_icon_feedback_add_pic_dark
        }

        if (drawableId == R.drawable.common_waves_bg){
            return R.drawable.common_waves_bg_dark
        }

        if (drawableId == R.drawable.common_vercode_view_selector){
            return R.drawable.common_vercode_view_selector_dark
        }

        // Bottom-tab icons: the selected and unselected states are separate resource IDs, and each
        // one needs its own entry.
        if (drawableId == R.drawable.icon_home_select){
            return R.drawable.icon_home_select_svip
        }
        if (drawableId == R.drawable.icon_home_unselect){
            return R.drawable.icon_home_unselect_svip
        }
        if (drawableId == R.drawable.icon_mine_unselect){
            return R.drawable.icon_mine_unselect_svip
        }
        if (drawableId == R.drawable.icon_mine_select){
            return R.drawable.icon_mine_select_svip
        }
        // Input and output names differ here: the mall tab icons map to store-named SVIP
        // drawables, so their SVIP resources must be looked up under the store name.
        if (drawableId == R.drawable.icon_mall_unselect){
            return R.drawable.icon_store_unselect_svip
        }
        if (drawableId == R.drawable.icon_mall_select){
            return R.drawable.icon_store_select_svip
        }

        if (drawableId == R.drawable.icon_device_unselect){
            return R.drawable.icon_device_unselect_svip
        }
        if (drawableId == R.drawable.icon_device_select){
            return R.drawable.icon_device_select_svip
        }

        if (drawableId == R.drawable.comm_icon_search){
            return R.drawable.comm_icon_search_svip
        }
        if (drawableId == R.drawable.comm_icon_customer_service){
            return R.drawable.comm_icon_customer_service_svip
        }
        if (drawableId == R.drawable.comm_icon_message){
            return R.drawable.comm_icon_message_svip
        }
        if (drawableId == R.drawable.common_icon_triangle){
            return R.drawable.common_icon_triangle_svip
        }
        if (drawableId == R.drawable.common_icon_triangle_top){
            return R.drawable.common_icon_triangle_top_svip
        }
        if (drawableId == R.drawable.common_icon_white_triangle){
            return R.drawable.common_icon_white_triangle_svip
        }
        if (drawableId == R.drawable.common_icon_white_triangle_top){
            return R.drawable.common_icon_white_triangle_top_svip
        }
        if (drawableId == R.drawable.comm_bg_tag_gray){
            return R.drawable.comm_bg_tag_gray_svip
        }
        if (drawableId == R.drawable.comm_tag_goods_net_selected){
            return R.drawable.comm_tag_goods_net_selected_svip
        }
        if (drawableId == R.drawable.comm_tag_goods_net_unselected){
            return R.drawable.comm_tag_goods_net_unselected_svip
        }
        if (drawableId == R.drawable.comm_btn_submit){
            return R.drawable.comm_btn_submit_svip
        }
        if (drawableId == R.drawable.comm_btn_submit_2){
            return R.drawable.comm_btn_submit_2_svip
        }
        if (drawableId == R.drawable.comm_btn_submit_2_green){
            return R.drawable.comm_btn_submit_2_green_svip
        }
        // comm_btn_submit_4 is the only submit button here that maps to a _dark variant rather
        // than an _svip one.
        if (drawableId == R.drawable.comm_btn_submit_4){
            return R.drawable.comm_btn_submit_4_dark
        }
        if (drawableId == R.drawable.comm_btn_submit_5){
            return R.drawable.comm_btn_submit_5_svip
        }
        if (drawableId == R.drawable.common_icon_plus){
            return R.drawable.common_icon_plus_svip
        }
        if (drawableId == R.drawable.common_icon_minus){
            return R.drawable.common_icon_minus_svip
        }
        if (drawableId == R.drawable.common_icon_minus_disable){
            return R.drawable.common_icon_minus_disable_svip
        }
        if (drawableId == R.drawable.common_icon_plus_disable){
            return R.drawable.common_icon_plus_disable_svip
        }
        if (drawableId == R.drawable.comm_icon_vip_pkg_select){
            return R.drawable.comm_icon_vip_pkg_select_svip
        }
        if (drawableId == R.drawable.common_icon_add_device){
            return R.drawable.common_icon_add_device_svip
        }
        if (drawableId == R.drawable.comm_index_hot_region){
            return R.drawable.comm_index_hot_region_svip
        }
        if (drawableId == R.drawable.icon_second_cut_with_background){
            return R.drawable.icon_second_cut_with_background_svip
        }
        if (drawableId == R.drawable.icon_add_black){
            return R.drawable.icon_add_black_svip
        }
        if (drawableId == R.drawable.icon_more_black){
            return R.drawable.icon_more_black_svip
        }
        if (drawableId == R.drawable.common_pay_confirmed){
            return R.drawable.common_pay_confirmed_svip
        }
        // common_success maps to a pay-named SVIP drawable, not to a common_success variant.
        if (drawableId == R.drawable.common_success){
            return R.drawable.common_pay_success_svip
        }
        if (drawableId == R.drawable.icon_doubt_base){
            return R.drawable.icon_doubt_base_svip
        }
        if (drawableId == R.drawable.common_icon_lxcx_1){
            return R.drawable.common_icon_lxcx_1_svip
        }
        if (drawableId == R.drawable.common_icon_lxcx_2){
            return R.drawable.common_icon_lxcx_2_svip
        }
        if (drawableId == R.drawable.common_icon_lxcx_3){
            return R.drawable.common_icon_lxcx_3_svip
        }
        if (drawableId == R.drawable.comm_select_item_device){
            return R.drawable.comm_select_item_device_svip
        }
        if (drawableId == R.drawable.comm_dialog_bottom_circle){
            return R.drawable.comm_dialog_bottom_circle_svip
        }
        if (drawableId == R.drawable.common_radio_btn_selector){
            return R.drawable.common_radio_btn_selector_svip
        }
        // Two inputs share one output. Both to_right and common_icon_arrow_right become
        // to_right_svip, so the two arrows look identical under this skin.
        if (drawableId == R.drawable.to_right){
            return R.drawable.to_right_svip
        }
        if (drawableId == R.drawable.common_icon_arrow_right){
            return R.drawable.to_right_svip
        }
        if (drawableId == R.drawable.comm_bg_tips_guide){
            return R.drawable.comm_bg_tips_guide_svip
        }
        if (drawableId == R.drawable.comm_bg_tips){
            return R.drawable.comm_bg_tips_svip
        }
        if (drawableId == R.drawable.icon_device_manage_purple){
            return R.drawable.icon_device_manage_purple_svip
        }
        if (drawableId == R.drawable.icon_sim_purple){
            return R.drawable.icon_sim_purple_svip
        }
        if (drawableId == R.drawable.vpn_expiry_day_bg){
            return R.drawable.vpn_expiry_day_bg_svip
        }
        if (drawableId == R.drawable.common_icon_svip_flag){
            return R.drawable.common_icon_svip_flag_svip
        }
        if (drawableId == R.drawable.icon_scan){
            return R.drawable.icon_scan_svip
        }
        if (drawableId == R.drawable.icon_by_model){
            return R.drawable.icon_by_model_svip
        }
        if (drawableId == R.drawable.icon_scan_select_device){
            return R.drawable.icon_scan_select_device_svip
        }
        if (drawableId == R.drawable.icon_by_model_select_device){
            return R.drawable.icon_by_model_select_device_svip
        }
        if (drawableId == R.drawable.common_icon_fly){
            return R.drawable.common_icon_fly_svip
        }
        if (drawableId == R.drawable.comm_bottom_dialog_top){
            return R.drawable.comm_bottom_dialog_top_svip
        }
        if (drawableId == R.drawable.common_bg_goods_lxcx){
            return R.drawable.common_bg_goods_lxcx_svip
        }
        if (drawableId == R.drawable.icon_second_cut){
            return R.drawable.icon_second_cut_svip
        }
        if (drawableId == R.drawable.icon_mall_no_data){
            return R.drawable.icon_mall_no_data_svip
        }
        if (drawableId == R.drawable.common_bg_no_package){
            return R.drawable.common_bg_no_package_svip
        }
        if (drawableId == R.drawable.divider_setting_list){
            return R.drawable.divider_setting_list_svip
        }
        if (drawableId == R.drawable.main_icon_goods_common){
            return R.drawable.main_icon_goods_common_svip
        }
        if (drawableId == R.drawable.main_icon_goods_day){
            return R.drawable.main_icon_goods_day_svip
        }
        if (drawableId == R.drawable.main_icon_goods_month){
            return R.drawable.main_icon_goods_month_svip
        }
        if (drawableId == R.drawable.main_icon_goods_year){
            return R.drawable.main_icon_goods_year_svip
        }
        if (drawableId == R.drawable.main_icon_goods_bestride_region){
            return R.drawable.main_icon_goods_bestride_region_svip
        }
        if (drawableId == R.drawable.shape_goods_lx_selected){
            return R.drawable.shape_goods_lx_selected_svip
        }
        if (drawableId == R.drawable.shape_goods_lx_unselected){
            return R.drawable.shape_goods_lx_unselected_svip
        }
        if (drawableId == R.drawable.shape_goods_unselected){
            return R.drawable.shape_goods_unselected_svip
        }
        if (drawableId == R.drawable.shape_goods_selected){
            return R.drawable.shape_goods_selected_svip
        }
        if (drawableId == R.drawable.comm_round_corner_bg){
            return R.drawable.comm_round_corner_bg_svip
        }
        if (drawableId == R.drawable.bg_device_list){
            return R.drawable.bg_device_list_svip
        }
        if (drawableId == R.drawable.common_icon_global_internet){
            return R.drawable.common_icon_global_internet_svip
        }
        if (drawableId == R.drawable.common_icon_pet_manager){
            return R.drawable.common_icon_pet_manager_svip
        }
        if (drawableId == R.drawable.common_icon_item_tracking){
            return R.drawable.common_icon_item_tracking_svip
        }
        if (drawableId == R.drawable.device_list_bg){
            return R.drawable.device_list_bg_svip
        }
        // The _2 suffix comes after _svip in the result name, unlike the common_icon_add_device
        // entry above.
        if (drawableId == R.drawable.common_icon_add_device_2){
            return R.drawable.common_icon_add_device_svip_2
        }
        if (drawableId == R.drawable.common_bg_device_page){
            return R.drawable.common_bg_device_page_svip
        }
        if (drawableId == R.drawable.common_icon_global_internet){
            return R.drawable.common_icon_global_internet_svip
        }
        if (drawableId == R.drawable.common_icon_human){
            return R.drawable.common_icon_human_svip
        }
        if (drawableId == R.drawable.ui_personal_icon_switch){
            return R.drawable.ui_personal_icon_switch_svip
        }
        if (drawableId == R.drawable.common_icon_scene_tip){
            return R.drawable.common_icon_scene_tip_svip
        }
        // Reached only when no local entry matched. The call is made by method name through
        // ReflectUtils, with drawableId passed on as given, and the result is read back as Int.
        // Since -1 is the no-match value, the personal converter must return -1 for IDs it does
        // not handle, or the main-page stage is skipped.
        val personalDrawable = mPersonalSkinSVIPModeConverter.method("convertDrawable", drawableId).get<Int>()
        // 个人模块有值
        if (personalDrawable != -1){
            return personalDrawable!!
        }

        // The main-page converter runs second, so for an ID that both module converters map, the
        // personal module's answer is used.
        val uiMainDrawable = mUiMainSkinSVIPModeConverter.method("convertDrawable", drawableId).get<Int>()
        // 主页模块有值
        if (uiMainDrawable != -1){
            return uiMainDrawable!!
        }

        // No stage recognised the ID. Every public method in this object reports no match with
        // this same -1.
        return -1
    }

    /**
     * Color state lists share the color table, so a state-list ID is converted only if it equals
     * one of the R.color constants below. For example, color_tab_text passed here returns
     * color_tab_text_svip.
     */
    override fun convertColorStateList(colorStateListId: Any): Int {
        return localConvertColors(colorStateListId)
    }

    /**
     * Shared lookup for convertColors and convertColorStateList, built the same way as the
     * drawable table: ordered equality checks on the boxed ID, the first match is returned, and -1
     * is returned when none match. It consults no other module.
     */
    private fun localConvertColors(colorId: Any): Int{
        if (colorId == R.color.colorAccent){
            return R.color.colorAccentSVIP
        }
        if (colorId == R.color.colorPrimary){
            return R.color.colorPrimarySVIP
        }
        if (colorId == R.color.colorImportantRed){
            return R.color.colorImportantRedSVIP
        }
        // color_bg_default and the next entry, color_bg_default_white, both map to
        // color_bg_default_svip, so the two backgrounds look the same under this skin.
        if (colorId == R.color.color_bg_default){
            return R.color.color_bg_default_svip
        }
        if (colorId == R.color.color_bg_default_white){
            return R.color.color_bg_default_svip
        }
        if (colorId == R.color.color_bg_card){
            return R.color.color_bg_card_svip
        }
        if (colorId == R.color.color_bg_card_bottom){
            return R.color.color_bg_card_bottom_svip
        }
        if (colorId == R.color.color_bg_tag){
            return R.color.color_bg_tag_svip
        }
        if (colorId == R.color.color_bg_tips){
            return R.color.color_bg_tips_svip
        }
        if (colorId == R.color.color_bg_tips_guide){
            return R.color.color_bg_tips_guide_svip
        }
        // color_bg_main_2 borrows a dark-mode color. The next entry maps color_bg_main_1 to
        // color_bg_main_default_svip, a name that does not follow its input ID.
        if (colorId == R.color.color_bg_main_2){
            return R.color.color_bg_main_2_dark
        }
        if (colorId == R.color.color_bg_main_1){
            return R.color.color_bg_main_default_svip
        }
        if (colorId == R.color.color_bg_mall_navigation_card){
            return R.color.color_bg_mall_navigation_card_svip
        }
        if (colorId == R.color.color_bg_mall_navigation_card_select){
            return R.color.color_bg_mall_navigation_card_select_svip
        }
        if (colorId == R.color.color_bg_headLine){
            return R.color.color_bg_headLine_svip
        }
        if (colorId == R.color.color_bg_dialog){
            return R.color.color_bg_dialog_svip
        }
        if (colorId == R.color.color_bg_progress_bar){
            return R.color.color_bg_progress_bar_svip
        }
        if (colorId == R.color.color_tab_text){
            return R.color.color_tab_text_svip
        }
        if (colorId == R.color.color_line){
            return R.color.color_line_svip
        }
        if (colorId == R.color.color_line_separate_view){
            return R.color.color_line_separate_view_svip
        }
        if (colorId == R.color.color_text_title_normal){
            return R.color.color_text_title_normal_svip
        }
        if (colorId == R.color.color_text_subtitle_normal){
            return R.color.color_text_subtitle_normal_svip
        }
        if (colorId == R.color.color_text_title_dynamic){
            return R.color.color_text_title_dynamic_svip
        }
        if (colorId == R.color.color_text_title_dynamic_unselect){
            return R.color.color_text_title_dynamic_unselect_svip
        }
        if (colorId == R.color.color_text_price_dynamic){
            return R.color.color_text_price_dynamic_svip
        }
        // The VIP price color has no SVIP color of its own and returns the same value as
        // color_text_price_dynamic.
        if (colorId == R.color.color_text_vip_price_dynamic){
            return R.color.color_text_price_dynamic_svip
        }
        if (colorId == R.color.color_text_colorful_content){
            return R.color.color_text_colorful_content_svip
        }
        if (colorId == R.color.color_text_content_normal){
            return R.color.color_text_content_normal_svip
        }
        if (colorId == R.color.color_text_tag_normal){
            return R.color.color_text_tag_normal_svip
        }
        // The numbered black text colors map onto three SVIP colors: 1 to 4 become the default
        // text color, 5 the title color, and 6 and 7 the subtitle color. Changing one of those
        // three SVIP colors affects every numbered shade mapped to it.
        if (colorId == R.color.color_text_black_1){
            return R.color.color_text_default_svip
        }
        if (colorId == R.color.color_text_black_2){
            return R.color.color_text_default_svip
        }
        if (colorId == R.color.color_text_black_3){
            return R.color.color_text_default_svip
        }
        if (colorId == R.color.color_text_black_4){
            return R.color.color_text_default_svip
        }
        if (colorId == R.color.color_text_black_5){
            return R.color.color_text_title_normal_svip
        }
        if (colorId == R.color.color_text_black_6){
            return R.color.color_text_subtitle_normal_svip
        }
        if (colorId == R.color.color_text_black_7){
            return R.color.color_text_subtitle_normal_svip
        }
        if (colorId == R.color.color_img_tint_black){
            return R.color.color_img_tint_black_svip
        }
        if (colorId == R.color.ui_common_color_device_item_color){
            return R.color.ui_common_color_device_item_color_svip
        }
        if (colorId == R.color.color_text_colorful_title_dynamic){
            return R.color.color_text_colorful_title_dynamic_svip
        }
        if (colorId == R.color.color_accent_to_white){
            return R.color.color_accent_to_white_svip
        }
        if (colorId == R.color.color_black_to_accent){
            return R.color.color_black_to_accent_svip
        }
        if (colorId == R.color.color_black_to_red){
            return R.color.color_black_to_red_svip
        }
        if (colorId == R.color.color_black_to_gray){
            return R.color.color_black_to_gray_svip
        }
        if (colorId == R.color.color_bg_dialog_bottom_view){
            return R.color.color_bg_dialog_bottom_view_svip
        }
        // Dialog text colors reuse the general SVIP text colors: title and cancel take the title
        // color, while sub-title and content take the subtitle color.
        if (colorId == R.color.color_text_dialog_title){
            return R.color.color_text_title_normal_svip
        }
        if (colorId == R.color.color_text_dialog_sub_title){
            return R.color.color_text_subtitle_normal_svip
        }
        if (colorId == R.color.color_text_dialog_content){
            return R.color.color_text_subtitle_normal_svip
        }
        if (colorId == R.color.color_text_dialog_cancel){
            return R.color.color_text_title_normal_svip
        }
        if (colorId == R.color.color_text_colorful_content_dynamic){
            return R.color.color_text_colorful_content_dynamic_svip
        }
        if (colorId == R.color.color_lxcx_yellow_price){
            return R.color.color_lxcx_yellow_price_svip
        }
        if (colorId == R.color.color_text_search){
            return R.color.color_text_search_svip
        }
        if (colorId == R.color.color_bg_flow_bg){
            return R.color.color_bg_flow_bg_svip
        }
        if (colorId == R.color.color_main_item_network_error){
            return R.color.color_main_item_network_error_svip
        }
        if (colorId == R.color.color_important_red_dynamic){
            return R.color.color_important_red_dynamic_svip
        }
        // Reached when no entry matched; callers of both convertColors and convertColorStateList
        // receive this -1.
        return -1
    }
}
