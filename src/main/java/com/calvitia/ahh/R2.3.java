package com.calvitia.ahh;

/**
 * Every field here is a static final int initialised with a literal, so it is a compile-time
 * constant. It can be used in annotations and switch cases, and Java copies its value into each
 * class that reads it. Changing a value therefore needs every user recompiled. Otherwise old
 * copies keep the previous number.
 */
public final class R2 {

    /**
     * No two entries in this class share a value, and none falls in the styleable range from
     * 0x1bf0 to 0x1ca2. A value here maps back to exactly one name. Keep both properties when
     * adding an entry.
     */
    public static final class style {
        /**
         * AhhDialogStyle still follows the listing order. Its 'h' sorts before the 'l' of
         * AlertDialog, and it takes the lowest value in this class, 0x125d.
         */
        public static final int AhhDialogStyle=0x125d;

        public static final int AlertDialog_AppCompat=0x125e;
        public static final int AlertDialog_AppCompat_Light=0x125f;
        public static final int AndroidThemeColorAccentYellow=0x1260;
        public static final int Animation_AppCompat_Dialog=0x1261;
        public static final int Animation_AppCompat_DropDownUp=0x1262;
        public static final int Animation_AppCompat_Tooltip=0x1263;
        public static final int Animation_Design_BottomSheetDialog=0x1264;
        public static final int Animation_MaterialComponents_BottomSheetDialog=0x1265;
        public static final int AppTheme=0x1266;
        public static final int AppTheme_Launcher=0x1267;
        public static final int AutoMatch=0x1268;
        public static final int AutoMatch_Horizontal=0x1269;
        public static final int AutoMatch_Vertical=0x126a;
        public static final int AutoWrap=0x126b;
        public static final int AutoWrap_Horizontal=0x126c;
        public static final int AutoWrap_Vertical=0x126d;
        public static final int Base_AlertDialog_AppCompat=0x126e;
        public static final int Base_AlertDialog_AppCompat_Light=0x126f;
        public static final int Base_Animation_AppCompat_Dialog=0x1270;
        public static final int Base_Animation_AppCompat_DropDownUp=0x1271;
        public static final int Base_Animation_AppCompat_Tooltip=0x1272;
        public static final int Base_CardView=0x1273;
        /**
         * This line shows the two orders disagreeing. TitleBackground is listed first because 'B'
         * (0x42) sorts before '_', yet it gets 0x1275. The next line,
         * Base_DialogWindowTitle_AppCompat, gets 0x1274 because its underscore ranks below the
         * 'B'.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=0x1275;
        public static final int Base_DialogWindowTitle_AppCompat=0x1274;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x1276;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x1277;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x1278;
        public static final int Base_TextAppearance_AppCompat=0x1279;
        public static final int Base_TextAppearance_AppCompat_Body1=0x127a;
        public static final int Base_TextAppearance_AppCompat_Body2=0x127b;
        public static final int Base_TextAppearance_AppCompat_Button=0x127c;
        public static final int Base_TextAppearance_AppCompat_Caption=0x127d;
        public static final int Base_TextAppearance_AppCompat_Display1=0x127e;
        public static final int Base_TextAppearance_AppCompat_Display2=0x127f;
        public static final int Base_TextAppearance_AppCompat_Display3=0x1280;
        public static final int Base_TextAppearance_AppCompat_Display4=0x1281;
        public static final int Base_TextAppearance_AppCompat_Headline=0x1282;
        public static final int Base_TextAppearance_AppCompat_Inverse=0x1283;
        public static final int Base_TextAppearance_AppCompat_Large=0x1284;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x1285;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x1286;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x1287;
        public static final int Base_TextAppearance_AppCompat_Medium=0x1288;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x1289;
        public static final int Base_TextAppearance_AppCompat_Menu=0x128a;
        public static final int Base_TextAppearance_AppCompat_SearchResult=0x128b;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x128c;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x128d;
        public static final int Base_TextAppearance_AppCompat_Small=0x128e;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x128f;
        public static final int Base_TextAppearance_AppCompat_Subhead=0x1290;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x1291;
        public static final int Base_TextAppearance_AppCompat_Title=0x1292;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x1293;
        public static final int Base_TextAppearance_AppCompat_Tooltip=0x1294;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x1295;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x1296;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x1297;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x1298;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x1299;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x129a;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x129b;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=0x129c;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x129d;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x129e;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x129f;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x12a0;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x12a1;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x12a2;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x12a3;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x12a4;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x12a5;
        public static final int Base_TextAppearance_MaterialComponents_Badge=0x12a6;
        public static final int Base_TextAppearance_MaterialComponents_Button=0x12a7;
        public static final int Base_TextAppearance_MaterialComponents_Headline6=0x12a8;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x12a9;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x12aa;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x12ab;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x12ac;
        /**
         * The Base_ThemeOverlay block is listed before Base_Theme_ because 'O' sorts before '_'.
         * Its values, 0x12ce to 0x12d9, come after the whole Base_Theme_ block, 0x12ad to 0x12cd.
         */
        public static final int Base_ThemeOverlay_AppCompat=0x12ce;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x12cf;
        public static final int Base_ThemeOverlay_AppCompat_Dark=0x12d0;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x12d1;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=0x12d2;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x12d3;
        public static final int Base_ThemeOverlay_AppCompat_Light=0x12d4;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x12d5;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x12d6;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x12d7;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x12d8;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x12d9;
        public static final int Base_Theme_AppCompat=0x12ad;
        public static final int Base_Theme_AppCompat_CompactMenu=0x12ae;
        public static final int Base_Theme_AppCompat_Dialog=0x12af;
        /**
         * DialogWhenLarge is listed ahead of the Dialog_ variants because 'W' sorts before '_'. It
         * gets 0x12b3, just after Dialog_MinWidth at 0x12b2.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x12b3;
        public static final int Base_Theme_AppCompat_Dialog_Alert=0x12b0;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x12b1;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x12b2;
        public static final int Base_Theme_AppCompat_Light=0x12b4;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x12b5;
        public static final int Base_Theme_AppCompat_Light_Dialog=0x12b6;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x12ba;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x12b7;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x12b8;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x12b9;
        public static final int Base_Theme_MaterialComponents=0x12bb;
        public static final int Base_Theme_MaterialComponents_Bridge=0x12bc;
        public static final int Base_Theme_MaterialComponents_CompactMenu=0x12bd;
        public static final int Base_Theme_MaterialComponents_Dialog=0x12be;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x12c3;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x12bf;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x12c0;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x12c1;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x12c2;
        public static final int Base_Theme_MaterialComponents_Light=0x12c4;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=0x12c5;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x12c6;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x12c7;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=0x12c8;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x12cd;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x12c9;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x12ca;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x12cb;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x12cc;
        /**
         * The V14 overlays again are listed before the V14 themes but take higher values, 0x12e3
         * to 0x12e6 against 0x12da to 0x12e2. The same split holds for the V21 entries below.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x12e3;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x12e4;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x12e5;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x12e6;
        public static final int Base_V14_Theme_MaterialComponents=0x12da;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=0x12db;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=0x12dc;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x12dd;
        public static final int Base_V14_Theme_MaterialComponents_Light=0x12de;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x12df;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x12e0;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x12e1;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x12e2;
        /**
         * 0x12ef and 0x12f0 are the highest values in this class. The two V21 theme entries after
         * them take 0x12e7 and 0x12e8.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x12ef;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x12f0;
        public static final int Base_V21_Theme_AppCompat=0x12e7;
        public static final int Base_V21_Theme_AppCompat_Dialog=0x12e8;
    }

    /**
     * Each name joins a group prefix and an attribute name with an underscore, such as
     * Toolbar_title. Each group's values form one unbroken run. Groups take their runs in an order
     * where a shorter group name comes before a longer one that extends it. For example, View
     * (0x1c70 to 0x1c74) comes before ViewBackgroundHelper (0x1c75 to 0x1c77).
     */
    public static final class styleable {
        public static final int TextInputLayout_boxBackgroundColor=0x1bf0;
        public static final int TextInputLayout_boxBackgroundMode=0x1bf1;
        public static final int TextInputLayout_boxCollapsedPaddingTop=0x1bf2;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd=0x1bf3;
        public static final int TextInputLayout_boxCornerRadiusBottomStart=0x1bf4;
        public static final int TextInputLayout_boxCornerRadiusTopEnd=0x1bf5;
        public static final int TextInputLayout_boxCornerRadiusTopStart=0x1bf6;
        public static final int TextInputLayout_boxStrokeColor=0x1bf7;
        public static final int TextInputLayout_boxStrokeErrorColor=0x1bf8;
        public static final int TextInputLayout_boxStrokeWidth=0x1bf9;
        public static final int TextInputLayout_boxStrokeWidthFocused=0x1bfa;
        public static final int TextInputLayout_counterEnabled=0x1bfb;
        public static final int TextInputLayout_counterMaxLength=0x1bfc;
        public static final int TextInputLayout_counterOverflowTextAppearance=0x1bfd;
        public static final int TextInputLayout_counterOverflowTextColor=0x1bfe;
        public static final int TextInputLayout_counterTextAppearance=0x1bff;
        public static final int TextInputLayout_counterTextColor=0x1c00;
        public static final int TextInputLayout_endIconCheckable=0x1c01;
        public static final int TextInputLayout_endIconContentDescription=0x1c02;
        public static final int TextInputLayout_endIconDrawable=0x1c03;
        public static final int TextInputLayout_endIconMode=0x1c04;
        public static final int TextInputLayout_endIconTint=0x1c05;
        public static final int TextInputLayout_endIconTintMode=0x1c06;
        public static final int TextInputLayout_errorContentDescription=0x1c07;
        public static final int TextInputLayout_errorEnabled=0x1c08;
        public static final int TextInputLayout_errorIconDrawable=0x1c09;
        public static final int TextInputLayout_errorIconTint=0x1c0a;
        public static final int TextInputLayout_errorIconTintMode=0x1c0b;
        public static final int TextInputLayout_errorTextAppearance=0x1c0c;
        public static final int TextInputLayout_errorTextColor=0x1c0d;
        public static final int TextInputLayout_expandedHintEnabled=0x1c0e;
        public static final int TextInputLayout_helperText=0x1c0f;
        public static final int TextInputLayout_helperTextEnabled=0x1c10;
        public static final int TextInputLayout_helperTextTextAppearance=0x1c11;
        public static final int TextInputLayout_helperTextTextColor=0x1c12;
        public static final int TextInputLayout_hintAnimationEnabled=0x1c13;
        public static final int TextInputLayout_hintEnabled=0x1c14;
        public static final int TextInputLayout_hintTextAppearance=0x1c15;
        public static final int TextInputLayout_hintTextColor=0x1c16;
        public static final int TextInputLayout_passwordToggleContentDescription=0x1c17;
        public static final int TextInputLayout_passwordToggleDrawable=0x1c18;
        public static final int TextInputLayout_passwordToggleEnabled=0x1c19;
        public static final int TextInputLayout_passwordToggleTint=0x1c1a;
        public static final int TextInputLayout_passwordToggleTintMode=0x1c1b;
        public static final int TextInputLayout_placeholderText=0x1c1c;
        public static final int TextInputLayout_placeholderTextAppearance=0x1c1d;
        public static final int TextInputLayout_placeholderTextColor=0x1c1e;
        public static final int TextInputLayout_prefixText=0x1c1f;
        public static final int TextInputLayout_prefixTextAppearance=0x1c20;
        public static final int TextInputLayout_prefixTextColor=0x1c21;
        public static final int TextInputLayout_shapeAppearance=0x1c22;
        public static final int TextInputLayout_shapeAppearanceOverlay=0x1c23;
        public static final int TextInputLayout_startIconCheckable=0x1c24;
        public static final int TextInputLayout_startIconContentDescription=0x1c25;
        public static final int TextInputLayout_startIconDrawable=0x1c26;
        public static final int TextInputLayout_startIconTint=0x1c27;
        public static final int TextInputLayout_startIconTintMode=0x1c28;
        public static final int TextInputLayout_suffixText=0x1c29;
        public static final int TextInputLayout_suffixTextAppearance=0x1c2a;
        public static final int TextInputLayout_suffixTextColor=0x1c2b;
        /**
         * Within a group, entries with the android_ prefix take the lowest values, and the group's
         * other entries follow in name order. Here android_textAppearance is 0x1c2c, ahead of
         * enforceMaterialTheme at 0x1c2d.
         */
        public static final int ThemeEnforcement_android_textAppearance=0x1c2c;
        public static final int ThemeEnforcement_enforceMaterialTheme=0x1c2d;
        public static final int ThemeEnforcement_enforceTextAppearance=0x1c2e;
        /**
         * The two android_ entries, gravity at 0x1c2f and minHeight at 0x1c30, come first.
         * buttonGravity continues at 0x1c31.
         */
        public static final int Toolbar_android_gravity=0x1c2f;
        public static final int Toolbar_android_minHeight=0x1c30;
        public static final int Toolbar_buttonGravity=0x1c31;
        public static final int Toolbar_collapseContentDescription=0x1c32;
        public static final int Toolbar_collapseIcon=0x1c33;
        public static final int Toolbar_contentInsetEnd=0x1c34;
        public static final int Toolbar_contentInsetEndWithActions=0x1c35;
        public static final int Toolbar_contentInsetLeft=0x1c36;
        public static final int Toolbar_contentInsetRight=0x1c37;
        public static final int Toolbar_contentInsetStart=0x1c38;
        public static final int Toolbar_contentInsetStartWithNavigation=0x1c39;
        public static final int Toolbar_logo=0x1c3a;
        public static final int Toolbar_logoDescription=0x1c3b;
        public static final int Toolbar_maxButtonHeight=0x1c3c;
        public static final int Toolbar_menu=0x1c3d;
        public static final int Toolbar_navigationContentDescription=0x1c3e;
        public static final int Toolbar_navigationIcon=0x1c3f;
        public static final int Toolbar_popupTheme=0x1c40;
        public static final int Toolbar_subtitle=0x1c41;
        public static final int Toolbar_subtitleTextAppearance=0x1c42;
        public static final int Toolbar_subtitleTextColor=0x1c43;
        public static final int Toolbar_title=0x1c44;
        public static final int Toolbar_titleMargin=0x1c45;
        public static final int Toolbar_titleMarginBottom=0x1c46;
        public static final int Toolbar_titleMarginEnd=0x1c47;
        public static final int Toolbar_titleMarginStart=0x1c48;
        public static final int Toolbar_titleMarginTop=0x1c49;
        public static final int Toolbar_titleMargins=0x1c4a;
        public static final int Toolbar_titleTextAppearance=0x1c4b;
        public static final int Toolbar_titleTextColor=0x1c4c;
        /**
         * The android_ entries in this group are not valued in name order. textAppearance is
         * 0x1c4d, padding 0x1c4e, layout_margin 0x1c4f, minWidth 0x1c50, minHeight 0x1c51 and text
         * 0x1c52. The one entry without the prefix, backgroundTint, takes the last value, 0x1c53.
         */
        public static final int Tooltip_android_layout_margin=0x1c4f;
        public static final int Tooltip_android_minHeight=0x1c51;
        public static final int Tooltip_android_minWidth=0x1c50;
        public static final int Tooltip_android_padding=0x1c4e;
        public static final int Tooltip_android_text=0x1c52;
        public static final int Tooltip_android_textAppearance=0x1c4d;
        public static final int Tooltip_backgroundTint=0x1c53;
        /**
         * The android_ values follow their own order, not the names. transformPivotX/Y are 0x1c54
         * and 0x1c55, translationX/Y 0x1c56 and 0x1c57, scaleX/Y 0x1c58 and 0x1c59, rotation,
         * rotationX and rotationY 0x1c5a to 0x1c5c, translationZ 0x1c5d and elevation 0x1c5e.
         * transformPivotTarget, which lacks the prefix, is last at 0x1c5f.
         */
        public static final int Transform_android_elevation=0x1c5e;
        public static final int Transform_android_rotation=0x1c5a;
        public static final int Transform_android_rotationX=0x1c5b;
        public static final int Transform_android_rotationY=0x1c5c;
        public static final int Transform_android_scaleX=0x1c58;
        public static final int Transform_android_scaleY=0x1c59;
        public static final int Transform_android_transformPivotX=0x1c54;
        public static final int Transform_android_transformPivotY=0x1c55;
        public static final int Transform_android_translationX=0x1c56;
        public static final int Transform_android_translationY=0x1c57;
        public static final int Transform_android_translationZ=0x1c5d;
        public static final int Transform_transformPivotTarget=0x1c5f;
        public static final int Transition_android_id=0x1c60;
        public static final int Transition_autoTransition=0x1c61;
        public static final int Transition_constraintSetEnd=0x1c62;
        public static final int Transition_constraintSetStart=0x1c63;
        public static final int Transition_duration=0x1c64;
        public static final int Transition_layoutDuringTransition=0x1c65;
        public static final int Transition_motionInterpolator=0x1c66;
        public static final int Transition_pathMotionArc=0x1c67;
        public static final int Transition_staggered=0x1c68;
        public static final int Transition_transitionDisable=0x1c69;
        public static final int Transition_transitionFlags=0x1c6a;
        public static final int Variant_constraints=0x1c6b;
        public static final int Variant_region_heightLessThan=0x1c6c;
        public static final int Variant_region_heightMoreThan=0x1c6d;
        public static final int Variant_region_widthLessThan=0x1c6e;
        public static final int Variant_region_widthMoreThan=0x1c6f;
        /**
         * This group is listed before View_ but takes values after it. 'B' sorts before '_' in the
         * listing, while the value order puts the shorter group name View first.
         */
        public static final int ViewBackgroundHelper_android_background=0x1c75;
        public static final int ViewBackgroundHelper_backgroundTint=0x1c76;
        public static final int ViewBackgroundHelper_backgroundTintMode=0x1c77;
        public static final int ViewPager2_android_orientation=0x1c78;
        /**
         * The android_ entries here are also not valued in name order. id is 0x1c79, layout 0x1c7a
         * and inflatedId 0x1c7b.
         */
        public static final int ViewStubCompat_android_id=0x1c79;
        public static final int ViewStubCompat_android_inflatedId=0x1c7b;
        public static final int ViewStubCompat_android_layout=0x1c7a;
        /**
         * android_id takes this group's first value, 0x1c7c, though it is listed third.
         * SharedValue continues at 0x1c7d. Uppercase 'S' sorts before lowercase 'a', which is why
         * SharedValue is listed ahead of android_id.
         */
        public static final int ViewTransition_SharedValue=0x1c7d;
        public static final int ViewTransition_SharedValueId=0x1c7e;
        public static final int ViewTransition_android_id=0x1c7c;
        public static final int ViewTransition_clearsTag=0x1c7f;
        public static final int ViewTransition_duration=0x1c80;
        public static final int ViewTransition_ifTagNotSet=0x1c81;
        public static final int ViewTransition_ifTagSet=0x1c82;
        public static final int ViewTransition_motionInterpolator=0x1c83;
        public static final int ViewTransition_motionTarget=0x1c84;
        public static final int ViewTransition_onStateTransition=0x1c85;
        public static final int ViewTransition_pathMotionArc=0x1c86;
        public static final int ViewTransition_setsTag=0x1c87;
        public static final int ViewTransition_transitionDisable=0x1c88;
        public static final int ViewTransition_upDuration=0x1c89;
        public static final int ViewTransition_viewTransitionMode=0x1c8a;
        /**
         * The View_ group is listed after every other View-prefixed group, because '_' sorts after
         * 'B', 'P', 'S' and 'T'. Its values, 0x1c70 to 0x1c74, are the lowest of those groups.
         * android_theme (0x1c70) precedes android_focusable (0x1c71) in value.
         */
        public static final int View_android_focusable=0x1c71;
        public static final int View_android_theme=0x1c70;
        public static final int View_paddingEnd=0x1c72;
        public static final int View_paddingStart=0x1c73;
        public static final int View_theme=0x1c74;
        public static final int WheelView_isCyclic=0x1c8b;
        public static final int WheelView_isEnable=0x1c8c;
        public static final int WheelView_itemNumber=0x1c8d;
        public static final int WheelView_lineColor=0x1c8e;
        public static final int WheelView_lineHeight=0x1c8f;
        public static final int WheelView_maskDarkColor=0x1c90;
        public static final int WheelView_maskLightColor=0x1c91;
        public static final int WheelView_noEmpty=0x1c92;
        public static final int WheelView_normalTextColor=0x1c93;
        public static final int WheelView_normalTextSize=0x1c94;
        public static final int WheelView_selectedTextColor=0x1c95;
        public static final int WheelView_selectedTextSize=0x1c96;
        public static final int WheelView_unitHeight=0x1c97;
        /**
         * Names that start with a lowercase letter are listed after all uppercase ones, because
         * lowercase letters sort after uppercase in character order. They also hold the highest
         * values, 0x1c98 to 0x1ca2.
         */
        public static final int include_constraintSet=0x1c98;
        public static final int zxing_camera_preview_zxing_framing_rect_height=0x1c99;
        public static final int zxing_camera_preview_zxing_framing_rect_width=0x1c9a;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy=0x1c9b;
        public static final int zxing_camera_preview_zxing_use_texture_view=0x1c9c;
        public static final int zxing_finder_zxing_possible_result_points=0x1c9d;
        public static final int zxing_finder_zxing_result_view=0x1c9e;
        public static final int zxing_finder_zxing_viewfinder_laser=0x1c9f;
        public static final int zxing_finder_zxing_viewfinder_laser_visibility=0x1ca0;
        public static final int zxing_finder_zxing_viewfinder_mask=0x1ca1;
        public static final int zxing_view_zxing_scanner_layout=0x1ca2;
    }
}
