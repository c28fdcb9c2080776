package com.calvitia.ahh;

/**
 * Each nested class groups int constants under one lowercase name, such as dimen or drawable. All
 * of them are static final fields with literal values, so they are compile-time constants. That
 * lets them appear in case labels and annotation arguments, and javac copies each value into every
 * class that reads it. If a number here changes, every class that uses it must be recompiled, or
 * it keeps the old value.
 */
public final class R2 {

    /**
     * The entries here run from 1428 to 1729, which is 302 consecutive values, one field per line.
     * Each entry is exactly one more than the one above it, and the names run in plain string
     * order. A new name placed in sorted position therefore shifts every number after it. Any hand
     * edit has to keep the values distinct from each other and from the drawable range.
     */
    public  static final class dimen {
        /**
         * This is the first and lowest value in the group, 1428. Every later entry is counted
         * upward from it by one.
         */
        public static final int abc_action_bar_content_inset_material = 1428;
        public static final int abc_action_bar_content_inset_with_nav = 1429;
        public static final int abc_action_bar_default_height_material = 1430;
        public static final int abc_action_bar_default_padding_end_material = 1431;
        public static final int abc_action_bar_default_padding_start_material = 1432;
        public static final int abc_action_bar_elevation_material = 1433;
        public static final int abc_action_bar_icon_vertical_padding_material = 1434;
        public static final int abc_action_bar_overflow_padding_end_material = 1435;
        public static final int abc_action_bar_overflow_padding_start_material = 1436;
        public static final int abc_action_bar_stacked_max_height = 1437;
        public static final int abc_action_bar_stacked_tab_max_width = 1438;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1439;
        public static final int abc_action_bar_subtitle_top_margin_material = 1440;
        public static final int abc_action_button_min_height_material = 1441;
        public static final int abc_action_button_min_width_material = 1442;
        public static final int abc_action_button_min_width_overflow_material = 1443;
        public static final int abc_alert_dialog_button_bar_height = 1444;
        public static final int abc_alert_dialog_button_dimen = 1445;
        public static final int abc_button_inset_horizontal_material = 1446;
        public static final int abc_button_inset_vertical_material = 1447;
        public static final int abc_button_padding_horizontal_material = 1448;
        public static final int abc_button_padding_vertical_material = 1449;
        public static final int abc_cascading_menus_min_smallest_width = 1450;
        public static final int abc_config_prefDialogWidth = 1451;
        public static final int abc_control_corner_material = 1452;
        public static final int abc_control_inset_material = 1453;
        public static final int abc_control_padding_material = 1454;
        public static final int abc_dialog_corner_radius_material = 1455;
        public static final int abc_dialog_fixed_height_major = 1456;
        public static final int abc_dialog_fixed_height_minor = 1457;
        public static final int abc_dialog_fixed_width_major = 1458;
        public static final int abc_dialog_fixed_width_minor = 1459;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1460;
        public static final int abc_dialog_list_padding_top_no_title = 1461;
        public static final int abc_dialog_min_width_major = 1462;
        public static final int abc_dialog_min_width_minor = 1463;
        public static final int abc_dialog_padding_material = 1464;
        public static final int abc_dialog_padding_top_material = 1465;
        public static final int abc_dialog_title_divider_material = 1466;
        public static final int abc_disabled_alpha_material_dark = 1467;
        public static final int abc_disabled_alpha_material_light = 1468;
        public static final int abc_dropdownitem_icon_width = 1469;
        public static final int abc_dropdownitem_text_padding_left = 1470;
        public static final int abc_dropdownitem_text_padding_right = 1471;
        public static final int abc_edit_text_inset_bottom_material = 1472;
        public static final int abc_edit_text_inset_horizontal_material = 1473;
        public static final int abc_edit_text_inset_top_material = 1474;
        public static final int abc_floating_window_z = 1475;
        public static final int abc_list_item_height_large_material = 1476;
        public static final int abc_list_item_height_material = 1477;
        public static final int abc_list_item_height_small_material = 1478;
        public static final int abc_list_item_padding_horizontal_material = 1479;
        public static final int abc_panel_menu_list_width = 1480;
        public static final int abc_progress_bar_height_material = 1481;
        public static final int abc_search_view_preferred_height = 1482;
        public static final int abc_search_view_preferred_width = 1483;
        public static final int abc_seekbar_track_background_height_material = 1484;
        public static final int abc_seekbar_track_progress_height_material = 1485;
        public static final int abc_select_dialog_padding_start_material = 1486;
        public static final int abc_star_big = 1487;
        public static final int abc_star_medium = 1488;
        public static final int abc_star_small = 1489;
        public static final int abc_switch_padding = 1490;
        public static final int abc_text_size_body_1_material = 1491;
        public static final int abc_text_size_body_2_material = 1492;
        public static final int abc_text_size_button_material = 1493;
        public static final int abc_text_size_caption_material = 1494;
        public static final int abc_text_size_display_1_material = 1495;
        public static final int abc_text_size_display_2_material = 1496;
        public static final int abc_text_size_display_3_material = 1497;
        public static final int abc_text_size_display_4_material = 1498;
        public static final int abc_text_size_headline_material = 1499;
        public static final int abc_text_size_large_material = 1500;
        public static final int abc_text_size_medium_material = 1501;
        public static final int abc_text_size_menu_header_material = 1502;
        public static final int abc_text_size_menu_material = 1503;
        public static final int abc_text_size_small_material = 1504;
        public static final int abc_text_size_subhead_material = 1505;
        public static final int abc_text_size_subtitle_material_toolbar = 1506;
        public static final int abc_text_size_title_material = 1507;
        public static final int abc_text_size_title_material_toolbar = 1508;
        /**
         * The ordering here is by character, not by word. Because "abc_" sorts before "action",
         * abc_text_size_title_material_toolbar = 1508 is followed by action_bar_size = 1509.
         */
        public static final int action_bar_size = 1509;
        public static final int activity_horizontal_margin = 1510;
        public static final int activity_vertical_margin = 1511;
        public static final int appcompat_dialog_background_inset = 1512;
        public static final int basic_info_item_height = 1513;
        public static final int blur_alpha = 1514;
        public static final int cardview_compat_inset_shadow = 1515;
        public static final int cardview_default_elevation = 1516;
        public static final int cardview_default_radius = 1517;
        public static final int chat_item_space = 1518;
        public static final int clock_face_margin_start = 1519;
        public static final int common_divider_height = 1520;
        public static final int common_divider_width = 1521;
        public static final int common_header_bar_height = 1522;
        public static final int common_icon_height = 1523;
        public static final int common_icon_width = 1524;
        public static final int common_item_height = 1525;
        public static final int common_padding = 1526;
        public static final int common_section_header_height = 1527;
        public static final int compat_button_inset_horizontal_material = 1528;
        public static final int compat_button_inset_vertical_material = 1529;
        public static final int compat_button_padding_horizontal_material = 1530;
        public static final int compat_button_padding_vertical_material = 1531;
        public static final int compat_control_corner_material = 1532;
        public static final int compat_notification_large_icon_max_height = 1533;
        public static final int compat_notification_large_icon_max_width = 1534;
        public static final int content_font = 1535;
        public static final int def_height = 1536;
        public static final int default_corner_radius = 1537;
        public static final int default_dimension = 1538;
        public static final int default_shadow_radius = 1539;
        public static final int desc_font = 1540;
        public static final int design_appbar_elevation = 1541;
        public static final int design_bottom_navigation_active_item_max_width = 1542;
        public static final int design_bottom_navigation_active_item_min_width = 1543;
        public static final int design_bottom_navigation_active_text_size = 1544;
        public static final int design_bottom_navigation_elevation = 1545;
        public static final int design_bottom_navigation_height = 1546;
        public static final int design_bottom_navigation_icon_size = 1547;
        public static final int design_bottom_navigation_item_max_width = 1548;
        public static final int design_bottom_navigation_item_min_width = 1549;
        public static final int design_bottom_navigation_label_padding = 1550;
        public static final int design_bottom_navigation_margin = 1551;
        public static final int design_bottom_navigation_shadow_height = 1552;
        public static final int design_bottom_navigation_text_size = 1553;
        public static final int design_bottom_sheet_elevation = 1554;
        public static final int design_bottom_sheet_modal_elevation = 1555;
        public static final int design_bottom_sheet_peek_height_min = 1556;
        public static final int design_fab_border_width = 1557;
        public static final int design_fab_elevation = 1558;
        public static final int design_fab_image_size = 1559;
        public static final int design_fab_size_mini = 1560;
        public static final int design_fab_size_normal = 1561;
        public static final int design_fab_translation_z_hovered_focused = 1562;
        public static final int design_fab_translation_z_pressed = 1563;
        public static final int design_navigation_elevation = 1564;
        public static final int design_navigation_icon_padding = 1565;
        public static final int design_navigation_icon_size = 1566;
        public static final int design_navigation_item_horizontal_padding = 1567;
        public static final int design_navigation_item_icon_padding = 1568;
        public static final int design_navigation_max_width = 1569;
        public static final int design_navigation_padding_bottom = 1570;
        public static final int design_navigation_separator_vertical_padding = 1571;
        public static final int design_snackbar_action_inline_max_width = 1572;
        public static final int design_snackbar_action_text_color_alpha = 1573;
        public static final int design_snackbar_background_corner_radius = 1574;
        public static final int design_snackbar_elevation = 1575;
        public static final int design_snackbar_extra_spacing_horizontal = 1576;
        public static final int design_snackbar_max_width = 1577;
        public static final int design_snackbar_min_width = 1578;
        public static final int design_snackbar_padding_horizontal = 1579;
        public static final int design_snackbar_padding_vertical = 1580;
        public static final int design_snackbar_padding_vertical_2lines = 1581;
        public static final int design_snackbar_text_size = 1582;
        public static final int design_tab_max_width = 1583;
        public static final int design_tab_scrollable_min_width = 1584;
        public static final int design_tab_text_size = 1585;
        public static final int design_tab_text_size_2line = 1586;
        public static final int design_textinput_caption_translate_y = 1587;
        /**
         * The numbered names sort as text, not as numbers. So dimen_18 = 1592 is followed by
         * dimen_1px = 1593 and then dimen_2 = 1594, and dimen_4 = 1598 comes after dimen_36 =
         * 1597. Do not assume that a higher suffix means a higher constant.
         */
        public static final int dimen_10 = 1588;
        public static final int dimen_12 = 1589;
        public static final int dimen_15 = 1590;
        public static final int dimen_16 = 1591;
        public static final int dimen_18 = 1592;
        public static final int dimen_1px = 1593;
        public static final int dimen_2 = 1594;
        public static final int dimen_20 = 1595;
        public static final int dimen_30 = 1596;
        public static final int dimen_36 = 1597;
        public static final int dimen_4 = 1598;
        public static final int dimen_40 = 1599;
        public static final int dimen_44 = 1600;
        public static final int dimen_5 = 1601;
        public static final int dimen_6 = 1602;
        public static final int dimen_60 = 1603;
        public static final int dimen_62 = 1604;
        public static final int dimen_8 = 1605;
        /**
         * The string ordering continues across prefixes. "dim" sorts before "dis", so dimen_8 =
         * 1605 is followed by disabled_alpha_material_dark = 1606.
         */
        public static final int disabled_alpha_material_dark = 1606;
        public static final int disabled_alpha_material_light = 1607;
        /**
         * These names follow the same text ordering as the dimen_ entries: dp_10 = 1608, dp_4 =
         * 1609, dp_40 = 1610. The suffix says nothing about where the constant falls.
         */
        public static final int dp_10 = 1608;
        public static final int dp_4 = 1609;
        public static final int dp_40 = 1610;
        public static final int fastscroll_default_thickness = 1611;
        public static final int fastscroll_margin = 1612;
        public static final int fastscroll_minimum_range = 1613;
        public static final int highlight_alpha_material_colored = 1614;
        public static final int highlight_alpha_material_dark = 1615;
        public static final int highlight_alpha_material_light = 1616;
        public static final int hint_alpha_material_dark = 1617;
        public static final int hint_alpha_material_light = 1618;
        public static final int hint_pressed_alpha_material_dark = 1619;
        public static final int hint_pressed_alpha_material_light = 1620;
        public static final int huge_font = 1621;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1622;
        public static final int item_touch_helper_swipe_escape_max_velocity = 1623;
        public static final int item_touch_helper_swipe_escape_velocity = 1624;
        public static final int large_font = 1625;
        public static final int left_margin = 1626;
        public static final int line_icon_size = 1627;
        public static final int login_button_corner_radius = 1628;
        public static final int login_button_height = 1629;
        public static final int login_by_password_margin_end = 1630;
        public static final int login_by_password_margin_start = 1631;
        public static final int login_by_password_tips_margin_top = 1632;
        public static final int login_bymobile_margin_bottom = 1633;
        public static final int login_byusername_margin_bottom = 1634;
        public static final int login_bywechat_margin_bottom = 1635;
        public static final int login_edittext_margin_start = 1636;
        public static final int login_margin_top = 1637;
        public static final int login_password_margin_top = 1638;
        public static final int login_username_margin_top = 1639;
        public static final int material_bottom_sheet_max_width = 1640;
        public static final int material_clock_display_padding = 1641;
        public static final int material_clock_face_margin_top = 1642;
        public static final int material_clock_hand_center_dot_radius = 1643;
        public static final int material_clock_hand_padding = 1644;
        public static final int material_clock_hand_stroke_width = 1645;
        public static final int material_clock_number_text_size = 1646;
        public static final int material_clock_period_toggle_height = 1647;
        public static final int material_clock_period_toggle_margin_left = 1648;
        public static final int material_clock_period_toggle_width = 1649;
        public static final int material_clock_size = 1650;
        public static final int material_cursor_inset_bottom = 1651;
        public static final int material_cursor_inset_top = 1652;
        public static final int material_cursor_width = 1653;
        public static final int material_emphasis_disabled = 1654;
        public static final int material_emphasis_high_type = 1655;
        public static final int material_emphasis_medium = 1656;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 1657;
        public static final int material_filled_edittext_font_1_3_padding_top = 1658;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 1659;
        public static final int material_filled_edittext_font_2_0_padding_top = 1660;
        public static final int material_font_1_3_box_collapsed_padding_top = 1661;
        public static final int material_font_2_0_box_collapsed_padding_top = 1662;
        public static final int material_helper_text_default_padding_top = 1663;
        public static final int material_helper_text_font_1_3_padding_horizontal = 1664;
        public static final int material_helper_text_font_1_3_padding_top = 1665;
        public static final int material_input_text_to_prefix_suffix_padding = 1666;
        public static final int material_text_view_test_line_height = 1667;
        public static final int material_text_view_test_line_height_override = 1668;
        public static final int material_textinput_default_width = 1669;
        public static final int material_textinput_max_width = 1670;
        public static final int material_textinput_min_width = 1671;
        public static final int material_time_picker_minimum_screen_height = 1672;
        public static final int material_time_picker_minimum_screen_width = 1673;
        public static final int material_timepicker_dialog_buttons_margin_top = 1674;
        public static final int mtrl_alert_dialog_background_inset_bottom = 1675;
        public static final int mtrl_alert_dialog_background_inset_end = 1676;
        public static final int mtrl_alert_dialog_background_inset_start = 1677;
        public static final int mtrl_alert_dialog_background_inset_top = 1678;
        public static final int mtrl_alert_dialog_picker_background_inset = 1679;
        public static final int mtrl_badge_horizontal_edge_offset = 1680;
        public static final int mtrl_badge_long_text_horizontal_padding = 1681;
        public static final int mtrl_badge_radius = 1682;
        public static final int mtrl_badge_text_horizontal_edge_offset = 1683;
        public static final int mtrl_badge_text_size = 1684;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 1685;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 1686;
        public static final int mtrl_badge_with_text_radius = 1687;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1688;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 1689;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 1690;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1691;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1692;
        public static final int mtrl_bottomappbar_height = 1693;
        public static final int mtrl_btn_corner_radius = 1694;
        public static final int mtrl_btn_dialog_btn_min_width = 1695;
        public static final int mtrl_btn_disabled_elevation = 1696;
        public static final int mtrl_btn_disabled_z = 1697;
        public static final int mtrl_btn_elevation = 1698;
        public static final int mtrl_btn_focused_z = 1699;
        public static final int mtrl_btn_hovered_z = 1700;
        public static final int mtrl_btn_icon_btn_padding_left = 1701;
        public static final int mtrl_btn_icon_padding = 1702;
        public static final int mtrl_btn_inset = 1703;
        public static final int mtrl_btn_letter_spacing = 1704;
        public static final int mtrl_btn_max_width = 1705;
        public static final int mtrl_btn_padding_bottom = 1706;
        public static final int mtrl_btn_padding_left = 1707;
        public static final int mtrl_btn_padding_right = 1708;
        public static final int mtrl_btn_padding_top = 1709;
        public static final int mtrl_btn_pressed_z = 1710;
        public static final int mtrl_btn_snackbar_margin_horizontal = 1711;
        public static final int mtrl_btn_stroke_size = 1712;
        public static final int mtrl_btn_text_btn_icon_padding = 1713;
        public static final int mtrl_btn_text_btn_padding_left = 1714;
        public static final int mtrl_btn_text_btn_padding_right = 1715;
        public static final int mtrl_btn_text_size = 1716;
        public static final int mtrl_btn_z = 1717;
        public static final int mtrl_calendar_action_confirm_button_min_width = 1718;
        public static final int mtrl_calendar_action_height = 1719;
        public static final int mtrl_calendar_action_padding = 1720;
        public static final int mtrl_calendar_bottom_padding = 1721;
        public static final int mtrl_calendar_content_padding = 1722;
        public static final int mtrl_calendar_day_corner = 1723;
        public static final int mtrl_calendar_day_height = 1724;
        public static final int mtrl_calendar_day_horizontal_padding = 1725;
        public static final int mtrl_calendar_day_today_stroke = 1726;
        public static final int mtrl_calendar_day_vertical_padding = 1727;
        public static final int mtrl_calendar_day_width = 1728;
        /**
         * This is the last and highest value in this group, 1729. It sits well below the first
         * drawable value, 2557, so the two groups do not overlap.
         */
        public static final int mtrl_calendar_days_of_week_height = 1729;
    }

    /**
     * The entries here run from 2557 to 2661, which is 105 consecutive values, again one more per
     * line and in string order of the name. Both these and the dimen values are plain ints. The
     * compiler will accept a drawable constant anywhere a dimen constant is expected, and the
     * reverse. The only thing that tells them apart is the nested class a caller names.
     */
    public static final class drawable {
        /**
         * This is the lowest value in the group, 2557. The entries below count upward from it by
         * one.
         */
        public static final int search_user_interest_item_lay_bg_normal = 2557;
        public static final int search_user_interest_item_lay_bg_selected = 2558;
        public static final int search_user_interest_up = 2559;
        public static final int search_user_tag_other = 2560;
        public static final int search_user_time_mark = 2561;
        public static final int search_user_top_search_bg = 2562;
        public static final int seek_bar_progress_bg = 2563;
        public static final int select_rule_check_mark = 2564;
        public static final int select_rule_identity_icon = 2565;
        public static final int send_target_cancel_shield = 2566;
        public static final int send_trend = 2567;
        public static final int session_count_tv_bg = 2568;
        public static final int session_group_chat = 2569;
        public static final int session_item_close = 2570;
        public static final int session_list_item_bg = 2571;
        public static final int session_mix_friend = 2572;
        public static final int session_room_chat = 2573;
        public static final int session_room_square = 2574;
        public static final int shape_popbg = 2575;
        public static final int shape_popedit = 2576;
        public static final int share_copy = 2577;
        public static final int share_friend = 2578;
        public static final int share_matching_bottom_lay_bg = 2579;
        public static final int share_matching_publish_button_bg = 2580;
        public static final int share_pic_bother = 2581;
        public static final int share_pic_close = 2582;
        public static final int share_pic_find = 2583;
        public static final int share_pic_human = 2584;
        public static final int share_pic_invite = 2585;
        public static final int share_pic_mine_is = 2586;
        public static final int share_pic_require = 2587;
        public static final int share_qq = 2588;
        public static final int share_save_to_local = 2589;
        public static final int share_switch_thumb_selector = 2590;
        public static final int share_switch_track_selector = 2591;
        public static final int share_tag_normal = 2592;
        public static final int share_tag_offical = 2593;
        public static final int share_wechat = 2594;
        public static final int share_weibo = 2595;
        public static final int shichangxinxiang = 2596;
        public static final int single_thumb = 2597;
        public static final int slider_thumb = 2598;
        public static final int smscode_button_nomal = 2599;
        public static final int smscode_button_requesting = 2600;
        public static final int smscode_request_button_selector = 2601;
        public static final int stat_sys_third_app_notify = 2602;
        public static final int status_interest_item_bg = 2603;
        public static final int status_interest_item_normal_bg = 2604;
        public static final int status_interest_item_selected_bg = 2605;
        public static final int status_trend = 2606;
        public static final int status_trend_icon = 2607;
        public static final int stock_card_bg = 2608;
        public static final int stop = 2609;
        public static final int tab_indicator_line = 2610;
        public static final int tags_circle_bg = 2611;
        public static final int task_end = 2612;
        public static final int task_end_gray = 2613;
        public static final int task_pause = 2614;
        public static final int task_pause_gray = 2615;
        public static final int task_start = 2616;
        public static final int task_start_gray = 2617;
        public static final int test_custom_background = 2618;
        public static final int time_period_item_bg = 2619;
        public static final int time_period_item_bg_selected = 2620;
        public static final int time_period_item_bg_unselected = 2621;
        public static final int time_period_top_lay_bg = 2622;
        public static final int to_mark_mine = 2623;
        public static final int to_mark_multi_mine = 2624;
        public static final int to_mark_multi_other = 2625;
        public static final int to_mark_other = 2626;
        public static final int tooltip_frame_dark = 2627;
        public static final int tooltip_frame_light = 2628;
        public static final int train_btn_bg = 2629;
        public static final int train_robot_item_logic_text_bg = 2630;
        public static final int train_robot_submit_button_bg = 2631;
        public static final int train_robot_submit_button_bg_disable = 2632;
        public static final int train_robot_submit_button_bg_enble = 2633;
        public static final int train_trigger_hotword_item_bg = 2634;
        public static final int trend_drift_bottle = 2635;
        public static final int trend_link_lay_bg = 2636;
        public static final int trend_receive_one = 2637;
        public static final int unchecked_black = 2638;
        public static final int user_picker_dialog_searchbar_bg = 2639;
        public static final int user_tag_item_mine_bg = 2640;
        public static final int user_tag_item_recommaand_bg = 2641;
        public static final int user_tags_mine_layout_item_bg = 2642;
        /**
         * The seven voice_bg_upglide_ entries take 2643 through 2649 in suffix order. That order
         * holds only because each suffix is a single digit. A suffix of 10 would sort between _1
         * and _2 and shift the numbers that follow it.
         */
        public static final int voice_bg_upglide_1 = 2643;
        public static final int voice_bg_upglide_2 = 2644;
        public static final int voice_bg_upglide_3 = 2645;
        public static final int voice_bg_upglide_4 = 2646;
        public static final int voice_bg_upglide_5 = 2647;
        public static final int voice_bg_upglide_6 = 2648;
        public static final int voice_bg_upglide_7 = 2649;
        public static final int vx_friend = 2650;
        public static final int calvitia_menu_down = 2651;
        public static final int calvitia_popup_window_bg = 2652;
        public static final int calvitia_popwindow_up = 2653;
        public static final int calvitia_search_edit_bg = 2654;
        public static final int calvitia_search_icon = 2655;
        public static final int calvitia_update_item_content_bg = 2656;
        /**
         * Because "wea" sorts before "wei", the calvitia_ entries end at 2656 before weibo = 2657.
         * Because weibo is a prefix of weibosdk_common_shadow_top, weibo comes directly before it
         * at 2658.
         */
        public static final int weibo = 2657;
        public static final int weibosdk_common_shadow_top = 2658;
        public static final int weibosdk_empty_failed = 2659;
        public static final int white_all_corner = 2660;
        /**
         * This is the last and highest value in this group, 2661. Its number follows from the
         * count of names sorted ahead of it.
         */
        public static final int white_top_corner = 2661;
    }

}
