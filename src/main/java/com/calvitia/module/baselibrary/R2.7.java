package com.calvitia.module.baselibrary;

/**
 * Every field here is a public static final int with a literal initializer, so each one is a
 * compile-time constant. The Java compiler copies the number into each class that uses it, not a
 * reference to the field. If a value is changed, every class that reads it must be recompiled, or
 * that class keeps the old number. Because they are constants, these fields can also appear in
 * annotation values and switch case labels, which a non-final field cannot.
 */
public final class R2 {

  /**
   * This group holds one entry, 3034. It sits between the last layout value, 3033, and the first
   * string value, 3035, so the shown ranges meet without overlapping.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description = 3034;
  }

  /**
   * The 26 style values run from 3952 to 3977, one apart, in declaration order. The next value
   * after this group would be 3978.
   */
  public static final class style {
    /**
     * Each dot in a style name appears here as an underscore, so nesting levels cannot be told
     * from underscores in the original name. Several fields share a prefix because of this, for
     * example Widget_MaterialComponents_TimePicker and
     * Widget_MaterialComponents_TimePicker_Button.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3952;

    public static final int Widget_MaterialComponents_TextView = 3953;

    public static final int Widget_MaterialComponents_TimePicker = 3954;

    public static final int Widget_MaterialComponents_TimePicker_Button = 3955;

    public static final int Widget_MaterialComponents_TimePicker_Clock = 3956;

    public static final int Widget_MaterialComponents_TimePicker_Display = 3957;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 3958;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 3959;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 3960;

    public static final int Widget_MaterialComponents_Toolbar = 3961;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 3962;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3963;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 3964;

    public static final int Widget_MaterialComponents_Tooltip = 3965;

    public static final int Widget_Support_CoordinatorLayout = 3966;

    public static final int WrapAuto = 3967;

    public static final int WrapAuto_Horizontal = 3968;

    public static final int WrapAuto_Vertical = 3969;

    public static final int WrapMatch = 3970;

    public static final int WrapMatch_Horizontal = 3971;

    public static final int WrapMatch_Vertical = 3972;

    public static final int WrapWrap = 3973;

    public static final int WrapWrap_Horizontal = 3974;

    public static final int WrapWrap_Vertical = 3975;

    /**
     * Names are ordered by character code, so capitalized names such as WrapWrap_Vertical (3975)
     * come before lowercase ones like this one (3976). The ordering is not case-insensitive.
     */
    public static final int crowd_item_progressBar = 3976;

    public static final int zxing_CaptureTheme = 3977;
  }

  /**
   * The 184 string values run from 3035 to 3218, one apart in declaration order. The count is 3218
   * − 3035 + 1 = 184.
   */
  public static final class string {
    /**
     * This field is capitalized, so it sorts ahead of every lowercase name and takes the first
     * number, 3035. The field name is case-sensitive in Java, so references must use it exactly as
     * written.
     */
    public static final int Playback_failed = 3035;

    public static final int abc_action_bar_home_description = 3036;

    public static final int abc_action_bar_up_description = 3037;

    public static final int abc_action_menu_overflow_description = 3038;

    public static final int abc_action_mode_done = 3039;

    public static final int abc_activity_chooser_view_see_all = 3040;

    public static final int abc_activitychooserview_choose_application = 3041;

    public static final int abc_capital_off = 3042;

    public static final int abc_capital_on = 3043;

    public static final int abc_font_family_body_1_material = 3044;

    public static final int abc_font_family_body_2_material = 3045;

    public static final int abc_font_family_button_material = 3046;

    public static final int abc_font_family_caption_material = 3047;

    public static final int abc_font_family_display_1_material = 3048;

    public static final int abc_font_family_display_2_material = 3049;

    public static final int abc_font_family_display_3_material = 3050;

    public static final int abc_font_family_display_4_material = 3051;

    public static final int abc_font_family_headline_material = 3052;

    public static final int abc_font_family_menu_material = 3053;

    public static final int abc_font_family_subhead_material = 3054;

    public static final int abc_font_family_title_material = 3055;

    public static final int abc_menu_alt_shortcut_label = 3056;

    public static final int abc_menu_ctrl_shortcut_label = 3057;

    public static final int abc_menu_delete_shortcut_label = 3058;

    public static final int abc_menu_enter_shortcut_label = 3059;

    public static final int abc_menu_function_shortcut_label = 3060;

    public static final int abc_menu_meta_shortcut_label = 3061;

    public static final int abc_menu_shift_shortcut_label = 3062;

    public static final int abc_menu_space_shortcut_label = 3063;

    public static final int abc_menu_sym_shortcut_label = 3064;

    public static final int abc_prepend_shortcut_label = 3065;

    public static final int abc_search_hint = 3066;

    public static final int abc_searchview_description_clear = 3067;

    public static final int abc_searchview_description_query = 3068;

    public static final int abc_searchview_description_search = 3069;

    public static final int abc_searchview_description_submit = 3070;

    public static final int abc_searchview_description_voice = 3071;

    public static final int abc_shareactionprovider_share_with = 3072;

    public static final int abc_shareactionprovider_share_with_application = 3073;

    public static final int abc_toolbar_collapse_description = 3074;

    /**
     * The ahh entries and the later ssr entries have the same suffixes, such as footer_failed and
     * header_release, but each has its own value. For example, ahh_ssr_footer_failed is 3076 and
     * ssr_footer_failed is 3199. Code that compares these ids must use the one it actually means.
     */
    public static final int ahh = 3075;

    public static final int ahh_ssr_footer_failed = 3076;

    public static final int ahh_ssr_footer_finish = 3077;

    public static final int ahh_ssr_footer_pulling = 3078;

    public static final int ahh_ssr_footer_refreshing = 3079;

    public static final int ahh_ssr_footer_release = 3080;

    public static final int ahh_ssr_header_failed = 3081;

    public static final int ahh_ssr_header_finish = 3082;

    public static final int ahh_ssr_header_pulling = 3083;

    public static final int ahh_ssr_header_refreshing = 3084;

    public static final int ahh_ssr_header_release = 3085;

    public static final int app_name = 3086;

    public static final int app_version = 3087;

    public static final int appbar_scrolling_view_behavior = 3088;

    public static final int back = 3089;

    public static final int bottom_sheet_behavior = 3090;

    public static final int bottomsheet_action_expand_halfway = 3091;

    public static final int brvah_app_name = 3092;

    public static final int brvah_load_end = 3093;

    public static final int brvah_load_failed = 3094;

    public static final int brvah_loading = 3095;

    public static final int cancel = 3096;

    public static final int character_counter_content_description = 3097;

    public static final int character_counter_overflowed_content_description = 3098;

    public static final int character_counter_pattern = 3099;

    public static final int chip_text = 3100;

    public static final int clear_text_end_icon_content_description = 3101;

    public static final int complete = 3102;

    public static final int confirm = 3103;

    public static final int define_zxingandroidembedded = 3104;

    public static final int error_icon_content_description = 3105;

    public static final int exposed_dropdown_menu_content_description = 3106;

    public static final int fab_transformation_scrim_behavior = 3107;

    public static final int fab_transformation_sheet_behavior = 3108;

    public static final int gravity_center = 3109;

    public static final int gravity_left = 3110;

    public static final int gravity_right = 3111;

    public static final int hide_bottom_view_on_scroll_behavior = 3112;

    public static final int icon_content_description = 3113;

    public static final int item_view_role_description = 3114;

    public static final int jg_channel_name_p_default = 3115;

    public static final int jg_channel_name_p_high = 3116;

    public static final int jg_channel_name_p_low = 3117;

    public static final int jg_channel_name_p_min = 3118;

    public static final int library_android_database_sqlcipher_author = 3119;

    public static final int library_android_database_sqlcipher_authorWebsite = 3120;

    public static final int library_android_database_sqlcipher_isOpenSource = 3121;

    public static final int library_android_database_sqlcipher_libraryDescription = 3122;

    public static final int library_android_database_sqlcipher_libraryName = 3123;

    public static final int library_android_database_sqlcipher_libraryVersion = 3124;

    public static final int library_android_database_sqlcipher_libraryWebsite = 3125;

    public static final int library_android_database_sqlcipher_licenseLink = 3126;

    public static final int library_android_database_sqlcipher_repositoryLink = 3127;

    public static final int library_zxingandroidembedded_author = 3128;

    public static final int library_zxingandroidembedded_authorWebsite = 3129;

    public static final int library_zxingandroidembedded_isOpenSource = 3130;

    public static final int library_zxingandroidembedded_libraryDescription = 3131;

    public static final int library_zxingandroidembedded_libraryName = 3132;

    public static final int library_zxingandroidembedded_libraryVersion = 3133;

    public static final int library_zxingandroidembedded_libraryWebsite = 3134;

    public static final int library_zxingandroidembedded_licenseId = 3135;

    public static final int library_zxingandroidembedded_repositoryLink = 3136;

    public static final int material_clock_display_divider = 3137;

    public static final int material_clock_toggle_content_description = 3138;

    public static final int material_hour_selection = 3139;

    public static final int material_hour_suffix = 3140;

    public static final int material_minute_selection = 3141;

    public static final int material_minute_suffix = 3142;

    public static final int material_slider_range_end = 3143;

    public static final int material_slider_range_start = 3144;

    public static final int material_timepicker_am = 3145;

    public static final int material_timepicker_clock_mode_description = 3146;

    public static final int material_timepicker_hour = 3147;

    public static final int material_timepicker_minute = 3148;

    public static final int material_timepicker_pm = 3149;

    public static final int material_timepicker_select_time = 3150;

    public static final int material_timepicker_text_input_mode_description = 3151;

    public static final int mtrl_badge_numberless_content_description = 3152;

    public static final int mtrl_chip_close_icon_content_description = 3153;

    public static final int mtrl_exceed_max_badge_number_content_description = 3154;

    public static final int mtrl_exceed_max_badge_number_suffix = 3155;

    public static final int mtrl_picker_a11y_next_month = 3156;

    public static final int mtrl_picker_a11y_prev_month = 3157;

    public static final int mtrl_picker_announce_current_selection = 3158;

    public static final int mtrl_picker_cancel = 3159;

    public static final int mtrl_picker_confirm = 3160;

    public static final int mtrl_picker_date_header_selected = 3161;

    public static final int mtrl_picker_date_header_title = 3162;

    public static final int mtrl_picker_date_header_unselected = 3163;

    public static final int mtrl_picker_day_of_week_column_header = 3164;

    public static final int mtrl_picker_invalid_format = 3165;

    public static final int mtrl_picker_invalid_format_example = 3166;

    public static final int mtrl_picker_invalid_format_use = 3167;

    public static final int mtrl_picker_invalid_range = 3168;

    public static final int mtrl_picker_navigate_to_year_description = 3169;

    public static final int mtrl_picker_out_of_range = 3170;

    public static final int mtrl_picker_range_header_only_end_selected = 3171;

    public static final int mtrl_picker_range_header_only_start_selected = 3172;

    public static final int mtrl_picker_range_header_selected = 3173;

    public static final int mtrl_picker_range_header_title = 3174;

    public static final int mtrl_picker_range_header_unselected = 3175;

    public static final int mtrl_picker_save = 3176;

    public static final int mtrl_picker_text_input_date_hint = 3177;

    public static final int mtrl_picker_text_input_date_range_end_hint = 3178;

    public static final int mtrl_picker_text_input_date_range_start_hint = 3179;

    public static final int mtrl_picker_text_input_day_abbr = 3180;

    public static final int mtrl_picker_text_input_month_abbr = 3181;

    public static final int mtrl_picker_text_input_year_abbr = 3182;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 3183;

    public static final int mtrl_picker_toggle_to_day_selection = 3184;

    public static final int mtrl_picker_toggle_to_text_input_mode = 3185;

    public static final int mtrl_picker_toggle_to_year_selection = 3186;

    public static final int net_not_connected = 3187;

    public static final int net_server_connected_error = 3188;

    public static final int net_server_error = 3189;

    public static final int net_server_param_error = 3190;

    public static final int net_unknown_error = 3191;

    public static final int password_toggle_content_description = 3192;

    public static final int path_password_eye = 3193;

    public static final int path_password_eye_mask_strike_through = 3194;

    public static final int path_password_eye_mask_visible = 3195;

    public static final int path_password_strike_through = 3196;

    public static final int save = 3197;

    public static final int search_menu_title = 3198;

    public static final int ssr_footer_failed = 3199;

    public static final int ssr_footer_finish = 3200;

    public static final int ssr_footer_no_more_data = 3201;

    public static final int ssr_footer_pulling = 3202;

    public static final int ssr_footer_refreshing = 3203;

    public static final int ssr_footer_release = 3204;

    public static final int ssr_header_failed = 3205;

    public static final int ssr_header_finish = 3206;

    public static final int ssr_header_pulling = 3207;

    public static final int ssr_header_refreshing = 3208;

    public static final int ssr_header_release = 3209;

    public static final int status_bar_notification_info_overflow = 3210;

    /**
     * The name string_count refers to one string entry like any other here. Its value, 3211, is
     * not the size of this group, which has 184 entries.
     */
    public static final int string_count = 3211;

    public static final int system_default_channel = 3212;

    public static final int train_ahh = 3213;

    public static final int train_robot = 3214;

    public static final int zxing_app_name = 3215;

    public static final int zxing_button_ok = 3216;

    public static final int zxing_msg_camera_framework_bug = 3217;

    public static final int zxing_msg_default_status = 3218;
  }

  /**
   * The 160 layout values run from 2874 to 3033, one apart. The count is 3033 − 2874 + 1 = 160.
   * The last layout value is one below the plurals entry.
   */
  public static final class layout {
    public static final int abc_action_bar_title_item = 2874;

    public static final int abc_action_bar_up_container = 2875;

    public static final int abc_action_menu_item_layout = 2876;

    public static final int abc_action_menu_layout = 2877;

    public static final int abc_action_mode_bar = 2878;

    public static final int abc_action_mode_close_item_material = 2879;

    public static final int abc_activity_chooser_view = 2880;

    public static final int abc_activity_chooser_view_list_item = 2881;

    public static final int abc_alert_dialog_button_bar_material = 2882;

    public static final int abc_alert_dialog_material = 2883;

    public static final int abc_alert_dialog_title_material = 2884;

    public static final int abc_cascading_menu_item_layout = 2885;

    public static final int abc_dialog_title_material = 2886;

    public static final int abc_expanded_menu_layout = 2887;

    public static final int abc_list_menu_item_checkbox = 2888;

    public static final int abc_list_menu_item_icon = 2889;

    public static final int abc_list_menu_item_layout = 2890;

    public static final int abc_list_menu_item_radio = 2891;

    public static final int abc_popup_menu_header_item_layout = 2892;

    public static final int abc_popup_menu_item_layout = 2893;

    public static final int abc_screen_content_include = 2894;

    public static final int abc_screen_simple = 2895;

    public static final int abc_screen_simple_overlay_action_mode = 2896;

    public static final int abc_screen_toolbar = 2897;

    public static final int abc_search_dropdown_item_icons_2line = 2898;

    public static final int abc_search_view = 2899;

    public static final int abc_select_dialog_material = 2900;

    public static final int abc_tooltip = 2901;

    public static final int activity_gpvideoplayer = 2902;

    public static final int activity_image_preview_photo = 2903;

    public static final int activity_refresh_header_layout = 2904;

    public static final int activity_upgrade = 2905;

    public static final int adapter_pop = 2906;

    public static final int adapter_share = 2907;

    public static final int ahh_adapter_pop = 2908;

    public static final int ahh_privacy_dialog = 2909;

    public static final int ahh_view_actionsheet = 2910;

    public static final int brvah_quick_view_load_more = 2911;

    public static final int chat_emoji_item_lay = 2912;

    public static final int custom_dialog = 2913;

    public static final int design_bottom_navigation_item = 2914;

    public static final int design_bottom_sheet_dialog = 2915;

    public static final int design_layout_snackbar = 2916;

    public static final int design_layout_snackbar_include = 2917;

    public static final int design_layout_tab_icon = 2918;

    public static final int design_layout_tab_text = 2919;

    public static final int design_menu_item_action_area = 2920;

    public static final int design_navigation_item = 2921;

    public static final int design_navigation_item_header = 2922;

    public static final int design_navigation_item_separator = 2923;

    public static final int design_navigation_item_subheader = 2924;

    public static final int design_navigation_menu = 2925;

    public static final int design_navigation_menu_item = 2926;

    public static final int design_text_input_end_icon = 2927;

    public static final int design_text_input_password_icon = 2928;

    public static final int design_text_input_start_icon = 2929;

    public static final int fragment_emotion_input_lay = 2930;

    public static final int fragment_image_photo_layout = 2931;

    public static final int fragment_time = 2932;

    public static final int jpush_inapp_banner = 2933;

    public static final int jpush_popwin_layout = 2934;

    public static final int jpush_webview_layout = 2935;

    public static final int layout_date_picker = 2936;

    public static final int layout_expand = 2937;

    public static final int layout_navi_bar = 2938;

    public static final int layout_single_line = 2939;

    public static final int matching_role_view = 2940;

    public static final int material_chip_input_combo = 2941;

    public static final int material_clock_display = 2942;

    /**
     * material_clock_display_divider also appears as a string, where its value is 3137. The two
     * fields live in different nested classes, so each must be qualified by its group, and the
     * values are not interchangeable.
     */
    public static final int material_clock_display_divider = 2943;

    public static final int material_clock_period_toggle = 2944;

    public static final int material_clock_period_toggle_land = 2945;

    public static final int material_clockface_textview = 2946;

    public static final int material_clockface_view = 2947;

    public static final int material_radial_view_group = 2948;

    public static final int material_textinput_timepicker = 2949;

    public static final int material_time_chip = 2950;

    public static final int material_time_input = 2951;

    public static final int material_timepicker = 2952;

    public static final int material_timepicker_dialog = 2953;

    public static final int material_timepicker_textinput_display = 2954;

    public static final int mix_bar_emoji_fragment_lay = 2955;

    public static final int mtrl_alert_dialog = 2956;

    public static final int mtrl_alert_dialog_actions = 2957;

    public static final int mtrl_alert_dialog_title = 2958;

    public static final int mtrl_alert_select_dialog_item = 2959;

    public static final int mtrl_alert_select_dialog_multichoice = 2960;

    public static final int mtrl_alert_select_dialog_singlechoice = 2961;

    public static final int mtrl_calendar_day = 2962;

    public static final int mtrl_calendar_day_of_week = 2963;

    public static final int mtrl_calendar_days_of_week = 2964;

    public static final int mtrl_calendar_horizontal = 2965;

    public static final int mtrl_calendar_month = 2966;

    public static final int mtrl_calendar_month_labeled = 2967;

    public static final int mtrl_calendar_month_navigation = 2968;

    public static final int mtrl_calendar_months = 2969;

    public static final int mtrl_calendar_vertical = 2970;

    public static final int mtrl_calendar_year = 2971;

    public static final int mtrl_layout_snackbar = 2972;

    public static final int mtrl_layout_snackbar_include = 2973;

    public static final int mtrl_picker_actions = 2974;

    public static final int mtrl_picker_dialog = 2975;

    public static final int mtrl_picker_fullscreen = 2976;

    public static final int mtrl_picker_header_dialog = 2977;

    public static final int mtrl_picker_header_fullscreen = 2978;

    public static final int mtrl_picker_header_selection_text = 2979;

    public static final int mtrl_picker_header_title_text = 2980;

    public static final int mtrl_picker_header_toggle = 2981;

    public static final int mtrl_picker_text_input_date = 2982;

    public static final int mtrl_picker_text_input_date_range = 2983;

    public static final int notification_action = 2984;

    public static final int notification_action_tombstone = 2985;

    public static final int notification_media_action = 2986;

    public static final int notification_media_cancel_action = 2987;

    public static final int notification_template_big_media = 2988;

    public static final int notification_template_big_media_custom = 2989;

    public static final int notification_template_big_media_narrow = 2990;

    public static final int notification_template_big_media_narrow_custom = 2991;

    public static final int notification_template_custom_big = 2992;

    public static final int notification_template_icon_group = 2993;

    public static final int notification_template_lines_media = 2994;

    public static final int notification_template_media = 2995;

    public static final int notification_template_media_custom = 2996;

    public static final int notification_template_part_chronometer = 2997;

    public static final int notification_template_part_time = 2998;

    public static final int progress_dialog = 2999;

    public static final int push_expandable_big_image_notification = 3000;

    public static final int push_expandable_big_text_notification = 3001;

    public static final int push_notification = 3002;

    public static final int push_notification_large = 3003;

    public static final int push_notification_middle = 3004;

    public static final int push_pure_pic_notification = 3005;

    public static final int recycler_empty_view = 3006;

    public static final int select_dialog_item_material = 3007;

    public static final int select_dialog_multichoice_material = 3008;

    public static final int select_dialog_singlechoice_material = 3009;

    public static final int ssr_classic_header_footer = 3010;

    public static final int ssr_classic_header_footer_horizontal = 3011;

    public static final int support_simple_spinner_dropdown_item = 3012;

    public static final int test_action_chip = 3013;

    public static final int test_chip_zero_corner_radius = 3014;

    public static final int test_design_checkbox = 3015;

    public static final int test_design_radiobutton = 3016;

    public static final int test_reflow_chipgroup = 3017;

    public static final int test_toolbar = 3018;

    public static final int test_toolbar_custom_background = 3019;

    public static final int test_toolbar_elevation = 3020;

    public static final int test_toolbar_surface = 3021;

    public static final int text_view_with_line_height_from_appearance = 3022;

    public static final int text_view_with_line_height_from_layout = 3023;

    public static final int text_view_with_line_height_from_style = 3024;

    public static final int text_view_with_theme_line_height = 3025;

    public static final int text_view_without_line_height = 3026;

    public static final int time_period_item_view_lay = 3027;

    public static final int view_actionsheet = 3028;

    public static final int view_ahh_alertdialog_lay = 3029;

    public static final int view_ahh_day = 3030;

    public static final int widget_voice_recorder = 3031;

    public static final int zxing_barcode_scanner = 3032;

    public static final int zxing_capture = 3033;
  }

  /**
   * The 21 integer values run from 2853 to 2873. The last one sits directly before the first
   * layout value, 2874. Despite the group name, these numbers identify entries. They are not the
   * durations, counts or alpha values the names describe.
   */
  public static final class integer {
    /**
     * Names in this group keep their original mixed case, such as activityDefaultDur. Any lookup
     * by field name must match that case exactly.
     */
    public static final int abc_config_activityDefaultDur = 2853;

    public static final int abc_config_activityShortDur = 2854;

    public static final int app_bar_elevation_anim_duration = 2855;

    public static final int bottom_sheet_slide_duration = 2856;

    public static final int cancel_button_image_alpha = 2857;

    public static final int config_tooltipAnimTime = 2858;

    public static final int design_snackbar_text_max_lines = 2859;

    public static final int design_tab_indicator_anim_duration_ms = 2860;

    public static final int hide_password_duration = 2861;

    public static final int mtrl_badge_max_character_count = 2862;

    public static final int mtrl_btn_anim_delay_ms = 2863;

    public static final int mtrl_btn_anim_duration_ms = 2864;

    public static final int mtrl_calendar_header_orientation = 2865;

    public static final int mtrl_calendar_selection_text_lines = 2866;

    public static final int mtrl_calendar_year_selector_span = 2867;

    public static final int mtrl_card_anim_delay_ms = 2868;

    public static final int mtrl_card_anim_duration_ms = 2869;

    public static final int mtrl_chip_anim_duration = 2870;

    public static final int mtrl_tab_indicator_anim_duration_ms = 2871;

    public static final int show_password_duration = 2872;

    public static final int status_bar_notification_info_maxnum = 2873;
  }

  /**
   * The 21 id values shown run from 2271 to 2291, one apart in declaration order.
   */
  public static final class id {
    /**
     * Capitalized names come first by character code. That places BOTTOM_END (2271) ahead of
     * BaseQuickAdapter_databinding_support (2273), because 'O' sorts before 'a'.
     */
    public static final int BOTTOM_END = 2271;

    public static final int BOTTOM_START = 2272;

    public static final int BaseQuickAdapter_databinding_support = 2273;

    public static final int BaseQuickAdapter_dragging_support = 2274;

    public static final int BaseQuickAdapter_swiping_support = 2275;

    public static final int BaseQuickAdapter_viewholder_support = 2276;

    /**
     * Names like DEFAULT, TEXT and ICON are plain ids in this group, with the values 2277, 2283
     * and 2278. They are separate from any similarly named constants elsewhere and must be read as
     * R2.id members.
     */
    public static final int DEFAULT = 2277;

    public static final int ICON = 2278;

    public static final int NO_DEBUG = 2279;

    public static final int SHOW_ALL = 2280;

    public static final int SHOW_PATH = 2281;

    public static final int SHOW_PROGRESS = 2282;

    public static final int TEXT = 2283;

    public static final int TOP_END = 2284;

    public static final int TOP_START = 2285;

    public static final int accelerate = 2286;

    public static final int accessibility_action_clickable_span = 2287;

    public static final int accessibility_custom_action_0 = 2288;

    public static final int accessibility_custom_action_1 = 2289;

    /**
     * Ordering compares characters, not numeric suffixes. As a result,
     * accessibility_custom_action_10 gets 2290, directly after _1 at 2289, instead of following a
     * _9. Code must not derive one of these ids from another by adding the suffix number to
     * accessibility_custom_action_0.
     */
    public static final int accessibility_custom_action_10 = 2290;

    public static final int accessibility_custom_action_11 = 2291;
  }
}
