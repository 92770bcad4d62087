/*
 * Maps a drawable resource id to its SVIP-skin counterpart, and gives -1 for colors, for color
 * state lists and for any drawable it has no mapping for. The class holds no state: each call
 * looks only at its argument, so one instance can be shared and the methods can be called in any
 * order. convertDrawable is a single when lookup from a base id in R.drawable to a second id in
 * the same R class, so adding an SVIP asset means adding one branch here next to the new resource.
 */
package com.ixvonia.ui.personal

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.skin.ISkinModeConverter

class PersonalSkinSVIPModeConverter: ISkinModeConverter {

    /**
     * Takes no part in swapping color state lists: whatever id is passed, the result is -1.
     */
    override fun convertColorStateList(colorStateListId: Any): Int {
        return -1
    }

    /**
     * Returns the SVIP drawable for a listed base drawable id, or -1 otherwise. The mapping runs
     * one way only: passing an id that is already a converted one, such as
     * R.drawable.icon_save_power_svip, matches no branch and also gives -1, so converting twice
     * does not chain.
     */
    override fun convertDrawable(drawableId: Any): Int {
        // Because the subject is typed Any, each branch compares it with an Int resource id
        // through equals, so only an Int (or a boxed Integer) can match; a Long or a String
        // holding the same number falls through to -1. Branches are tried from top to bottom, and
        // the first equal id wins.
        when (drawableId) {
            R.drawable.common_icon_yellow_vip ->{
                return R.drawable.common_icon_yellow_vip_svip
            }
            R.drawable.ui_personal_center_user_bg ->{
                return R.drawable.ui_personal_center_user_bg_svip
            }
            R.drawable.ui_personal_icon_balance ->{
                return R.drawable.ui_personal_icon_balance_svip
            }
            R.drawable.ui_personal_icon_buy_record ->{
                return R.drawable.ui_personal_icon_buy_record_svip
            }
            R.drawable.ui_personal_icon_real_name_verify ->{
                return R.drawable.ui_personal_icon_real_name_verify_vip
            }
            R.drawable.ui_personal_icon_common_problem ->{
                return R.drawable.ui_personal_icon_common_problem_svip
            }
            R.drawable.ui_personal_icon_contact_us ->{
                return R.drawable.ui_personal_icon_contact_us_svip
            }
            R.drawable.ui_personal_icon_coupon ->{
                return R.drawable.ui_personal_icon_coupon_svip
            }
            R.drawable.ui_personal_icon_device_manual ->{
                return R.drawable.ui_personal_icon_device_manual_svip
            }
            R.drawable.ui_personal_icon_package ->{
                return R.drawable.ui_personal_icon_package_svip
            }
            R.drawable.ui_personal_icon_point ->{
                return R.drawable.ui_personal_icon_point_svip
            }
            R.drawable.ui_personal_icon_settings ->{
                return R.drawable.ui_personal_icon_settings_svip
            }
            R.drawable.ui_personal_icon_traffic_count ->{
                return R.drawable.ui_personal_icon_traffic_count_svip
            }
            R.drawable.ui_personal_icon_online_support ->{
                return R.drawable.ui_personal_icon_online_support_svip
            }
            R.drawable.icon_enter_child_protect ->{
                return R.drawable.icon_enter_child_protect_svip
            }
            R.drawable.icon_enter_connected_devices ->{
                return R.drawable.icon_enter_connected_devices_svip
            }
            R.drawable.icon_enter_hotspot ->{
                return R.drawable.icon_enter_hotspot_svip
            }
            R.drawable.icon_enter_settings ->{
                return R.drawable.icon_enter_settings_svip
            }
            R.drawable.icon_u5_network_optimization ->{
                return R.drawable.icon_u5_network_optimization_svip
            }
            // Signal icons are mapped one step at a time, so each strength from 0 through 4 keeps
            // its own SVIP image; an id for any other strength has no branch and gives -1.
            R.drawable.icon_u5_sim_signal_strength_0 ->{
                return R.drawable.icon_u5_sim_signal_strength_0_svip
            }
            R.drawable.icon_u5_sim_signal_strength_1 ->{
                return R.drawable.icon_u5_sim_signal_strength_1_svip
            }
            R.drawable.icon_u5_sim_signal_strength_2 ->{
                return R.drawable.icon_u5_sim_signal_strength_2_svip
            }
            R.drawable.icon_u5_sim_signal_strength_3 ->{
                return R.drawable.icon_u5_sim_signal_strength_3_svip
            }
            R.drawable.icon_u5_sim_signal_strength_4 ->{
                return R.drawable.icon_u5_sim_signal_strength_4_svip
            }
            R.drawable.icon_u5_wifi_signal_strength_0 ->{
                return R.drawable.icon_u5_wifi_signal_strength_0_svip
            }
            R.drawable.icon_u5_wifi_signal_strength_1 ->{
                return R.drawable.icon_u5_wifi_signal_strength_1_svip
            }
            R.drawable.icon_u5_wifi_signal_strength_2 ->{
                return R.drawable.icon_u5_wifi_signal_strength_2_svip
            }
            R.drawable.icon_u5_wifi_signal_strength_3 ->{
                return R.drawable.icon_u5_wifi_signal_strength_3_svip
            }
            R.drawable.icon_u5_wifi_signal_strength_4 ->{
                return R.drawable.icon_u5_wifi_signal_strength_4_svip
            }
            R.drawable.common_icon_sign_level_0 ->{
                return R.drawable.common_icon_sign_level_0_svip
            }
            R.drawable.common_icon_sign_level_1 ->{
                return R.drawable.common_icon_sign_level_1_svip
            }
            R.drawable.common_icon_sign_level_2 ->{
                return R.drawable.common_icon_sign_level_2_svip
            }
            R.drawable.common_icon_sign_level_3 ->{
                return R.drawable.common_icon_sign_level_3_svip
            }
            R.drawable.common_icon_sign_level_4 ->{
                return R.drawable.common_icon_sign_level_4_svip
            }
            // Power levels here run from 1 through 5, unlike the 0 through 4 signal and sign steps
            // above; an id for any other power level has no branch and gives -1.
            R.drawable.common_icon_power_level_1 ->{
                return R.drawable.common_icon_power_level_1_svip
            }
            R.drawable.common_icon_power_level_2 ->{
                return R.drawable.common_icon_power_level_2_svip
            }
            R.drawable.common_icon_power_level_3 ->{
                return R.drawable.common_icon_power_level_3_svip
            }
            R.drawable.common_icon_power_level_4 ->{
                return R.drawable.common_icon_power_level_4_svip
            }
            R.drawable.common_icon_power_level_5 ->{
                return R.drawable.common_icon_power_level_5_svip
            }
            R.drawable.ui_personal_order_title_green_bg ->{
                return R.drawable.ui_personal_order_title_green_bg_svip
            }
            R.drawable.ui_personal_order_title_yellow_bg ->{
                return R.drawable.ui_personal_order_title_yellow_bg_svip
            }
            R.drawable.ui_personal_order_status_unfinish ->{
                return R.drawable.ui_personal_order_status_unfinish_svip
            }
            R.drawable.ui_personal_order_status_finish ->{
                return R.drawable.ui_personal_order_status_finish_svip
            }
            R.drawable.ui_personal_order_status_cancel ->{
                return R.drawable.ui_personal_order_status_cancel_svip
            }
            R.drawable.icon_save_power ->{
                return R.drawable.icon_save_power_svip
            }
            R.drawable.icon_search_device ->{
                return R.drawable.icon_search_device_svip
            }
            R.drawable.bg_device_list ->{
                return R.drawable.bg_device_list_svip
            }
            // Backgrounds and shapes go through the same lookup as icons, so any kind of drawable
            // can be listed as long as its id is in R.drawable.
            R.drawable.ui_personal_shape_package_cancel ->{
                return R.drawable.ui_personal_shape_package_cancel_svip
            }
            R.drawable.ui_personal_bg_edittext ->{
                return R.drawable.ui_personal_bg_edittext_svip
            }
            R.drawable.ui_personal_round_gray_bg_30 ->{
                return R.drawable.ui_personal_round_gray_bg_30_svip
            }
            R.drawable.icon_u5_laste_time ->{
                return R.drawable.icon_u5_laste_time_svip
            }
            R.drawable.ui_personal_round_gray_bg ->{
                return R.drawable.ui_personal_round_gray_bg_svip
            }

            //home
            R.drawable.icon_u5_arrow_down ->{
                return R.drawable.icon_u5_arrow_down_svip
            }
            R.drawable.icon_u5_arrow_up ->{
                return R.drawable.icon_u5_arrow_up_svip
            }
            R.drawable.ui_personal_icon_ota_sim_card ->{
                return R.drawable.ui_personal_icon_ota_sim_card_svip
            }

            //referral
            R.drawable.icon_referral_entry ->{
                return R.drawable.icon_referral_entry_svip
            }
        }
        // Reached only when no branch returned, that is, when the id is not in the table; -1 is
        // the same result the two color methods give for every input.
        return -1
    }

    /**
     * Colors are not swapped by this skin: the result is -1 for every color id.
     */
    override fun convertColors(colorId: Any): Int {
        return  -1
    }
}
