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
}
