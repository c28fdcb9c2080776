package com.calvitia.ahh;

/**
 * 模拟R文件
 */
public final class R2 {
    /**
     * Drawable identifiers: 163 entries numbered 1924 through 2086 (2086 - 1924 + 1 = 163), with
     * no gaps and no repeats. The nested class name is lower case, so a reference reads
     * R2.drawable.name, the same shape as R.drawable.name.
     */
    public static final class drawable {
    	/**
    	 * Entries are sorted by name in character-code order: upper case before underscore, and
    	 * underscore before lower case. Values rise by one in that same order. Adding a name in
    	 * the middle therefore either breaks the ascending sequence or shifts every later value,
    	 * and each shift reaches every class that inlined it.
    	 */
    	public static final int abc_ab_share_pack_mtrl_alpha=1924;
    	public static final int abc_action_bar_item_background_material=1925;
    	public static final int abc_btn_borderless_material=1926;
    	public static final int abc_btn_check_material=1927;
    	public static final int abc_btn_check_material_anim=1928;
    	public static final int abc_btn_check_to_on_mtrl_000=1929;
    	public static final int abc_btn_check_to_on_mtrl_015=1930;
    	public static final int abc_btn_colored_material=1931;
    	public static final int abc_btn_default_mtrl_shape=1932;
    	public static final int abc_btn_radio_material=1933;
    	public static final int abc_btn_radio_material_anim=1934;
    	public static final int abc_btn_radio_to_on_mtrl_000=1935;
    	public static final int abc_btn_radio_to_on_mtrl_015=1936;
    	public static final int abc_btn_switch_to_on_mtrl_00001=1937;
    	public static final int abc_btn_switch_to_on_mtrl_00012=1938;
    	public static final int abc_cab_background_internal_bg=1939;
    	public static final int abc_cab_background_top_material=1940;
    	public static final int abc_cab_background_top_mtrl_alpha=1941;
    	public static final int abc_control_background_material=1942;
    	public static final int abc_dialog_material_background=1943;
    	public static final int abc_edit_text_material=1944;
    	public static final int abc_ic_ab_back_material=1945;
    	public static final int abc_ic_arrow_drop_right_black_24dp=1946;
    	public static final int abc_ic_clear_material=1947;
    	public static final int abc_ic_commit_search_api_mtrl_alpha=1948;
    	public static final int abc_ic_go_search_api_material=1949;
    	public static final int abc_ic_menu_copy_mtrl_am_alpha=1950;
    	public static final int abc_ic_menu_cut_mtrl_alpha=1951;
    	public static final int abc_ic_menu_overflow_material=1952;
    	public static final int abc_ic_menu_paste_mtrl_am_alpha=1953;
    	public static final int abc_ic_menu_selectall_mtrl_alpha=1954;
    	public static final int abc_ic_menu_share_mtrl_alpha=1955;
    	public static final int abc_ic_search_api_material=1956;
    	public static final int abc_ic_voice_search_api_material=1957;
    	public static final int abc_item_background_holo_dark=1958;
    	public static final int abc_item_background_holo_light=1959;
    	public static final int abc_list_divider_material=1960;
    	public static final int abc_list_divider_mtrl_alpha=1961;
    	public static final int abc_list_focused_holo=1962;
    	public static final int abc_list_longpressed_holo=1963;
    	public static final int abc_list_pressed_holo_dark=1964;
    	public static final int abc_list_pressed_holo_light=1965;
    	public static final int abc_list_selector_background_transition_holo_dark=1966;
    	public static final int abc_list_selector_background_transition_holo_light=1967;
    	public static final int abc_list_selector_disabled_holo_dark=1968;
    	public static final int abc_list_selector_disabled_holo_light=1969;
    	public static final int abc_list_selector_holo_dark=1970;
    	public static final int abc_list_selector_holo_light=1971;
    	public static final int abc_menu_hardkey_panel_mtrl_mult=1972;
    	public static final int abc_popup_background_mtrl_mult=1973;
    	public static final int abc_ratingbar_indicator_material=1974;
    	public static final int abc_ratingbar_material=1975;
    	public static final int abc_ratingbar_small_material=1976;
    	public static final int abc_scrubber_control_off_mtrl_alpha=1977;
    	public static final int abc_scrubber_control_to_pressed_mtrl_000=1978;
    	public static final int abc_scrubber_control_to_pressed_mtrl_005=1979;
    	public static final int abc_scrubber_primary_mtrl_alpha=1980;
    	public static final int abc_scrubber_track_mtrl_alpha=1981;
    	public static final int abc_seekbar_thumb_material=1982;
    	public static final int abc_seekbar_tick_mark_material=1983;
    	public static final int abc_seekbar_track_material=1984;
    	public static final int abc_spinner_mtrl_am_alpha=1985;
    	public static final int abc_spinner_textfield_background_material=1986;
    	public static final int abc_star_black_48dp=1987;
    	public static final int abc_star_half_black_48dp=1988;
    	public static final int abc_switch_thumb_material=1989;
    	public static final int abc_switch_track_mtrl_alpha=1990;
    	public static final int abc_tab_indicator_material=1991;
    	public static final int abc_tab_indicator_mtrl_alpha=1992;
    	public static final int abc_text_cursor_material=1993;
    	public static final int abc_text_select_handle_left_mtrl=1994;
    	public static final int abc_text_select_handle_middle_mtrl=1995;
    	public static final int abc_text_select_handle_right_mtrl=1996;
    	public static final int abc_textfield_activated_mtrl_alpha=1997;
    	public static final int abc_textfield_default_mtrl_alpha=1998;
    	public static final int abc_textfield_search_activated_mtrl_alpha=1999;
    	public static final int abc_textfield_search_default_mtrl_alpha=2000;
    	public static final int abc_textfield_search_material=2001;
    	public static final int abc_vector_test=2002;
    	/**
    	 * The abc_ entries stop here, but the sort and the numbering do not restart.
    	 * action_more_icon follows abc_vector_test, since "ab" sorts before "ac", and takes the
    	 * next value, 2003.
    	 */
    	public static final int action_more_icon=2003;
    	public static final int action_text=2004;
    	public static final int activity_search_user_lay_bg=2005;
    	public static final int add_circle=2006;
    	public static final int add_friend=2007;
    	public static final int ahh_app_qrcode=2008;
    	public static final int ahh_eye_close=2009;
    	public static final int ahh_eye_open=2010;
    	public static final int ahh_logo=2011;
    	public static final int ahh_offical_green=2012;
    	public static final int ahh_robot_avatar=2013;
    	public static final int ahh_robot_register_avatar=2014;
    	public static final int ahh_shape_popbg=2015;
    	public static final int already_friend=2016;
    	public static final int anim=2017;
    	public static final int anonymous_bind_msg_btn_bg=2018;
    	public static final int anonymous_message_box=2019;
    	public static final int anonymous_msg_detail_reply_btn_bg=2020;
    	public static final int arrow_down=2021;
    	public static final int arrow_fill_down=2022;
    	public static final int arrow_right_black=2023;
    	public static final int arrow_up=2024;
    	public static final int avd_hide_password=2025;
    	public static final int avd_show_password=2026;
    	public static final int bg_edittext_selector=2027;
    	public static final int bg_empty_trend=2028;
    	public static final int brvah_sample_footer_loading=2029;
    	public static final int brvah_sample_footer_loading_progress=2030;
    	public static final int btn_checkbox_checked_mtrl=2031;
    	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2032;
    	public static final int btn_checkbox_unchecked_mtrl=2033;
    	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2034;
    	public static final int btn_radio_off_mtrl=2035;
    	public static final int btn_radio_off_to_on_mtrl_animation=2036;
    	public static final int btn_radio_on_mtrl=2037;
    	public static final int btn_radio_on_to_off_mtrl_animation=2038;
    	public static final int chat_ahh_robot_avatar=2039;
    	public static final int chat_bottom_gradient_bg=2040;
    	public static final int chat_bottom_gradient_bg_pic=2041;
    	public static final int chat_btn_bg=2042;
    	public static final int chat_card_border_bg=2043;
    	public static final int chat_card_bottom_mine_bg=2044;
    	public static final int chat_card_emotion_bottom_bg=2045;
    	public static final int chat_card_emotion_top_bg=2046;
    	public static final int chat_card_find_entry_top_bg=2047;
    	public static final int chat_card_more=2048;
    	public static final int chat_comment_reply_text_bg=2049;
    	public static final int chat_face=2050;
    	public static final int chat_find_people_tag_bg=2051;
    	public static final int chat_input_close=2052;
    	public static final int chat_input_contact=2053;
    	public static final int chat_input_contact_disable=2054;
    	public static final int chat_input_contact_normal=2055;
    	public static final int chat_input_delete_button_bg=2056;
    	public static final int chat_input_disable=2057;
    	public static final int chat_input_mine=2058;
    	public static final int chat_input_normal=2059;
    	public static final int chat_item_robot_guide_bg=2060;
    	public static final int chat_mine_corner_bg=2061;
    	public static final int chat_more_item_bg=2062;
    	public static final int chat_notice_item_bg=2063;
    	public static final int chat_other_corner_bg=2064;
    	public static final int chat_pengyouquan=2065;
    	public static final int chat_person=2066;
    	public static final int chat_pickphoto_item_disable=2067;
    	public static final int chat_pickphoto_item_normal=2068;
    	public static final int chat_pickphoto_item_selector=2069;
    	public static final int chat_send_button_bg=2070;
    	public static final int chat_send_button_text_color=2071;
    	public static final int chat_tab_bg=2072;
    	public static final int chat_tab_emoji_button=2073;
    	public static final int chat_tab_emoji_disable=2074;
    	public static final int chat_tab_emoji_normal=2075;
    	public static final int chat_tab_emoji_selected=2076;
    	public static final int chat_tab_history_button=2077;
    	public static final int chat_tab_history_disabled=2078;
    	public static final int chat_tab_history_normal=2079;
    	public static final int chat_tab_history_selected=2080;
    	public static final int chat_tab_more_button=2081;
    	public static final int chat_tab_more_normal=2082;
    	public static final int chat_tab_more_selected=2083;
    	public static final int chat_tab_photo_normal=2084;
    	public static final int chat_tab_photo_selected=2085;
    	/**
    	 * Last drawable value, 2086. A new entry that sorts after this name takes 2087, which is
    	 * still far below the id range that starts at 3642.
    	 */
    	public static final int chat_tab_recommand_button=2086;
    	    	
    };
    
    /**
     * View identifiers: 297 entries numbered 3642 through 3938 (3938 - 3642 + 1 = 297). This range
     * does not overlap the drawable range of 1924 to 2086, so a drawable value and an id value
     * never compare equal.
     */
    public static final class id {
        /**
         * The first id entry begins partway through the alphabet, at push_. Names are still sorted
         * in character-code order, and each value is one more than the previous one. Both the sort
         * order and the plus-one step must hold for the counts above to stay correct.
         */
        public static final int push_big_notification_content = 3642;
        public static final int push_big_notification_date = 3643;
        public static final int push_big_notification_icon = 3644;
        public static final int push_big_notification_icon2 = 3645;
        public static final int push_big_notification_title = 3646;
        public static final int push_big_pic_default_Content = 3647;
        public static final int push_big_text_notification_area = 3648;
        public static final int push_notification_banner_icon = 3649;
        public static final int push_notification_banner_img = 3650;
        public static final int push_notification_banner_layout = 3651;
        public static final int push_notification_big_icon = 3652;
        public static final int push_notification_content = 3653;
        public static final int push_notification_content_one_line = 3654;
        public static final int push_notification_date = 3655;
        public static final int push_notification_dot = 3656;
        public static final int push_notification_fb_content = 3657;
        public static final int push_notification_fb_content_no_like1 = 3658;
        public static final int push_notification_fb_content_no_like2 = 3659;
        public static final int push_notification_fb_content_no_like3 = 3660;
        public static final int push_notification_fb_content_no_like4 = 3661;
        public static final int push_notification_for_bottom_margin = 3662;
        public static final int push_notification_header_expand = 3663;
        public static final int push_notification_header_neg_fb = 3664;
        public static final int push_notification_layout_lefttop = 3665;
        public static final int push_notification_layout_time = 3666;
        public static final int push_notification_main_layout = 3667;
        public static final int push_notification_null = 3668;
        public static final int push_notification_small_icon = 3669;
        public static final int push_notification_style_1 = 3670;
        public static final int push_notification_style_1_banner_icon = 3671;
        public static final int push_notification_style_1_big_icon = 3672;
        public static final int push_notification_style_1_content = 3673;
        public static final int push_notification_style_1_date = 3674;
        public static final int push_notification_style_1_main_layout = 3675;
        public static final int push_notification_style_1_title = 3676;
        public static final int push_notification_style_default = 3677;
        public static final int push_notification_sub_title = 3678;
        public static final int push_notification_title = 3679;
        public static final int push_pure_bigview_banner = 3680;
        public static final int push_pure_bigview_expanded = 3681;
        public static final int push_pure_close = 3682;
        public static final int push_root_view = 3683;
        /**
         * Short names such as radio, ratio, right and round sit in the same sorted sequence as the
         * longer prefixed names. Their values are assigned by position only, not by any grouping.
         */
        public static final int radio = 3684;
        public static final int ratio = 3685;
        public static final int recommend_tags_lay = 3686;
        public static final int rectangles = 3687;
        public static final int recyclerView = 3688;
        public static final int recycler_view = 3689;
        public static final int ref_content = 3690;
        public static final int ref_delete_iv = 3691;
        public static final int ref_user_avatar = 3692;
        public static final int reject_btn = 3693;
        public static final int reply = 3694;
        public static final int reverseSawtooth = 3695;
        public static final int right = 3696;
        public static final int rightToLeft = 3697;
        public static final int right_arrow_iv = 3698;
        public static final int right_icon = 3699;
        public static final int right_lay = 3700;
        public static final int right_side = 3701;
        public static final int right_text = 3702;
        public static final int right_tv = 3703;
        public static final int rlRichpushTitleBar = 3704;
        public static final int robot_mark_iv = 3705;
        public static final int role_tv = 3706;
        public static final int rootView = 3707;
        public static final int round = 3708;
        public static final int rounded = 3709;
        public static final int row_index_key = 3710;
        public static final int save_btn = 3711;
        public static final int save_non_transition_alpha = 3712;
        public static final int save_overlay_view = 3713;
        public static final int sawtooth = 3714;
        public static final int scale = 3715;
        public static final int screen = 3716;
        public static final int scroll = 3717;
        public static final int scrollIndicatorDown = 3718;
        public static final int scrollIndicatorUp = 3719;
        public static final int scrollView = 3720;
        public static final int scrollable = 3721;
        public static final int search_badge = 3722;
        public static final int search_bar = 3723;
        public static final int search_button = 3724;
        public static final int search_close_btn = 3725;
        public static final int search_edit_frame = 3726;
        public static final int search_et = 3727;
        public static final int search_go_btn = 3728;
        public static final int search_imgview = 3729;
        public static final int search_mag_icon = 3730;
        public static final int search_plate = 3731;
        public static final int search_src_text = 3732;
        public static final int search_voice_btn = 3733;
        public static final int select_dialog_listview = 3734;
        public static final int selected = 3735;
        public static final int selection_type = 3736;
        public static final int separator = 3737;
        public static final int session_list_lay = 3738;
        /**
         * shareVXBtn sorts before sharedValueSet because upper-case 'V' (86) comes before
         * lower-case 'd' (100). recyclerView before recycler_view and titleTv before title_bar
         * follow the same rule ('V' 86 and 'T' 84 are both below '_' 95).
         */
        public static final int shareVXBtn = 3739;
        public static final int shareWeiBoBtn = 3740;
        public static final int sharedValueSet = 3741;
        public static final int sharedValueUnset = 3742;
        public static final int shortcut = 3743;
        public static final int showCustom = 3744;
        public static final int showHome = 3745;
        public static final int showTitle = 3746;
        public static final int sin = 3747;
        public static final int skipCollapsed = 3748;
        public static final int skipped = 3749;
        public static final int slide = 3750;
        public static final int slogan_et = 3751;
        public static final int smscode_et = 3752;
        public static final int smscode_request_btn = 3753;
        public static final int snackbar_action = 3754;
        public static final int snackbar_text = 3755;
        public static final int snap = 3756;
        public static final int snapMargins = 3757;
        public static final int south = 3758;
        public static final int spacer = 3759;
        public static final int special_effects_controller_view_tag = 3760;
        public static final int spline = 3761;
        public static final int split_action_bar = 3762;
        public static final int spread = 3763;
        public static final int spread_inside = 3764;
        public static final int spring = 3765;
        public static final int square = 3766;
        public static final int src_atop = 3767;
        public static final int src_in = 3768;
        public static final int src_over = 3769;
        public static final int ssr_classics_progress = 3770;
        public static final int ssr_classics_title = 3771;
        public static final int standard = 3772;
        public static final int start = 3773;
        public static final int startHorizontal = 3774;
        public static final int startToEnd = 3775;
        public static final int startVertical = 3776;
        public static final int staticLayout = 3777;
        public static final int staticPostLayout = 3778;
        public static final int status_bar_latest_event_content = 3779;
        public static final int stock_card_lay = 3780;
        public static final int stock_deal_count_tv = 3781;
        public static final int stock_deal_name = 3782;
        public static final int stock_deal_recycler_view = 3783;
        public static final int stock_price = 3784;
        public static final int stock_title_tv = 3785;
        public static final int stop = 3786;
        public static final int stranger_fold_lay = 3787;
        public static final int stranger_fold_tv = 3788;
        public static final int stranger_message_fragment_lay = 3789;
        public static final int stretch = 3790;
        public static final int sub_title_tv = 3791;
        public static final int submenuarrow = 3792;
        public static final int submit_area = 3793;
        public static final int supplementIv1 = 3794;
        public static final int supplementIv2 = 3795;
        public static final int supplementIv3 = 3796;
        public static final int supportScrollUp = 3797;
        public static final int tabMode = 3798;
        public static final int tag_accessibility_actions = 3799;
        public static final int tag_accessibility_clickable_spans = 3800;
        public static final int tag_accessibility_heading = 3801;
        public static final int tag_accessibility_pane_title = 3802;
        public static final int tag_on_apply_window_listener = 3803;
        public static final int tag_on_receive_content_listener = 3804;
        public static final int tag_on_receive_content_mime_types = 3805;
        public static final int tag_screen_reader_focusable = 3806;
        public static final int tag_state_description = 3807;
        public static final int tag_transition_group = 3808;
        public static final int tag_unhandled_key_event_manager = 3809;
        public static final int tag_unhandled_key_listeners = 3810;
        public static final int tag_window_insets_animation_callback = 3811;
        public static final int tags_flow_layout = 3812;
        public static final int tags_flow_view = 3813;
        public static final int test_checkbox_android_button_tint = 3814;
        public static final int test_checkbox_app_button_tint = 3815;
        public static final int test_radiobutton_android_button_tint = 3816;
        public static final int test_radiobutton_app_button_tint = 3817;
        /**
         * text and text2 differ only by a trailing digit. '2' (50) sorts before 'E' (69), so text2
         * takes 3819, ahead of textEnd at 3820.
         */
        public static final int text = 3818;
        public static final int text2 = 3819;
        public static final int textEnd = 3820;
        public static final int textSpacerNoButtons = 3821;
        public static final int textSpacerNoTitle = 3822;
        public static final int textStart = 3823;
        public static final int textTop = 3824;
        public static final int textView = 3825;
        public static final int text_count_tv = 3826;
        public static final int text_input_end_icon = 3827;
        public static final int text_input_error_icon = 3828;
        public static final int text_input_start_icon = 3829;
        public static final int textinput_counter = 3830;
        public static final int textinput_error = 3831;
        public static final int textinput_helper_text = 3832;
        public static final int textinput_placeholder = 3833;
        public static final int textinput_prefix_text = 3834;
        public static final int textinput_suffix_text = 3835;
        public static final int time = 3836;
        public static final int timePicker = 3837;
        public static final int time_txt = 3838;
        public static final int tips_txt = 3839;
        public static final int title = 3840;
        public static final int titleDividerNoCustom = 3841;
        public static final int titleLay = 3842;
        public static final int titleTv = 3843;
        public static final int title_bar = 3844;
        public static final int title_lay = 3845;
        public static final int title_line = 3846;
        public static final int title_name_lay = 3847;
        public static final int title_template = 3848;
        public static final int title_tv = 3849;
        public static final int title_txt = 3850;
        public static final int title_whole_lay = 3851;
        public static final int to_mark_iv = 3852;
        public static final int to_mark_me_tv = 3853;
        public static final int to_multi_user_avatar = 3854;
        public static final int to_multi_user_avatar_card = 3855;
        public static final int to_multi_user_lay = 3856;
        public static final int to_multi_user_rank_and_name = 3857;
        public static final int to_multi_user_recycler_view = 3858;
        public static final int to_single_user_lay = 3859;
        public static final int to_user_avatar = 3860;
        public static final int to_user_avatar_card = 3861;
        public static final int to_user_rank_and_name = 3862;
        public static final int toggle = 3863;
        public static final int top = 3864;
        public static final int topPanel = 3865;
        public static final int top_gray_lay = 3866;
        public static final int top_line = 3867;
        public static final int touch_outside = 3868;
        public static final int train_robot_button = 3869;
        public static final int train_robot_logic_bottom_tv = 3870;
        public static final int train_robot_logic_top_tv = 3871;
        public static final int train_robot_login_tv = 3872;
        public static final int transitionToEnd = 3873;
        public static final int transitionToStart = 3874;
        public static final int transition_current_scene = 3875;
        public static final int transition_layout_save = 3876;
        public static final int transition_position = 3877;
        public static final int transition_scene_layoutid_cache = 3878;
        public static final int transition_transform = 3879;
        public static final int trend_content_tv = 3880;
        public static final int trend_ref_forward_info_tv = 3881;
        public static final int trend_ref_forward_lay = 3882;
        public static final int trend_ref_info_tv = 3883;
        public static final int trend_ref_lay = 3884;
        public static final int triangle = 3885;
        public static final int tvRichpushTitle = 3886;
        public static final int tv_prompt = 3887;
        public static final int un_folded_lay = 3888;
        public static final int unchecked = 3889;
        public static final int uniform = 3890;
        public static final int unlabeled = 3891;
        public static final int up = 3892;
        public static final int useLogo = 3893;
        public static final int user_avatar_iv = 3894;
        public static final int user_info_lay = 3895;
        public static final int user_name_line = 3896;
        public static final int user_name_tv = 3897;
        public static final int user_policy_line = 3898;
        public static final int username_et = 3899;
        public static final int v21 = 3900;
        public static final int vertical_only = 3901;
        public static final int viewPager = 3902;
        public static final int view_offset_helper = 3903;
        public static final int view_transition = 3904;
        public static final int view_tree_lifecycle_owner = 3905;
        public static final int view_tree_saved_state_registry_owner = 3906;
        public static final int view_tree_view_model_store_owner = 3907;
        public static final int visible = 3908;
        public static final int visible_removing_fragment_view_tag = 3909;
        public static final int vmark_iv = 3910;
        public static final int voice_button = 3911;
        public static final int voice_record_view = 3912;
        public static final int webView = 3913;
        public static final int west = 3914;
        public static final int withText = 3915;
        public static final int withinBounds = 3916;
        public static final int word_tv = 3917;
        public static final int wrap = 3918;
        public static final int wrap_content = 3919;
        public static final int wrap_content_constrained = 3920;
        public static final int wvPopwin = 3921;
        public static final int x_left = 3922;
        public static final int x_right = 3923;
        public static final int year_picker = 3924;
        public static final int zero_corner_chip = 3925;
        public static final int zxing_back_button = 3926;
        public static final int zxing_barcode_scanner = 3927;
        public static final int zxing_barcode_surface = 3928;
        public static final int zxing_camera_closed = 3929;
        public static final int zxing_camera_error = 3930;
        public static final int zxing_decode = 3931;
        public static final int zxing_decode_failed = 3932;
        public static final int zxing_decode_succeeded = 3933;
        public static final int zxing_possible_result_points = 3934;
        public static final int zxing_preview_failed = 3935;
        /**
         * Names are used exactly as spelled. Renaming a field here requires renaming every
         * reference, while its number stays tied to its position in the sort.
         */
        public static final int zxing_prewiew_size_ready = 3936;
        public static final int zxing_status_view = 3937;
        /**
         * Last id value, 3938. A name that sorts after this one takes 3939. A name that sorts
         * earlier shifts every following value up by one.
         */
        public static final int zxing_viewfinder_view = 3938;
    }
    
}
