package com.ixvonia.ui.common;

public final class R {

    public static final class string {
        public static int ui_personal_scene_description = 2131757430;
        public static int ui_personal_scene_description_content1 = 2131757431;
        public static int ui_personal_scene_description_content2 = 2131757432;
        public static int ui_personal_scene_description_content3 = 2131757433;
        public static int ui_personal_scene_description_flow = 2131757434;
        public static int ui_personal_scene_description_item = 2131757435;
        public static int ui_personal_scene_description_person = 2131757436;
        public static int ui_personal_scene_description_pet = 2131757437;
        public static int ui_personal_scene_description_title_symbol = 2131757438;
        public static int ui_personal_scene_device_total_count = 2131757439;
        public static int ui_personal_scene_switch = 2131757440;
        public static int ui_personal_scene_switch_failed_tips = 2131757441;
        public static int ui_personal_scene_switch_succeed_tips = 2131757442;
        public static int ui_personal_scene_switch_tips = 2131757443;
        public static int ui_personal_scene_type_flow = 2131757444;
        public static int ui_personal_scene_type_item = 2131757445;
        public static int ui_personal_scene_type_person = 2131757446;
        public static int ui_personal_scene_type_pet_manager = 2131757447;
        public static int ui_personal_search_device = 2131757448;
        public static int ui_personal_search_device_close_ring = 2131757449;
        public static int ui_personal_search_device_content = 2131757450;
        public static int ui_personal_search_device_finding = 2131757451;
        public static int ui_personal_search_device_maps_no_data_content = 2131757452;
        public static int ui_personal_search_device_maps_no_data_title = 2131757453;
        public static int ui_personal_search_device_maps_no_unknown_address = 2131757454;
        public static int ui_personal_search_device_number = 2131757455;
        public static int ui_personal_search_device_position = 2131757456;
        public static int ui_personal_search_device_position_update = 2131757457;
        public static int ui_personal_search_device_reminder_one = 2131757458;
        public static int ui_personal_search_device_reminder_two = 2131757459;
        public static int ui_personal_search_device_ringing = 2131757460;
        public static int ui_personal_search_device_start_ring = 2131757461;
        public static int ui_personal_search_person = 2131757462;
        public static int ui_personal_search_person_mode = 2131757463;
        public static int ui_personal_search_person_tips = 2131757464;
        public static int ui_personal_second = 2131757465;
        public static int ui_personal_security = 2131757466;
        public static int ui_personal_select = 2131757467;
        public static int ui_personal_select_all = 2131757468;
        public static int ui_personal_select_problem_type = 2131757469;
        public static int ui_personal_select_time = 2131757470;
        public static int ui_personal_self_device = 2131757471;
        public static int ui_personal_send_email_failed = 2131757472;
        public static int ui_personal_send_email_status = 2131757473;
        public static int ui_personal_send_email_succeed = 2131757474;
        public static int ui_personal_set_hotspot_auto_sleep_tips = 2131757475;
        public static int ui_personal_set_sim_card = 2131757476;
        public static int ui_personal_settings_not_in_effect = 2131757477;
        public static int ui_personal_shutdown = 2131757478;
        public static int ui_personal_shutdown_device = 2131757479;
        public static int ui_personal_shutdown_device_tips = 2131757480;
        public static int ui_personal_signal = 2131757481;
        public static int ui_personal_sim1_card_slot = 2131757482;
        public static int ui_personal_sim2_card_slot = 2131757483;
        public static int ui_personal_sim_card_title = 2131757484;
        public static int ui_personal_sim_net_unavailable = 2131757485;
        public static int ui_personal_sim_net_unavailable_info = 2131757486;
        public static int ui_personal_sim_network = 2131757487;
        public static int ui_personal_sim_unavailable = 2131757488;
        public static int ui_personal_sleep_after_some_minutes = 2131757489;
        public static int ui_personal_standard_time_zone = 2131757490;
        public static int ui_personal_status = 2131757491;
        public static int ui_personal_status_exchange_to_points = 2131757492;
        public static int ui_personal_still_bind = 2131757493;
        public static int ui_personal_submit = 2131757494;
        public static int ui_personal_subtotal = 2131757495;
        public static int ui_personal_suggestions = 2131757496;
        public static int ui_personal_super_connect = 2131757497;
        public static int ui_personal_super_connect_info = 2131757498;
        public static int ui_personal_support_30_length = 2131757499;
        public static int ui_personal_surname = 2131757500;
        public static int ui_personal_surname_hint = 2131757501;
        public static int ui_personal_switch_network = 2131757502;
        public static int ui_personal_switching_mode = 2131757503;
        public static int ui_personal_the_name_or_password_format_is_incorrect = 2131757504;
        public static int ui_personal_to_be_paid = 2131757505;
        public static int ui_personal_to_connect_bt = 2131757506;
        public static int ui_personal_total = 2131757507;
        public static int ui_personal_total_amount = 2131757508;
        public static int ui_personal_trade_number = 2131757509;
        public static int ui_personal_traffic_accounting = 2131757510;
        public static int ui_personal_traffic_package_status = 2131757511;
        public static int ui_personal_traffic_package_status_unused = 2131757512;
        public static int ui_personal_traffic_period_remaining = 2131757513;
        public static int ui_personal_traffic_please_use_in_time = 2131757514;
        public static int ui_personal_traffic_protect = 2131757515;
        public static int ui_personal_traffic_protection_tips1 = 2131757516;
        public static int ui_personal_traffic_protection_tips2 = 2131757517;
        public static int ui_personal_traffic_statistics = 2131757518;
        public static int ui_personal_transfer = 2131757519;
        public static int ui_personal_trffic = 2131757520;
        public static int ui_personal_trffic_high_speed = 2131757521;
        public static int ui_personal_turned_off = 2131757522;
        public static int ui_personal_turned_on = 2131757523;
        public static int ui_personal_u5_balance = 2131757524;
        public static int ui_personal_u5_change_network = 2131757525;
        public static int ui_personal_u5_change_network_info = 2131757526;
        public static int ui_personal_u5_change_network_success = 2131757527;
        public static int ui_personal_u5_cloud_sim = 2131757528;
        public static int ui_personal_u5_current_net_state = 2131757529;
        public static int ui_personal_u5_data_get = 2131757530;
        public static int ui_personal_u5_dual_channel_support = 2131757531;
        public static int ui_personal_u5_network_quality = 2131757532;
        public static int ui_personal_u5_no_data = 2131757533;
        public static int ui_personal_u5_sim_card = 2131757534;
        public static int ui_personal_u5_sim_manager = 2131757535;
        public static int ui_personal_u5_wifi = 2131757536;
        public static int ui_personal_u5_wifi_network = 2131757537;
        public static int ui_personal_un_bind = 2131757538;
        public static int ui_personal_un_bind_dialog_content = 2131757539;
        public static int ui_personal_unbind = 2131757540;
        public static int ui_personal_unbind_device = 2131757541;
        public static int ui_personal_unsubscribe = 2131757542;
        public static int ui_personal_unsubscribe_time = 2131757543;
        public static int ui_personal_unsubscribed = 2131757544;
        public static int ui_personal_up_to_30_words = 2131757545;
        public static int ui_personal_update_wifi_tips = 2131757546;
        public static int ui_personal_upload_logs = 2131757547;
        public static int ui_personal_upload_picture = 2131757548;
        public static int ui_personal_url_blacklist = 2131757549;
        public static int ui_personal_url_whitelist = 2131757550;
        public static int ui_personal_use_end = 2131757551;
        public static int ui_personal_used = 2131757552;
        public static int ui_personal_username_too_long = 2131757553;
        public static int ui_personal_using = 2131757554;
        public static int ui_personal_valid = 2131757555;
        public static int ui_personal_video = 2131757556;
        public static int ui_personal_vip = 2131757557;
        public static int ui_personal_vip_membership = 2131757558;
        public static int ui_personal_vip_valid = 2131757559;
        public static int ui_personal_voucher_recharge = 2131757560;
        public static int ui_personal_waiting_for_payment = 2131757561;
        public static int ui_personal_web_manager = 2131757562;
        public static int ui_personal_whitelist = 2131757563;
        public static int ui_personal_whitelist_list = 2131757564;
        public static int ui_personal_whitelist_url_is_not_saved = 2131757565;
        public static int ui_personal_wifi_5g_produce = 2131757566;
        public static int ui_personal_wifi_6_policy = 2131757567;
        public static int ui_personal_wifi_6_policy_introduce = 2131757568;
        public static int ui_personal_wifi_6_policy_tips = 2131757569;
        public static int ui_personal_wifi_change = 2131757570;
        public static int ui_personal_wifi_detail = 2131757571;
        public static int ui_personal_wifi_error_00000001 = 2131757572;
        public static int ui_personal_wifi_error_00000002 = 2131757573;
        public static int ui_personal_wifi_error_00000005 = 2131757574;
        public static int ui_personal_wifi_error_00000006 = 2131757575;
        public static int ui_personal_wifi_error_00000007 = 2131757576;
        public static int ui_personal_wifi_error_00000008 = 2131757577;
        public static int ui_personal_wifi_error_00000009 = 2131757578;
        public static int ui_personal_wifi_error_00000010 = 2131757579;
        public static int ui_personal_wifi_error_00000011 = 2131757580;
        public static int ui_personal_wifi_error_00000012 = 2131757581;
        public static int ui_personal_wifi_error_00000016 = 2131757582;
        public static int ui_personal_wifi_error_00000017 = 2131757583;
        public static int ui_personal_wifi_hotspots = 2131757584;
        public static int ui_personal_wifi_name = 2131757585;
        public static int ui_personal_wifi_name_can_not_repeat = 2131757586;
        public static int ui_personal_wifi_password = 2131757587;
        public static int ui_personal_wifi_relay = 2131757588;
        public static int ui_personal_with_hode = 2131757589;
        public static int ui_personal_with_hode_extension = 2131757590;
        public static int ui_personal_you_will_earn_points = 2131757591;
        public static int ui_pettracker_buy_advanced_features = 2131757592;
        public static int ui_pettracker_call_ring = 2131757593;
        public static int ui_pettracker_current_scene = 2131757594;
        public static int ui_pettracker_danger_area = 2131757595;
        public static int ui_pettracker_find_content = 2131757596;
        public static int ui_pettracker_go_buy = 2131757597;
        public static int ui_pettracker_hunting = 2131757598;
        public static int ui_pettracker_hunting_mode = 2131757599;
        public static int ui_pettracker_hunting_mode_tips = 2131757600;
        public static int ui_pettracker_little_strong_signal = 2131757601;
        public static int ui_pettracker_remaining_time = 2131757602;
        public static int ui_pettracker_scan_tips = 2131757603;
        public static int ui_pettracker_service_validity_period = 2131757604;
        public static int ui_pettracker_strong_signal = 2131757605;
        public static int ui_pettracker_track_tips = 2131757606;
        public static int ui_pettracker_weak_signal = 2131757607;
        public static int ui_power_saving_cannot_edited = 2131757608;
        public static int ui_symbol_period = 2131757609;
        public static int ui_track_advance_service_remain_time = 2131757610;
        public static int ui_track_album_permission_description = 2131757611;
        public static int ui_track_baisc_service_remain_time = 2131757612;
        public static int ui_track_camera_permission_description = 2131757613;
        public static int ui_track_day = 2131757614;
        public static int ui_track_log_upload = 2131757615;
        public static int ui_track_not_to_setting = 2131757616;
        public static int ui_track_open_bluetooth_tips_content = 2131757617;
        public static int ui_track_open_bluetooth_tips_title = 2131757618;
        public static int ui_track_receive_fail = 2131757619;
        public static int ui_track_receive_success = 2131757620;
        public static int ui_track_to_setting = 2131757621;
        public static int ui_track_upgrade_service_package = 2131757622;
        public static int ui_track_upload_log_fail = 2131757623;
        public static int ui_track_upload_log_success = 2131757624;
        public static int ui_udesk_online_chat_file_permission_title = 2131757625;
        public static int ui_udesk_online_service = 2131757626;
        public static int user_treaty_en = 2131757627;
        public static int user_treaty_en_network = 2131757628;
        public static int user_treaty_tw = 2131757629;
        public static int user_treaty_tw_network = 2131757630;
        public static int user_treaty_zh = 2131757631;
        public static int user_treaty_zh_network = 2131757632;
        public static int uservice_error_dialog_buy = 2131757633;
        public static int uservice_error_dialog_cancle = 2131757634;
        public static int uservice_error_dialog_ok = 2131757635;
        public static int uservice_error_dialog_online = 2131757636;
        public static int uservice_error_dialog_open = 2131757637;
        public static int uservice_error_msg_1001 = 2131757638;
        public static int uservice_error_msg_1003 = 2131757639;
        public static int uservice_error_msg_1004 = 2131757640;
        public static int uservice_error_msg_1005 = 2131757641;
        public static int uservice_error_msg_1006 = 2131757642;
        public static int uservice_error_msg_1007 = 2131757643;
        public static int uservice_error_msg_1010 = 2131757644;
        public static int uservice_error_msg_1012 = 2131757645;
        public static int uservice_error_msg_1014 = 2131757646;
        public static int uservice_error_msg_1024 = 2131757647;
        public static int uservice_error_msg_1063 = 2131757648;
        public static int uservice_error_msg_1065 = 2131757649;
        public static int uservice_error_msg_1621 = 2131757650;
        public static int uservice_error_msg_3040000 = 2131757651;
        public static int wifi_signal = 2131757655;

        private string() {}
    }

    public static final class xml {
        public static int file_paths = 2131951616;

        private xml() {}
    }

    public static final class styleable {
        public static int[] Banner = new int[]{
                2130968658,
                2130968659,
                2130968896,
                2130969054,
                2130969055,
                2130969056,
                2130969057,
                2130969058,
                2130969059,
                2130969060,
                2130969061,
                2130969062,
                2130969063,
                2130969064,
                2130969065,
                2130969066,
                2130969072,
                2130969073
        };

        public static int[] CircleProgressBar = new int[]{
                2130968661,
                2130968676,
                2130968779,
                2130969347,
                2130969562,
                2130969590
        };

        public static int[] ExpandableTextView = new int[]{
                2130968627
        };

        public static int[] MapDeviceListScrollView = new int[]{
                2130969785
        };

        public static int[] MyProgressBar = new int[]{
                2130968870,
                2130969255,
                2130969361,
                2130969408,
                2130969409,
                2130969770,
                2130969771,
                2130969772
        };

        public static int[] PacketRateView = new int[]{
                16842901,
                16842967,
                16842969,
                16843699,
                16843700,
                2130968676,
                2130968677,
                2130969358,
                2130969361,
                2130969414,
                2130969664
        };

        public static int[] RoundImageView = new int[]{
                2130969403,
                2130969761
        };

        public static int[] RoundRectLinearLayout = new int[]{
                2130969252,
                2130969439
        };

        public static int[] SideBarView = new int[]{
                2130969478,
                2130969479,
                2130969480
        };

        public static int[] TabLayoutTextStyle = new int[]{
                2130969616,
                2130969617,
                2130969619,
                2130969620
        };

        public static int[] TagView = new int[]{
                2130969482
        };

        public static int[] WaveView = new int[]{
                2130968925,
                2130969436,
                2130969437,
                2130969454,
                2130969455,
                2130969788,
                2130969790,
                2130969795
        };

        public static int[] XEditText = new int[]{
                2130969817,
                2130969818,
                2130969819,
                2130969820,
                2130969821,
                2130969822,
                2130969823,
                2130969824
        };

        public static int Banner_banner_orientation = 0;
        public static int Banner_banner_radius = 1;
        public static int Banner_delay_time = 2;
        public static int Banner_indicator_gravity = 3;
        public static int Banner_indicator_height = 4;
        public static int Banner_indicator_margin = 5;
        public static int Banner_indicator_marginBottom = 6;
        public static int Banner_indicator_marginLeft = 7;
        public static int Banner_indicator_marginRight = 8;
        public static int Banner_indicator_marginTop = 9;
        public static int Banner_indicator_normal_color = 10;
        public static int Banner_indicator_normal_width = 11;
        public static int Banner_indicator_radius = 12;
        public static int Banner_indicator_selected_color = 13;
        public static int Banner_indicator_selected_width = 14;
        public static int Banner_indicator_space = 15;
        public static int Banner_is_auto_loop = 16;
        public static int Banner_is_infinite_loop = 17;

        public static int CircleProgressBar_barWidth = 0;
        public static int CircleProgressBar_bgColor = 1;
        public static int CircleProgressBar_circleProgressColor = 2;
        public static int CircleProgressBar_pointColor = 3;
        public static int CircleProgressBar_startAngle = 4;
        public static int CircleProgressBar_sweepAngle = 5;

        public static int ExpandableTextView_animation_duration = 0;

        public static int MapDeviceListScrollView_visibility_height = 0;

        public static int MyProgressBar_currentProgress = 0;
        public static int MyProgressBar_maxProgress = 1;
        public static int MyProgressBar_progressColor = 2;
        public static int MyProgressBar_reachedColor = 3;
        public static int MyProgressBar_reachedHeight = 4;
        public static int MyProgressBar_unProgressColor = 5;
        public static int MyProgressBar_unReachedColor = 6;
        public static int MyProgressBar_unReachedHeight = 7;

        public static int PacketRateView_android_paddingBottom = 2;
        public static int PacketRateView_android_paddingEnd = 4;
        public static int PacketRateView_android_paddingStart = 3;
        public static int PacketRateView_android_paddingTop = 1;
        public static int PacketRateView_android_textSize = 0;
        public static int PacketRateView_bgColor = 5;
        public static int PacketRateView_bkTextColor = 6;
        public static int PacketRateView_priTextColor = 7;
        public static int PacketRateView_progressColor = 8;
        public static int PacketRateView_rectRadius = 9;
        public static int PacketRateView_textPadingStart = 10;

        public static int RoundImageView_radius = 0;
        public static int RoundImageView_type = 1;

        public static int RoundRectLinearLayout_maxHeight = 0;
        public static int RoundRectLinearLayout_roundRectRadius = 1;

        public static int SideBarView_sidebarLetters = 0;
        public static int SideBarView_sidebarMaxCount = 1;
        public static int SideBarView_sidebarType = 2;

        public static int TabLayoutTextStyle_tabSelectedTextAppearance = 0;
        public static int TabLayoutTextStyle_tabSelectedTextColor = 1;
        public static int TabLayoutTextStyle_tabTextAppearance = 2;
        public static int TabLayoutTextStyle_tabTextColor = 3;

        public static int TagView_singleLine = 0;

        public static int WaveView_durationAnim = 0;
        public static int WaveView_roundBorderColor = 1;
        public static int WaveView_roundBorderWidth = 2;
        public static int WaveView_secWaveBottomColor = 3;
        public static int WaveView_secWaveTopColor = 4;
        public static int WaveView_waveBottomColor = 5;
        public static int WaveView_waveHeight = 6;
        public static int WaveView_waveTopColor = 7;

        public static int XEditText_x_clearDrawable = 0;
        public static int XEditText_x_disableClear = 1;
        public static int XEditText_x_disableEmoji = 2;
        public static int XEditText_x_disableTogglePwdDrawable = 3;
        public static int XEditText_x_hidePwdDrawable = 4;
        public static int XEditText_x_interactionPadding = 5;
        public static int XEditText_x_separator = 6;
        public static int XEditText_x_showPwdDrawable = 7;

        private styleable() {}
    }

    public static final class style {
        public static int ActivityTranslucent = 2131820544;
        public static int AnimationActivity = 2131820554;
        public static int AnimationPreview = 2131820555;
        public static int AppDialog = 2131820556;
        public static int AppDialog_Bottom = 2131820557;
        public static int AppDialog_Transparent = 2131820558;
        public static int AppTheme = 2131820559;
        public static int BottomDialogWindowAnimation = 2131820777;
        public static int BottomSheetDialogTheme = 2131820778;
        public static int BottomSheetStyleWrapper = 2131820779;
        public static int CellTitleTextView = 2131820783;
        public static int DialogBottomAnim = 2131820786;
        public static int DialogFadeAnimation = 2131820787;
        public static int DialogSheetAnimation = 2131820788;
        public static int DialogTheme = 2131820789;
        public static int DialogTheme_Base = 2131820790;
        public static int DialogTheme_Fade = 2131820791;
        public static int DialogTheme_Sheet = 2131820792;
        public static int Dialog_Loading = 2131820793;
        public static int Dialog_QAD = 2131820794;
        public static int InputEditText = 2131820796;
        public static int MarginLine = 2131820797;
        public static int MyBottomSheetDialog = 2131820809;
        public static int PersonCardItem = 2131820811;
        public static int PersonContentText = 2131820812;
        public static int PersonContentTextView = 2131820813;
        public static int PersonHorizontalContainer = 2131820814;
        public static int PersonLine = 2131820815;
        public static int PersonListItemContainer = 2131820816;
        public static int PersonRightArrowIcon = 2131820817;
        public static int PersonTitleText = 2131820818;
        public static int PersonTitleTextView = 2131820819;
        public static int SplashTheme = 2131820876;
        public static int SplitLine = 2131820877;
        public static int SubmitButton = 2131820878;
        public static int TabLayoutDeviceSelectedTextStyleCustom = 2131820879;
        public static int TabLayoutDeviceTextStyleCustom = 2131820880;
        public static int TabLayoutSelectedTextStyleCustom = 2131820881;
        public static int TabLayoutTextStyle = 2131820882;
        public static int TabLayoutTextStyleCustom = 2131820883;
        public static int TextAppearence_App_TextInputLayout = 2131820983;
        public static int TextView_Bottom_Img = 2131820984;
        public static int TranTheme_Translucente = 2131821111;
        public static int bottom_sheet_none_frame = 2131821301;
        public static int caps_button = 2131821302;
        public static int dialogBottom = 2131821303;
        public static int dialog_default = 2131821304;
        public static int dialog_pay = 2131821305;
        public static int loginTableStyle = 2131821306;
        public static int max_right_button = 2131821307;
        public static int min_right_button = 2131821308;
        public static int permission_PermissionActivity = 2131821309;
        public static int single_button = 2131821310;
        public static int splitLine = 2131821311;
        public static int test_dialog = 2131821312;
        public static int textAppearance = 2131821313;
        public static int ui_login_ver_code_style = 2131821360;

        private style() {}
    }
}
