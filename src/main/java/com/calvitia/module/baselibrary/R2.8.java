package com.calvitia.module.baselibrary;

/**
 * Holds only int constants, grouped by resource kind in nested classes, with no state or
 * behaviour. Every field is static final with a literal initialiser, so each is a compile-time
 * constant. Java copies the number into every class that reads it, so a changed value here reaches
 * those classes only when they are recompiled as well. Being constants, they may also serve as
 * case labels in a switch and as annotation element values, which values fetched at run time could
 * not.
 */
public final class R2 {
    /**
     * Numbers in this group rise by exactly one per field, from 50 to 162. Fields are ordered by
     * the character codes of their names, so capitals sort before lower case, and an underscore
     * sorts after capitals but before lower-case letters. Inserting or removing a field in the
     * middle shifts every later number in the group by one.
     */
    public static final class attr {
        /**
         * This name starts with a capital letter, so under character-code order it comes before
         * every lower-case name in the group and takes the lowest number, 50.
         */
        public static final int SharedValue = 50;
        public static final int SharedValueId = 51;
        public static final int absolute_max_text = 52;
        public static final int absolute_max_value = 53;
        public static final int absolute_min_text = 54;
        public static final int absolute_min_value = 55;
        public static final int actionBarDivider = 56;
        public static final int actionBarItemBackground = 57;
        public static final int actionBarPopupTheme = 58;
        public static final int actionBarSize = 59;
        public static final int actionBarSplitStyle = 60;
        public static final int actionBarStyle = 61;
        public static final int actionBarTabBarStyle = 62;
        public static final int actionBarTabStyle = 63;
        public static final int actionBarTabTextStyle = 64;
        public static final int actionBarTheme = 65;
        public static final int actionBarWidgetTheme = 66;
        public static final int actionButtonStyle = 67;
        public static final int actionDropDownStyle = 68;
        public static final int actionLayout = 69;
        public static final int actionMenuTextAppearance = 70;
        public static final int actionMenuTextColor = 71;
        public static final int actionModeBackground = 72;
        public static final int actionModeCloseButtonStyle = 73;
        public static final int actionModeCloseContentDescription = 74;
        public static final int actionModeCloseDrawable = 75;
        public static final int actionModeCopyDrawable = 76;
        public static final int actionModeCutDrawable = 77;
        public static final int actionModeFindDrawable = 78;
        public static final int actionModePasteDrawable = 79;
        public static final int actionModePopupWindowStyle = 80;
        public static final int actionModeSelectAllDrawable = 81;
        public static final int actionModeShareDrawable = 82;
        public static final int actionModeSplitBackground = 83;
        public static final int actionModeStyle = 84;
        public static final int actionModeTheme = 85;
        public static final int actionModeWebSearchDrawable = 86;
        public static final int actionOverflowButtonStyle = 87;
        public static final int actionOverflowMenuStyle = 88;
        public static final int actionProviderClass = 89;
        public static final int actionTextColorAlpha = 90;
        public static final int actionViewClass = 91;
        public static final int activityChooserViewStyle = 92;
        public static final int alertDialogButtonGroupStyle = 93;
        public static final int alertDialogCenterButtons = 94;
        public static final int alertDialogStyle = 95;
        public static final int alertDialogTheme = 96;
        public static final int allowStacking = 97;
        public static final int alpha = 98;
        public static final int alphabeticModifiers = 99;
        public static final int altSrc = 100;
        public static final int animateCircleAngleTo = 101;
        public static final int animateRelativeTo = 102;
        /**
         * This differs from animateRelativeTo only by the underscore and has its own value, 103
         * against 102. The two are separate constants and cannot be swapped.
         */
        public static final int animate_relativeTo = 103;
        public static final int animationMode = 104;
        public static final int appBarLayoutStyle = 105;
        public static final int applyMotionScene = 106;
        public static final int arcMode = 107;
        public static final int arrowHeadLength = 108;
        public static final int arrowShaftLength = 109;
        public static final int attributeName = 110;
        public static final int autoCompleteMode = 111;
        public static final int autoCompleteTextViewStyle = 112;
        public static final int autoSizeMaxTextSize = 113;
        public static final int autoSizeMinTextSize = 114;
        public static final int autoSizePresetSizes = 115;
        public static final int autoSizeStepGranularity = 116;
        public static final int autoSizeTextType = 117;
        public static final int autoTransition = 118;
        public static final int backText = 119;
        public static final int background = 120;
        public static final int backgroundColor = 121;
        public static final int backgroundInsetBottom = 122;
        public static final int backgroundInsetEnd = 123;
        public static final int backgroundInsetStart = 124;
        public static final int backgroundInsetTop = 125;
        public static final int backgroundOverlayColorAlpha = 126;
        public static final int backgroundSplit = 127;
        public static final int backgroundStacked = 128;
        public static final int backgroundTint = 129;
        public static final int backgroundTintMode = 130;
        public static final int badgeGravity = 131;
        public static final int badgeStyle = 132;
        public static final int badgeTextColor = 133;
        public static final int barLength = 134;
        public static final int barrierAllowsGoneWidgets = 135;
        public static final int barrierDirection = 136;
        public static final int barrierMargin = 137;
        public static final int behavior_autoHide = 138;
        public static final int behavior_autoShrink = 139;
        public static final int behavior_draggable = 140;
        public static final int behavior_expandedOffset = 141;
        public static final int behavior_fitToContents = 142;
        public static final int behavior_halfExpandedRatio = 143;
        public static final int behavior_hideable = 144;
        public static final int behavior_overlapTop = 145;
        public static final int behavior_peekHeight = 146;
        public static final int behavior_saveFlags = 147;
        public static final int behavior_skipCollapsed = 148;
        public static final int blendSrc = 149;
        public static final int borderRadius = 150;
        public static final int borderRound = 151;
        public static final int borderRoundPercent = 152;
        public static final int borderWidth = 153;
        public static final int border_color = 154;
        /**
         * border_width is 155 and borderWidth is 153, separate constants two apart because
         * border_color sorts between them. Choosing one in place of the other gives a different
         * number.
         */
        public static final int border_width = 155;
        public static final int borderlessButtonStyle = 156;
        public static final int bottomAppBarStyle = 157;
        public static final int bottomNavigationStyle = 158;
        public static final int bottomSheetDialogTheme = 159;
        public static final int bottomSheetStyle = 160;
        public static final int bottom_left = 161;
        public static final int bottom_right = 162;
    }

    /**
     * Numbers in this group run from 1129 to 1393, starting one past the last bool value, 1128,
     * and follow the same character-code order as attr. The groups are not laid out in numeric
     * order: numerically bool comes between attr and color, but in the text it sits after color.
     * No number is repeated across the four groups in this file, so a value alone tells which
     * field it came from.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1129;
        public static final int abc_background_cache_hint_selector_material_light = 1130;
        public static final int abc_btn_colored_borderless_text_material = 1131;
        public static final int abc_btn_colored_text_material = 1132;
        public static final int abc_color_highlight_material = 1133;
        public static final int abc_decor_view_status_guard = 1134;
        public static final int abc_decor_view_status_guard_light = 1135;
        public static final int abc_hint_foreground_material_dark = 1136;
        public static final int abc_hint_foreground_material_light = 1137;
        public static final int abc_input_method_navigation_guard = 1138;
        public static final int abc_primary_text_disable_only_material_dark = 1139;
        public static final int abc_primary_text_disable_only_material_light = 1140;
        public static final int abc_primary_text_material_dark = 1141;
        public static final int abc_primary_text_material_light = 1142;
        public static final int abc_search_url_text = 1143;
        public static final int abc_search_url_text_normal = 1144;
        public static final int abc_search_url_text_pressed = 1145;
        public static final int abc_search_url_text_selected = 1146;
        public static final int abc_secondary_text_material_dark = 1147;
        public static final int abc_secondary_text_material_light = 1148;
        public static final int abc_tint_btn_checkable = 1149;
        public static final int abc_tint_default = 1150;
        public static final int abc_tint_edittext = 1151;
        public static final int abc_tint_seek_thumb = 1152;
        public static final int abc_tint_spinner = 1153;
        public static final int abc_tint_switch_track = 1154;
        public static final int accent_material_dark = 1155;
        public static final int accent_material_light = 1156;
        public static final int action_grey = 1157;
        public static final int alpha_white = 1158;
        public static final int androidx_core_ripple_material_light = 1159;
        public static final int androidx_core_secondary_text_default_material_light = 1160;
        public static final int background_floating_material_dark = 1161;
        public static final int background_floating_material_light = 1162;
        public static final int background_material_dark = 1163;
        public static final int background_material_light = 1164;
        public static final int black = 1165;
        public static final int blue = 1166;
        public static final int border_shadow = 1167;
        public static final int bright_foreground_disabled_material_dark = 1168;
        public static final int bright_foreground_disabled_material_light = 1169;
        public static final int bright_foreground_inverse_material_dark = 1170;
        public static final int bright_foreground_inverse_material_light = 1171;
        public static final int bright_foreground_material_dark = 1172;
        public static final int bright_foreground_material_light = 1173;
        public static final int button_material_dark = 1174;
        public static final int button_material_light = 1175;
        public static final int calendar_selected_bg = 1176;
        public static final int cardview_dark_background = 1177;
        public static final int cardview_light_background = 1178;
        public static final int cardview_shadow_end_color = 1179;
        public static final int cardview_shadow_start_color = 1180;
        public static final int checkbox_themeable_attribute_color = 1181;
        /**
         * colorAccent keeps its camel case among the underscore names. It lands here because its
         * third letter, l, sorts before the m of complete_btn_bg, which takes 1183.
         */
        public static final int colorAccent = 1182;
        public static final int complete_btn_bg = 1183;
        public static final int default_fill_color = 1184;
        public static final int default_shadow_color = 1185;
        public static final int desc = 1186;
        public static final int design_bottom_navigation_shadow_color = 1187;
        public static final int design_box_stroke_color = 1188;
        public static final int design_dark_default_color_background = 1189;
        public static final int design_dark_default_color_error = 1190;
        public static final int design_dark_default_color_on_background = 1191;
        public static final int design_dark_default_color_on_error = 1192;
        public static final int design_dark_default_color_on_primary = 1193;
        public static final int design_dark_default_color_on_secondary = 1194;
        public static final int design_dark_default_color_on_surface = 1195;
        public static final int design_dark_default_color_primary = 1196;
        public static final int design_dark_default_color_primary_dark = 1197;
        public static final int design_dark_default_color_primary_variant = 1198;
        public static final int design_dark_default_color_secondary = 1199;
        public static final int design_dark_default_color_secondary_variant = 1200;
        public static final int design_dark_default_color_surface = 1201;
        public static final int design_default_color_background = 1202;
        public static final int design_default_color_error = 1203;
        public static final int design_default_color_on_background = 1204;
        public static final int design_default_color_on_error = 1205;
        public static final int design_default_color_on_primary = 1206;
        public static final int design_default_color_on_secondary = 1207;
        public static final int design_default_color_on_surface = 1208;
        public static final int design_default_color_primary = 1209;
        public static final int design_default_color_primary_dark = 1210;
        public static final int design_default_color_primary_variant = 1211;
        public static final int design_default_color_secondary = 1212;
        public static final int design_default_color_secondary_variant = 1213;
        public static final int design_default_color_surface = 1214;
        public static final int design_error = 1215;
        public static final int design_fab_shadow_end_color = 1216;
        public static final int design_fab_shadow_mid_color = 1217;
        public static final int design_fab_shadow_start_color = 1218;
        public static final int design_fab_stroke_end_inner_color = 1219;
        public static final int design_fab_stroke_end_outer_color = 1220;
        public static final int design_fab_stroke_top_inner_color = 1221;
        public static final int design_fab_stroke_top_outer_color = 1222;
        public static final int design_icon_tint = 1223;
        public static final int design_snackbar_background_color = 1224;
        public static final int design_tint_password_toggle = 1225;
        public static final int dim_foreground_disabled_material_dark = 1226;
        public static final int dim_foreground_disabled_material_light = 1227;
        public static final int dim_foreground_material_dark = 1228;
        public static final int dim_foreground_material_light = 1229;
        public static final int disable_color = 1230;
        public static final int disable_color_bg = 1231;
        public static final int error = 1232;
        public static final int error_color_material_dark = 1233;
        public static final int error_color_material_light = 1234;
        public static final int foreground_material_dark = 1235;
        public static final int foreground_material_light = 1236;
        public static final int gray_button = 1237;
        public static final int highlighted_text_material_dark = 1238;
        public static final int highlighted_text_material_light = 1239;
        public static final int hint_color = 1240;
        public static final int item_selected_background_color = 1241;
        public static final int login_text_color_selector = 1242;
        public static final int material_blue_grey_800 = 1243;
        public static final int material_blue_grey_900 = 1244;
        public static final int material_blue_grey_950 = 1245;
        public static final int material_cursor_color = 1246;
        public static final int material_deep_teal_200 = 1247;
        public static final int material_deep_teal_500 = 1248;
        public static final int material_grey_100 = 1249;
        public static final int material_grey_300 = 1250;
        public static final int material_grey_50 = 1251;
        public static final int material_grey_600 = 1252;
        public static final int material_grey_800 = 1253;
        public static final int material_grey_850 = 1254;
        public static final int material_grey_900 = 1255;
        public static final int material_on_background_disabled = 1256;
        public static final int material_on_background_emphasis_high_type = 1257;
        public static final int material_on_background_emphasis_medium = 1258;
        public static final int material_on_primary_disabled = 1259;
        public static final int material_on_primary_emphasis_high_type = 1260;
        public static final int material_on_primary_emphasis_medium = 1261;
        public static final int material_on_surface_disabled = 1262;
        public static final int material_on_surface_emphasis_high_type = 1263;
        public static final int material_on_surface_emphasis_medium = 1264;
        public static final int material_on_surface_stroke = 1265;
        public static final int material_slider_active_tick_marks_color = 1266;
        public static final int material_slider_active_track_color = 1267;
        public static final int material_slider_halo_color = 1268;
        public static final int material_slider_inactive_tick_marks_color = 1269;
        public static final int material_slider_inactive_track_color = 1270;
        public static final int material_slider_thumb_color = 1271;
        public static final int material_timepicker_button_background = 1272;
        public static final int material_timepicker_button_stroke = 1273;
        public static final int material_timepicker_clock_text_color = 1274;
        public static final int material_timepicker_clockface = 1275;
        public static final int material_timepicker_modebutton_tint = 1276;
        public static final int message_content_color = 1277;
        public static final int mtrl_bottom_nav_colored_item_tint = 1278;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1279;
        public static final int mtrl_bottom_nav_item_tint = 1280;
        public static final int mtrl_bottom_nav_ripple_color = 1281;
        public static final int mtrl_btn_bg_color_disabled = 1282;
        public static final int mtrl_btn_bg_color_selector = 1283;
        public static final int mtrl_btn_ripple_color = 1284;
        public static final int mtrl_btn_stroke_color_selector = 1285;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1286;
        public static final int mtrl_btn_text_btn_ripple_color = 1287;
        public static final int mtrl_btn_text_color_disabled = 1288;
        public static final int mtrl_btn_text_color_selector = 1289;
        public static final int mtrl_btn_transparent_bg_color = 1290;
        public static final int mtrl_calendar_item_stroke_color = 1291;
        public static final int mtrl_calendar_selected_range = 1292;
        public static final int mtrl_card_view_foreground = 1293;
        public static final int mtrl_card_view_ripple = 1294;
        public static final int mtrl_chip_background_color = 1295;
        public static final int mtrl_chip_close_icon_tint = 1296;
        public static final int mtrl_chip_ripple_color = 1297;
        public static final int mtrl_chip_surface_color = 1298;
        public static final int mtrl_chip_text_color = 1299;
        public static final int mtrl_choice_chip_background_color = 1300;
        public static final int mtrl_choice_chip_ripple_color = 1301;
        public static final int mtrl_choice_chip_text_color = 1302;
        public static final int mtrl_error = 1303;
        public static final int mtrl_fab_bg_color_selector = 1304;
        public static final int mtrl_fab_icon_text_color_selector = 1305;
        public static final int mtrl_fab_ripple_color = 1306;
        public static final int mtrl_filled_background_color = 1307;
        public static final int mtrl_filled_icon_tint = 1308;
        public static final int mtrl_filled_stroke_color = 1309;
        public static final int mtrl_indicator_text_color = 1310;
        public static final int mtrl_navigation_item_background_color = 1311;
        public static final int mtrl_navigation_item_icon_tint = 1312;
        public static final int mtrl_navigation_item_text_color = 1313;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1314;
        public static final int mtrl_on_surface_ripple_color = 1315;
        public static final int mtrl_outlined_icon_tint = 1316;
        public static final int mtrl_outlined_stroke_color = 1317;
        public static final int mtrl_popupmenu_overlay_color = 1318;
        public static final int mtrl_scrim_color = 1319;
        public static final int mtrl_tabs_colored_ripple_color = 1320;
        public static final int mtrl_tabs_icon_color_selector = 1321;
        public static final int mtrl_tabs_icon_color_selector_colored = 1322;
        public static final int mtrl_tabs_legacy_text_color_selector = 1323;
        public static final int mtrl_tabs_ripple_color = 1324;
        public static final int mtrl_text_btn_text_color_selector = 1325;
        public static final int mtrl_textinput_default_box_stroke_color = 1326;
        public static final int mtrl_textinput_disabled_color = 1327;
        public static final int mtrl_textinput_filled_box_default_background_color = 1328;
        public static final int mtrl_textinput_focused_box_stroke_color = 1329;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1330;
        public static final int nav_background = 1331;
        public static final int nav_tint = 1332;
        public static final int normal_background = 1333;
        public static final int normal_gray_background = 1334;
        public static final int notice_background = 1335;
        public static final int notification_action_color_filter = 1336;
        public static final int notification_icon_bg_color = 1337;
        public static final int notification_material_background_media_default_color = 1338;
        public static final int pink_border = 1339;
        public static final int pink_button_border = 1340;
        public static final int pink_purple = 1341;
        public static final int pink_shadow = 1342;
        public static final int place_holder = 1343;
        public static final int primary = 1344;
        public static final int primary_dark_material_dark = 1345;
        public static final int primary_dark_material_light = 1346;
        public static final int primary_material_dark = 1347;
        public static final int primary_material_light = 1348;
        public static final int primary_text_default_material_dark = 1349;
        public static final int primary_text_default_material_light = 1350;
        public static final int primary_text_disabled_material_dark = 1351;
        public static final int primary_text_disabled_material_light = 1352;
        public static final int radiobutton_themeable_attribute_color = 1353;
        public static final int red_action_color = 1354;
        public static final int ref_content_color = 1355;
        public static final int ripple_material_dark = 1356;
        public static final int ripple_material_light = 1357;
        public static final int secondary_text_default_material_dark = 1358;
        public static final int secondary_text_default_material_light = 1359;
        public static final int secondary_text_disabled_material_dark = 1360;
        public static final int secondary_text_disabled_material_light = 1361;
        public static final int separator = 1362;
        public static final int success = 1363;
        public static final int switch_thumb_disabled_material_dark = 1364;
        public static final int switch_thumb_disabled_material_light = 1365;
        public static final int switch_thumb_material_dark = 1366;
        public static final int switch_thumb_material_light = 1367;
        public static final int switch_thumb_normal_material_dark = 1368;
        public static final int switch_thumb_normal_material_light = 1369;
        public static final int tag_background = 1370;
        public static final int tag_foreground = 1371;
        public static final int test_mtrl_calendar_day = 1372;
        public static final int test_mtrl_calendar_day_selected = 1373;
        public static final int text_nav_tag = 1374;
        public static final int text_notice = 1375;
        public static final int theme_black = 1376;
        public static final int theme_red = 1377;
        public static final int theme_red_dark = 1378;
        public static final int tooltip_background_dark = 1379;
        public static final int tooltip_background_light = 1380;
        public static final int transparent = 1381;
        public static final int transparent_backgtround = 1382;
        public static final int white = 1383;
        public static final int zxing_custom_possible_result_points = 1384;
        public static final int zxing_custom_result_view = 1385;
        public static final int zxing_custom_viewfinder_laser = 1386;
        public static final int zxing_custom_viewfinder_mask = 1387;
        public static final int zxing_possible_result_points = 1388;
        public static final int zxing_result_view = 1389;
        public static final int zxing_status_text = 1390;
        public static final int zxing_transparent = 1391;
        public static final int zxing_viewfinder_laser = 1392;
        public static final int zxing_viewfinder_mask = 1393;
    }

    /**
     * This group has four fields, 1125 to 1128, ending directly below the first color value, 1129.
     * A fifth field numbered 1129 would collide with
     * abc_background_cache_hint_selector_material_dark unless the color numbers moved up as well.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1125;
        public static final int abc_allow_stacked_button_bar = 1126;
        public static final int abc_config_actionMenuItemAllCaps = 1127;
        public static final int mtrl_btn_textappearance_all_caps = 1128;
    }

    /**
     * Numbers in this group run from 1780 to 1839, one per field in character-code order. None of
     * the values between 1394 and 1779 are used by any field in this file, so this group does not
     * touch color's range.
     */
    public static final class dimen {
        public static final int mtrl_snackbar_background_corner_radius = 1780;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 1781;
        public static final int mtrl_snackbar_margin = 1782;
        public static final int mtrl_snackbar_message_margin_horizontal = 1783;
        public static final int mtrl_snackbar_padding_horizontal = 1784;
        public static final int mtrl_switch_thumb_elevation = 1785;
        public static final int mtrl_textinput_box_bottom_offset = 1786;
        public static final int mtrl_textinput_box_corner_radius_medium = 1787;
        public static final int mtrl_textinput_box_corner_radius_small = 1788;
        public static final int mtrl_textinput_box_label_cutout_padding = 1789;
        public static final int mtrl_textinput_box_padding_end = 1790;
        public static final int mtrl_textinput_box_stroke_width_default = 1791;
        public static final int mtrl_textinput_box_stroke_width_focused = 1792;
        public static final int mtrl_textinput_counter_margin_start = 1793;
        public static final int mtrl_textinput_end_icon_margin_start = 1794;
        public static final int mtrl_textinput_outline_box_expanded_padding = 1795;
        public static final int mtrl_textinput_start_icon_margin_end = 1796;
        public static final int mtrl_toolbar_default_height = 1797;
        public static final int mtrl_tooltip_arrowSize = 1798;
        public static final int mtrl_tooltip_cornerSize = 1799;
        public static final int mtrl_tooltip_minHeight = 1800;
        public static final int mtrl_tooltip_minWidth = 1801;
        public static final int mtrl_tooltip_padding = 1802;
        public static final int mtrl_transition_shared_axis_slide_distance = 1803;
        public static final int name_font = 1804;
        public static final int notification_action_icon_size = 1805;
        public static final int notification_action_text_size = 1806;
        public static final int notification_big_circle_margin = 1807;
        public static final int notification_content_margin_start = 1808;
        public static final int notification_large_icon_height = 1809;
        public static final int notification_large_icon_width = 1810;
        public static final int notification_main_column_padding_top = 1811;
        public static final int notification_media_narrow_margin = 1812;
        public static final int notification_right_icon_size = 1813;
        public static final int notification_right_side_padding_top = 1814;
        public static final int notification_small_icon_background_padding = 1815;
        public static final int notification_small_icon_size_as_large = 1816;
        public static final int notification_subtext_size = 1817;
        public static final int notification_top_pad = 1818;
        public static final int notification_top_pad_large_text = 1819;
        public static final int primary_font = 1820;
        public static final int section_header_font = 1821;
        public static final int small_title_font = 1822;
        /**
         * Like every other field, this one is only an int and carries no unit or size itself. Any
         * size is looked up by number elsewhere, so the digits in the name have no effect on the
         * value 1823.
         */
        public static final int sp_14 = 1823;
        public static final int sub_name_font = 1824;
        public static final int subtitle_corner_radius = 1825;
        public static final int subtitle_outline_width = 1826;
        public static final int subtitle_shadow_offset = 1827;
        public static final int subtitle_shadow_radius = 1828;
        public static final int tags_font = 1829;
        public static final int test_mtrl_calendar_day_cornerSize = 1830;
        public static final int tooltip_corner_radius = 1831;
        public static final int tooltip_horizontal_padding = 1832;
        public static final int tooltip_margin = 1833;
        public static final int tooltip_precise_anchor_extra_offset = 1834;
        public static final int tooltip_precise_anchor_threshold = 1835;
        public static final int tooltip_vertical_padding = 1836;
        public static final int tooltip_y_offset_non_touch = 1837;
        public static final int tooltip_y_offset_touch = 1838;
        /**
         * This is the last field in the file, so 1839 is the highest number defined here.
         */
        public static final int yms_dimens_50_0_px = 1839;
    }
}
