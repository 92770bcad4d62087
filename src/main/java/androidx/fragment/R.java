package androidx.fragment;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130772012;

        private anim() {
        }
    }

    public static final class animator {
        public static int fragment_close_enter = 2130837507;
        public static int fragment_close_exit = 2130837508;
        public static int fragment_fade_enter = 2130837509;
        public static int fragment_fade_exit = 2130837510;
        public static int fragment_open_enter = 2130837511;
        public static int fragment_open_exit = 2130837512;

        private animator() {
        }
    }

    public static final class attr {
        public static int alpha = 2130968620;
        public static int font = 2130968997;
        public static int fontProviderAuthority = 2130968999;
        public static int fontProviderCerts = 2130969000;
        public static int fontProviderFetchStrategy = 2130969001;
        public static int fontProviderFetchTimeout = 2130969002;
        public static int fontProviderPackage = 2130969003;
        public static int fontProviderQuery = 2130969004;
        public static int fontStyle = 2130969006;
        public static int fontVariationSettings = 2130969007;
        public static int fontWeight = 2130969008;
        public static int ttcIndex = 2130969751;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100043;
        public static int notification_icon_bg_color = 2131100044;
        public static int ripple_material_light = 2131100059;
        public static int secondary_text_default_material_light = 2131100061;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165271;
        public static int compat_button_inset_vertical_material = 2131165272;
        public static int compat_button_padding_horizontal_material = 2131165273;
        public static int compat_button_padding_vertical_material = 2131165274;
        public static int compat_control_corner_material = 2131165275;
        public static int compat_notification_large_icon_max_height = 2131165276;
        public static int compat_notification_large_icon_max_width = 2131165277;
        public static int notification_action_icon_size = 2131165895;
        public static int notification_action_text_size = 2131165896;
        public static int notification_big_circle_margin = 2131165897;
        public static int notification_content_margin_start = 2131165898;
        public static int notification_large_icon_height = 2131165899;
        public static int notification_large_icon_width = 2131165900;
        public static int notification_main_column_padding_top = 2131165901;
        public static int notification_media_narrow_margin = 2131165902;
        public static int notification_right_icon_size = 2131165903;
        public static int notification_right_side_padding_top = 2131165904;
        public static int notification_small_icon_background_padding = 2131165905;
        public static int notification_small_icon_size_as_large = 2131165906;
        public static int notification_subtext_size = 2131165907;
        public static int notification_top_pad = 2131165908;
        public static int notification_top_pad_large_text = 2131165909;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231665;
        public static int notification_bg = 2131231666;
        public static int notification_bg_low = 2131231667;
        public static int notification_bg_low_normal = 2131231668;
        public static int notification_bg_low_pressed = 2131231669;
        public static int notification_bg_normal = 2131231670;
        public static int notification_bg_normal_pressed = 2131231671;
        public static int notification_icon_background = 2131231672;
        public static int notification_template_icon_bg = 2131231673;
        public static int notification_template_icon_low_bg = 2131231674;
        public static int notification_tile_bg = 2131231675;
        public static int notify_panel_notification_icon_bg = 2131231676;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131296279;
        public static int accessibility_custom_action_0 = 2131296280;
        public static int accessibility_custom_action_1 = 2131296281;
        public static int accessibility_custom_action_10 = 2131296282;
        public static int accessibility_custom_action_11 = 2131296283;
        public static int accessibility_custom_action_12 = 2131296284;
        public static int accessibility_custom_action_13 = 2131296285;
        public static int accessibility_custom_action_14 = 2131296286;
        public static int accessibility_custom_action_15 = 2131296287;
        public static int accessibility_custom_action_16 = 2131296288;
        public static int accessibility_custom_action_17 = 2131296289;
        public static int accessibility_custom_action_18 = 2131296290;
        public static int accessibility_custom_action_19 = 2131296291;
        public static int accessibility_custom_action_2 = 2131296292;
        public static int accessibility_custom_action_20 = 2131296293;
        public static int accessibility_custom_action_21 = 2131296294;
        public static int accessibility_custom_action_22 = 2131296295;
        public static int accessibility_custom_action_23 = 2131296296;
        public static int accessibility_custom_action_24 = 2131296297;
        public static int accessibility_custom_action_25 = 2131296298;
        public static int accessibility_custom_action_26 = 2131296299;
        public static int accessibility_custom_action_27 = 2131296300;
        public static int accessibility_custom_action_28 = 2131296301;
        public static int accessibility_custom_action_29 = 2131296302;
        public static int accessibility_custom_action_3 = 2131296303;
        public static int accessibility_custom_action_30 = 2131296304;
        public static int accessibility_custom_action_31 = 2131296305;
        public static int accessibility_custom_action_4 = 2131296306;
        public static int accessibility_custom_action_5 = 2131296307;
        public static int accessibility_custom_action_6 = 2131296308;
        public static int accessibility_custom_action_7 = 2131296309;
        public static int accessibility_custom_action_8 = 2131296310;
        public static int accessibility_custom_action_9 = 2131296311;
        public static int action_container = 2131296324;
        public static int action_divider = 2131296326;
        public static int action_image = 2131296327;
        public static int action_text = 2131296333;
        public static int actions = 2131296334;
        public static int async = 2131296357;
        public static int blocking = 2131296378;
        public static int chronometer = 2131296491;
        public static int dialog_button = 2131296590;
        public static int forever = 2131296756;
        public static int fragment_container_view_tag = 2131296758;
        public static int icon = 2131296825;
        public static int icon_group = 2131296826;
        public static int info = 2131296870;
        public static int italic = 2131296875;
        public static int line1 = 2131297197;
        public static int line3 = 2131297198;
        public static int normal = 2131297479;
        public static int notification_background = 2131297481;
        public static int notification_main_column = 2131297482;
        public static int notification_main_column_container = 2131297483;
        public static int right_icon = 2131297591;
        public static int right_side = 2131297592;
        public static int special_effects_controller_view_tag = 2131297769;
        public static int tag_accessibility_actions = 2131297819;
        public static int tag_accessibility_clickable_spans = 2131297820;
        public static int tag_accessibility_heading = 2131297821;
        public static int tag_accessibility_pane_title = 2131297822;
        public static int tag_screen_reader_focusable = 2131297826;
        public static int tag_transition_group = 2131297828;
        public static int tag_unhandled_key_event_manager = 2131297829;
        public static int tag_unhandled_key_listeners = 2131297830;
        public static int text = 2131297840;
        public static int text2 = 2131297841;
        public static int time = 2131297855;
        public static int title = 2131297858;
        public static int view_tree_lifecycle_owner = 2131298652;
        public static int view_tree_saved_state_registry_owner = 2131298654;
        public static int view_tree_view_model_store_owner = 2131298655;
        public static int visible_removing_fragment_view_tag = 2131298661;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361813;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131492972;
        public static int notification_action = 2131493222;
        public static int notification_action_tombstone = 2131493223;
        public static int notification_template_custom_big = 2131493230;
        public static int notification_template_icon_group = 2131493231;
        public static int notification_template_part_chronometer = 2131493235;
        public static int notification_template_part_time = 2131493236;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131755785;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131820943;
        public static int TextAppearance_Compat_Notification_Info = 2131820944;
        public static int TextAppearance_Compat_Notification_Line2 = 2131820946;
        public static int TextAppearance_Compat_Notification_Time = 2131820949;
        public static int TextAppearance_Compat_Notification_Title = 2131820951;
        public static int Widget_Compat_NotificationActionContainer = 2131821189;
        public static int Widget_Compat_NotificationActionText = 2131821190;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968620, 2130969100};
        public static int[] FontFamily = {2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968997, 2130969006, 2130969007, 2130969008, 2130969751};
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_tag = 2;
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_type = 2;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;

        private styleable() {
        }
    }
}
