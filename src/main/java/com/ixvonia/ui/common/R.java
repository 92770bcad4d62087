package com.ixvonia.ui.common;

public final class R {

	private R() {
	}

	public static final class color {

		private color() {
		}

        public static int color_black_to_gray = 2131099764;
        public static int color_black_to_gray_svip = 2131099765;
        public static int color_black_to_red = 2131099766;
        public static int color_black_to_red_svip = 2131099767;
        public static int color_black_to_accent_svip = 2131099763;

        public static int color_black_to_accent = 2131099762;
        public static int color_line_separate_view_svip = 2131099787;
        public static int color_bt_pressed = 2131099769;
        public static int color_line = 2131099783;
        public static int color_bg_tips_svip = 2131099746;
        public static int color_img_tint_black = 2131099779;
        public static int color_text_content_normal = 2131099826;
        public static int color_bg_default_white = 2131099719;

        // 文字颜色
        //======================================================

        public static int color_text_title_normal = 2131099846;
        public static int color_text_subtitle_normal = 2131099838;
        public static int color_text_hint_normal = 2131099833;
        public static int color_text_button_un_pressed = 2131099819;

        public static int color_text_title_normal_svip = 2131099847;
        public static int color_text_subtitle_normal_svip = 2131099839;
        public static int color_text_content_normal_svip = 2131099827;

        public static int color_text_dialog_title = 2131099832;
        public static int color_text_dialog_content = 2131099830;
        public static int color_text_dialog_cancel = 2131099829;
        public static int color_text_dialog_sub_title = 2131099831;

        public static int color_text_black_1 = 2131099803;
        public static int color_text_black_2 = 2131099806;
        public static int color_text_black_3 = 2131099809;
        public static int color_text_black_4 = 2131099812;
        public static int color_text_black_5 = 2131099815;
        public static int color_text_black_6 = 2131099817;
        public static int color_text_black_7 = 2131099818;

        public static int color_text_white_1 = 2131099849;
        public static int color_text_white_2 = 2131099850;

        public static int color_red_ff4e4e = 2131099799;

        public static int color_black_60 = 2131099757;
        public static int color_black_40 = 2131099754;
        public static int color_black_20 = 2131099750;
        public static int color_black_5 = 2131099755;

        public static int color_white_60 = 2131099867;

        public static int color_bg_tips_guide = 2131099744;
        public static int color_bg_tips_guide_svip = 2131099745;

        public static int color_bg_dialog = 2131099720;
        public static int color_bg_dialog_svip = 2131099724;
        public static int color_bg_dialog_dark = 2131099723;

        public static int color_bg_default = 2131099717;
        public static int color_bg_default_svip = 2131099718;

        public static int color_bg_flow_bg = 2131099725;
        public static int color_bg_flow_bg_svip = 2131099726;

        public static int colorPrimary = 2131099704;
        public static int colorPrimarySVIP = 2131099706;
        public static int colorAccent = 2131099697;

        // 波浪进度条
        public static int color_wave_top = 2131099859;
        public static int color_wave_bottom = 2131099854;
        public static int color_wave_sec_top = 2131099856;
        public static int color_wave_sec_bottom = 2131099855;

        // 黄色波浪
        public static int color_wave_yellow_top = 2131099861;
        public static int color_wave_yellow_bottom = 2131099860;
        public static int color_wave_sec_yellow_top = 2131099858;
        public static int color_wave_sec_yellow_bottom = 2131099857;

        public static int color_tab_text = 2131099800;
        public static int color_orange = 2131099794;
        public static int color_green_line = 2131099778;
        public static int color_blue = 2131099768;
        public static int color_red = 2131099796;
        public static int color_vip_white = 2131099852;
        public static int color_vip_yellow = 2131099853;
        public static int color_pay_paypal_tip = 2131099795;
        public static int color_lxcx_yellow = 2131099789;

        public static int hint_color = 2131099961;

        public static int color_black = 2131099748;
        public static int color_white = 2131099862;

        public static int color_transparent = 2131099851;

        public static int color_important_red_dynamic = 2131099781;
        public static int colorImportantRed = 2131099702;
        public static int device_list_bg_start_color = 2131099927;
        public static int device_list_bg_end_color = 2131099926;
        public static int dialog_chick_bg = 2131099928;
        public static int dialog_confirm_red = 2131099929;
        public static int colorPrimaryDark = 2131099705;
        public static int edit_text_hint = 2131099935;
        public static int edit_text_normal = 2131099936;
        public static int edit_line_normal = 2131099934;
        public static int ui_common_color_text_normal = 2131100105;
        public static int ui_common_color_gray_text = 2131100103;
        public static int ui_common_color_line = 2131100104;
        public static int ui_common_color_cys_theme_color = 2131100099;
        public static int ui_common_color_ffb330 = 2131100102;
        public static int ui_common_color_device_item_color = 2131100100;
        public static int ui_common_color_device_item_color_svip = 2131100101;
        public static int gray_text = 2131099944;
        public static int comm_btn_submit_2_green = 2131099869;
        public static int text_color_error = 2131100073;
        public static int text_color_vip = 2131100074;
        public static int hint_text = 2131099962;
        public static int colorAccentSVIP = 2131099698;
        public static int color_e0e0e0 = 2131099770;
        public static int color_ff4e4e = 2131099773;
        public static int comm_device_function_textview = 2131099870;
        public static int gy_color_accent = 2131099949;
        public static int gy_color_1fc10a = 2131099945;
        public static int gy_color_d91c1c = 2131099951;
        public static int gy_color_ffb330 = 2131099952;

        public static int colorAccent_20 = 2131099699;
        public static int colorAccent_25 = 2131099700;
        public static int colorAccent_8 = 2131099701;
        public static int colorImportantRedSVIP = 2131099703;
        public static int color_accent_to_white = 2131099707;
        public static int color_accent_to_white_svip = 2131099708;
        public static int color_bg_card = 2131099709;
        public static int color_bg_card_bottom = 2131099710;
        public static int color_bg_card_bottom_svip = 2131099711;
        public static int color_bg_card_dark = 2131099712;
        public static int color_bg_card_gray = 2131099713;
        public static int color_bg_card_stroke = 2131099714;
        public static int color_bg_card_stroke_svip = 2131099715;
        public static int color_bg_card_svip = 2131099716;
        public static int color_bg_dialog_bottom_view = 2131099721;
        public static int color_bg_dialog_bottom_view_svip = 2131099722;
        public static int color_bg_headLine = 2131099727;
        public static int color_bg_headLine_dark = 2131099728;
        public static int color_bg_headLine_svip = 2131099729;
        public static int color_bg_main_1 = 2131099730;
        public static int color_bg_main_1_dark = 2131099731;
        public static int color_bg_main_2 = 2131099732;
        public static int color_bg_main_2_dark = 2131099733;
        public static int color_bg_main_default_svip = 2131099734;
        public static int color_bg_mall_navigation_card = 2131099735;
        public static int color_bg_mall_navigation_card_select = 2131099736;
        public static int color_bg_mall_navigation_card_select_svip = 2131099737;
        public static int color_bg_mall_navigation_card_svip = 2131099738;
        public static int color_bg_progress_bar = 2131099739;
        public static int color_bg_progress_bar_svip = 2131099740;
        public static int color_bg_tag = 2131099741;
        public static int color_bg_tag_svip = 2131099742;
        public static int color_bg_tips = 2131099743;
        public static int color_bg_warn = 2131099747;
        public static int color_black_10 = 2131099749;
        public static int color_black_25 = 2131099751;
        public static int color_black_36 = 2131099752;
        public static int color_black_4 = 2131099753;
        public static int color_black_50 = 2131099756;
        public static int color_black_70 = 2131099758;
        public static int color_black_80 = 2131099759;
        public static int color_black_85 = 2131099760;
        public static int color_black_95 = 2131099761;
        public static int color_f1f1f1 = 2131099771;
        public static int color_f8f8f8 = 2131099772;
        public static int color_fff2F2 = 2131099774;
        public static int color_gray = 2131099775;
        public static int color_gray_2 = 2131099776;
        public static int color_gray_3 = 2131099777;
        public static int color_img_tint_black_svip = 2131099780;
        public static int color_important_red_dynamic_svip = 2131099782;
        public static int color_line_dark = 2131099784;
        public static int color_line_gray = 2131099785;
        public static int color_line_separate_view = 2131099786;
        public static int color_line_svip = 2131099788;
        public static int color_lxcx_yellow_price = 2131099790;
        public static int color_lxcx_yellow_price_svip = 2131099791;
        public static int color_main_item_network_error = 2131099792;
        public static int color_main_item_network_error_svip = 2131099793;
        public static int color_red_card = 2131099797;
        public static int color_red_card_svip = 2131099798;
        public static int color_tab_text_svip = 2131099801;
        public static int color_tag_stroke_default = 2131099802;
        public static int color_text_black_1_dark = 2131099804;
        public static int color_text_black_1_svip = 2131099805;
        public static int color_text_black_2_dark = 2131099807;
        public static int color_text_black_2_svip = 2131099808;
        public static int color_text_black_3_dark = 2131099810;
        public static int color_text_black_3_svip = 2131099811;
        public static int color_text_black_4_dark = 2131099813;
        public static int color_text_black_4_svip = 2131099814;
        public static int color_text_black_5_dark = 2131099816;
        public static int color_text_colorful_content = 2131099820;
        public static int color_text_colorful_content_dynamic = 2131099821;
        public static int color_text_colorful_content_dynamic_svip = 2131099822;
        public static int color_text_colorful_content_svip = 2131099823;
        public static int color_text_colorful_title_dynamic = 2131099824;
        public static int color_text_colorful_title_dynamic_svip = 2131099825;
        public static int color_text_default_svip = 2131099828;
        public static int color_text_price_dynamic = 2131099834;
        public static int color_text_price_dynamic_svip = 2131099835;
        public static int color_text_search = 2131099836;
        public static int color_text_search_svip = 2131099837;
        public static int color_text_tag_normal = 2131099840;
        public static int color_text_tag_normal_svip = 2131099841;
        public static int color_text_title_dynamic = 2131099842;
        public static int color_text_title_dynamic_svip = 2131099843;
        public static int color_text_title_dynamic_unselect = 2131099844;
        public static int color_text_title_dynamic_unselect_svip = 2131099845;
        public static int color_text_vip_price_dynamic = 2131099848;
        public static int color_white_10 = 2131099863;
        public static int color_white_30 = 2131099864;
        public static int color_white_49 = 2131099865;
        public static int color_white_50 = 2131099866;
        public static int color_white_80 = 2131099868;
        public static int gy_color_3f000000 = 2131099946;
        public static int gy_color_7f000000 = 2131099947;
        public static int gy_color_D8 = 2131099948;
        public static int gy_color_black = 2131099950;
        public static int gy_color_green = 2131099953;
        public static int gy_color_red = 2131099954;
        public static int gy_color_white = 2131099955;
        public static int gy_color_white_50 = 2131099956;
        public static int gy_color_white_70 = 2131099957;
        public static int pay_sdk_color_gray_bg = 2131100046;
        public static int pay_sdk_color_hint_text = 2131100047;
        public static int pay_sdk_color_white = 2131100048;

	}

	public static final class attr {

		private attr() {
		}

		public static int type = 2130969761;

		// 边宽
		public static int roundBorderWidth = 2130969437;

		// 圆角弧度
		public static int roundRectRadius = 2130969439;

		public static int maxHeight = 2130969252;

		// 进度条的最大值
		public static int maxProgress = 2130969255;

		// 进度条宽度
		public static int barWidth = 2130968661;

		// 已到达区域进度条高度
		public static int reachedHeight = 2130969409;

		// 半径
		public static int radius = 2130969403;

		// 未到达区域的进度条颜色
		public static int unReachedColor = 2130969771;

		public static int unReachedHeight = 2130969772;

		// 已到达区域进度条颜色
		public static int reachedColor = 2130969408;

		public static int roundBorderColor = 2130969436;

		public static int waveTopColor = 2130969795;

		public static int waveBottomColor = 2130969788;

		// 波浪高度
		public static int waveHeight = 2130969790;

		// 第二层波浪颜色
		public static int secWaveTopColor = 2130969455;

		public static int secWaveBottomColor = 2130969454;

		public static int tabTextColor = 2130969620;

		public static int tabTextAppearance = 2130969619;

		public static int tabSelectedTextColor = 2130969617;

		public static int tabSelectedTextAppearance = 2130969616;

		public static int durationAnim = 2130968925;

		public static int enable = 2130968933;

		public static int currentProgress = 2130968870;


		public static int singleLine = 2130969482;


		// 侧滑条默认字符数
		public static int sidebarMaxCount = 2130969479;

		// 侧滑条侧滑字符
		public static int sidebarLetters = 2130969478;

		public static int sidebarType = 2130969480;

		public static int bkTextColor = 2130968677;

		// 文本框前padding
		public static int textPadingStart = 2130969664;

		public static int priTextColor = 2130969358;


		public static int bgColor = 2130968676;

		// 进度到达颜色设置
		public static int progressColor = 2130969361;

		// 未到达颜色设置
		public static int unProgressColor = 2130969770;


		public static int x_disableTogglePwdDrawable = 2130969820;


		// 进度条指示点颜色
		public static int pointColor = 2130969347;


		public static int visibility_height = 2130969785;


		public static int x_separator = 2130969823;


		public static int x_interactionPadding = 2130969822;



		/**
		 * 指示器半径控制参数
		 */
		public static int indicator_radius = 2130969063;
		public static int indicator_height = 2130969055;



		/**
		 * 指示器参数控制
		 */
		public static int indicator_normal_width = 2130969062;
		public static int indicator_selected_width = 2130969065;
		public static int indicator_space = 2130969066;
		public static int indicator_gravity = 2130969054;


		/*
		 *
		 * 指示器边距
		 */


		public static int indicator_marginLeft = 2130969058;
		public static int indicator_marginRight = 2130969059;
		public static int indicator_marginTop = 2130969060;
		public static int indicator_marginBottom = 2130969057;
		public static int indicator_margin = 2130969056;

		/*
		 * 是否支持无限轮播
		 */
		public static int is_infinite_loop = 2130969073;

		/**
		 * 是否支持自动轮播
		 */
		public static int is_auto_loop = 2130969072;

		/**
		 * 圆角控制参数
		 */
		public static int banner_radius = 2130968659;

		/**
		 * 自动轮播延迟
		 */
		public static int delay_time = 2130968896;

		/**
		 * 轮播的方向
		 */
		public static int banner_orientation = 2130968658;

		/**
		 * 指示器选中的颜色
		 */
		public static int indicator_selected_color = 2130969064;

		/**
		 * 指示器非选中的颜色
		 */
		public static int indicator_normal_color = 2130969061;

		// 圆的开始角度
		public static int startAngle = 2130969562;

		// 圆弧的扫描角度：进度条长度
		public static int sweepAngle = 2130969590;

		public static int rectRadius = 2130969414;


		public static int x_disableEmoji = 2130969819;

		public static int x_disableClear = 2130969818;

		public static int x_clearDrawable = 2130969817;

		public static int x_showPwdDrawable = 2130969824;

		public static int x_hidePwdDrawable = 2130969821;

		public static int animation_duration = 2130968627;

		public static int circleProgressColor = 2130968779;

	}

	public static final class anim {

		private anim() {
		}

		public static int actionsheet_dialog_in = 2130771980;
		public static int actionsheet_dialog_out = 2130771981;

		public static int bottom_in = 2130771984;
		public static int bottom_out = 2130771985;

		public static int comm_push_bottom_in = 2130772000;
		public static int comm_push_bottom_out = 2130772001;

		public static int dialog_bottom_enter = 2130772006;
		public static int dialog_bottom_exit = 2130772007;

		public static int dialog_sheet_enter = 2130772008;
		public static int dialog_sheet_exit = 2130772009;

		public static int face_in = 2130772010;
		public static int face_out = 2130772011;

		public static int push_left_in = 2130772016;
		public static int push_left_out = 2130772017;

		public static int push_right_out = 2130772018;

		public static int slide_close_enter = 2130772019;
		public static int slide_close_exit = 2130772020;

		public static int slide_open_enter = 2130772021;
		public static int slide_open_exit = 2130772022;


	}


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
