package com.calvitia.module.baselibrary;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Callers get the number copied into their own class files at compile time. Changing a value here
 * has no effect on code that was compiled against the old value until that code is recompiled.
 */
public final class R2 {
  /**
   * The values in this group rise by exactly one, in the order listed, from 5693 up to 5860. That
   * is 168 entries. Adding a name in the middle shifts every later value by one, so all dependent
   * code has to be rebuilt together.
   */
  public static final class styleable {
    /**
     * Being constant expressions, these fields can appear as annotation arguments and as switch
     * case labels. A non-final or computed field could not.
     */
    public static final int TextInputLayout_counterEnabled = 5693;

    public static final int TextInputLayout_counterMaxLength = 5694;

    public static final int TextInputLayout_counterOverflowTextAppearance = 5695;

    public static final int TextInputLayout_counterOverflowTextColor = 5696;

    public static final int TextInputLayout_counterTextAppearance = 5697;

    public static final int TextInputLayout_counterTextColor = 5698;

    public static final int TextInputLayout_endIconCheckable = 5699;

    public static final int TextInputLayout_endIconContentDescription = 5700;

    public static final int TextInputLayout_endIconDrawable = 5701;

    public static final int TextInputLayout_endIconMode = 5702;

    public static final int TextInputLayout_endIconTint = 5703;

    public static final int TextInputLayout_endIconTintMode = 5704;

    public static final int TextInputLayout_errorContentDescription = 5705;

    public static final int TextInputLayout_errorEnabled = 5706;

    public static final int TextInputLayout_errorIconDrawable = 5707;

    public static final int TextInputLayout_errorIconTint = 5708;

    public static final int TextInputLayout_errorIconTintMode = 5709;

    public static final int TextInputLayout_errorTextAppearance = 5710;

    public static final int TextInputLayout_errorTextColor = 5711;

    public static final int TextInputLayout_expandedHintEnabled = 5712;

    public static final int TextInputLayout_helperText = 5713;

    public static final int TextInputLayout_helperTextEnabled = 5714;

    public static final int TextInputLayout_helperTextTextAppearance = 5715;

    public static final int TextInputLayout_helperTextTextColor = 5716;

    public static final int TextInputLayout_hintAnimationEnabled = 5717;

    public static final int TextInputLayout_hintEnabled = 5718;

    public static final int TextInputLayout_hintTextAppearance = 5719;

    public static final int TextInputLayout_hintTextColor = 5720;

    public static final int TextInputLayout_passwordToggleContentDescription = 5721;

    public static final int TextInputLayout_passwordToggleDrawable = 5722;

    public static final int TextInputLayout_passwordToggleEnabled = 5723;

    public static final int TextInputLayout_passwordToggleTint = 5724;

    public static final int TextInputLayout_passwordToggleTintMode = 5725;

    public static final int TextInputLayout_placeholderText = 5726;

    public static final int TextInputLayout_placeholderTextAppearance = 5727;

    public static final int TextInputLayout_placeholderTextColor = 5728;

    public static final int TextInputLayout_prefixText = 5729;

    public static final int TextInputLayout_prefixTextAppearance = 5730;

    public static final int TextInputLayout_prefixTextColor = 5731;

    public static final int TextInputLayout_shapeAppearance = 5732;

    public static final int TextInputLayout_shapeAppearanceOverlay = 5733;

    public static final int TextInputLayout_startIconCheckable = 5734;

    public static final int TextInputLayout_startIconContentDescription = 5735;

    public static final int TextInputLayout_startIconDrawable = 5736;

    public static final int TextInputLayout_startIconTint = 5737;

    public static final int TextInputLayout_startIconTintMode = 5738;

    public static final int TextInputLayout_suffixText = 5739;

    public static final int TextInputLayout_suffixTextAppearance = 5740;

    /**
     * The TextInputLayout entries run from 5693 up to 5741, which is 49 consecutive values. The
     * next group continues directly at 5742, with no gap left between groups.
     */
    public static final int TextInputLayout_suffixTextColor = 5741;

    public static final int ThemeEnforcement_android_textAppearance = 5742;

    public static final int ThemeEnforcement_enforceMaterialTheme = 5743;

    public static final int ThemeEnforcement_enforceTextAppearance = 5744;

    public static final int Toolbar_android_gravity = 5745;

    public static final int Toolbar_android_minHeight = 5746;

    public static final int Toolbar_buttonGravity = 5747;

    public static final int Toolbar_collapseContentDescription = 5748;

    public static final int Toolbar_collapseIcon = 5749;

    public static final int Toolbar_contentInsetEnd = 5750;

    public static final int Toolbar_contentInsetEndWithActions = 5751;

    public static final int Toolbar_contentInsetLeft = 5752;

    public static final int Toolbar_contentInsetRight = 5753;

    public static final int Toolbar_contentInsetStart = 5754;

    public static final int Toolbar_contentInsetStartWithNavigation = 5755;

    public static final int Toolbar_logo = 5756;

    public static final int Toolbar_logoDescription = 5757;

    public static final int Toolbar_maxButtonHeight = 5758;

    public static final int Toolbar_menu = 5759;

    public static final int Toolbar_navigationContentDescription = 5760;

    public static final int Toolbar_navigationIcon = 5761;

    public static final int Toolbar_popupTheme = 5762;

    public static final int Toolbar_subtitle = 5763;

    public static final int Toolbar_subtitleTextAppearance = 5764;

    public static final int Toolbar_subtitleTextColor = 5765;

    public static final int Toolbar_title = 5766;

    public static final int Toolbar_titleMargin = 5767;

    public static final int Toolbar_titleMarginBottom = 5768;

    public static final int Toolbar_titleMarginEnd = 5769;

    public static final int Toolbar_titleMarginStart = 5770;

    public static final int Toolbar_titleMarginTop = 5771;

    public static final int Toolbar_titleMargins = 5772;

    public static final int Toolbar_titleTextAppearance = 5773;

    public static final int Toolbar_titleTextColor = 5774;

    public static final int Tooltip_android_layout_margin = 5775;

    public static final int Tooltip_android_minHeight = 5776;

    public static final int Tooltip_android_minWidth = 5777;

    public static final int Tooltip_android_padding = 5778;

    public static final int Tooltip_android_text = 5779;

    public static final int Tooltip_android_textAppearance = 5780;

    public static final int Tooltip_backgroundTint = 5781;

    public static final int Transform_android_elevation = 5782;

    public static final int Transform_android_rotation = 5783;

    public static final int Transform_android_rotationX = 5784;

    public static final int Transform_android_rotationY = 5785;

    public static final int Transform_android_scaleX = 5786;

    public static final int Transform_android_scaleY = 5787;

    public static final int Transform_android_transformPivotX = 5788;

    public static final int Transform_android_transformPivotY = 5789;

    public static final int Transform_android_translationX = 5790;

    public static final int Transform_android_translationY = 5791;

    public static final int Transform_android_translationZ = 5792;

    public static final int Transform_transformPivotTarget = 5793;

    public static final int Transition_android_id = 5794;

    public static final int Transition_autoTransition = 5795;

    public static final int Transition_constraintSetEnd = 5796;

    public static final int Transition_constraintSetStart = 5797;

    public static final int Transition_duration = 5798;

    public static final int Transition_layoutDuringTransition = 5799;

    public static final int Transition_motionInterpolator = 5800;

    public static final int Transition_pathMotionArc = 5801;

    public static final int Transition_staggered = 5802;

    public static final int Transition_transitionDisable = 5803;

    public static final int Transition_transitionFlags = 5804;

    public static final int Variant_constraints = 5805;

    public static final int Variant_region_heightLessThan = 5806;

    public static final int Variant_region_heightMoreThan = 5807;

    public static final int Variant_region_widthLessThan = 5808;

    public static final int Variant_region_widthMoreThan = 5809;

    /**
     * The View entries (5810 to 5814) come before the ViewBackgroundHelper entries (5815 up). That
     * holds even though a character-by-character comparison of the full names would put "ViewB"
     * ahead of "View_". So entries appear ordered by group name first, and then by the rest of the
     * name within each group.
     */
    public static final int View_android_focusable = 5810;

    public static final int View_android_theme = 5811;

    public static final int View_paddingEnd = 5812;

    public static final int View_paddingStart = 5813;

    public static final int View_theme = 5814;

    public static final int ViewBackgroundHelper_android_background = 5815;

    public static final int ViewBackgroundHelper_backgroundTint = 5816;

    public static final int ViewBackgroundHelper_backgroundTintMode = 5817;

    public static final int ViewPager2_android_orientation = 5818;

    public static final int ViewStubCompat_android_id = 5819;

    public static final int ViewStubCompat_android_inflatedId = 5820;

    public static final int ViewStubCompat_android_layout = 5821;

    /**
     * Within a group, the uppercase SharedValue entries take lower numbers than android_id. This
     * fits a plain character-code order, where uppercase letters sort before lowercase ones.
     */
    public static final int ViewTransition_SharedValue = 5822;

    public static final int ViewTransition_SharedValueId = 5823;

    public static final int ViewTransition_android_id = 5824;

    public static final int ViewTransition_clearsTag = 5825;

    public static final int ViewTransition_duration = 5826;

    public static final int ViewTransition_ifTagNotSet = 5827;

    public static final int ViewTransition_ifTagSet = 5828;

    public static final int ViewTransition_motionInterpolator = 5829;

    public static final int ViewTransition_motionTarget = 5830;

    public static final int ViewTransition_onStateTransition = 5831;

    public static final int ViewTransition_pathMotionArc = 5832;

    public static final int ViewTransition_setsTag = 5833;

    public static final int ViewTransition_transitionDisable = 5834;

    public static final int ViewTransition_upDuration = 5835;

    public static final int ViewTransition_viewTransitionMode = 5836;

    public static final int WheelView_isCyclic = 5837;

    public static final int WheelView_isEnable = 5838;

    public static final int WheelView_itemNumber = 5839;

    public static final int WheelView_lineColor = 5840;

    public static final int WheelView_lineHeight = 5841;

    public static final int WheelView_maskDarkColor = 5842;

    public static final int WheelView_maskLightColor = 5843;

    public static final int WheelView_noEmpty = 5844;

    public static final int WheelView_normalTextColor = 5845;

    public static final int WheelView_normalTextSize = 5846;

    public static final int WheelView_selectedTextColor = 5847;

    public static final int WheelView_selectedTextSize = 5848;

    public static final int WheelView_unitHeight = 5849;

    /**
     * The lowercase-initial names come after every capitalised group. This fits the same
     * character-code ordering, where uppercase sorts before lowercase.
     */
    public static final int include_constraintSet = 5850;

    /**
     * These long names are used exactly as written. Each one is a single constant whose value
     * continues the running sequence.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_height = 5851;

    public static final int zxing_camera_preview_zxing_framing_rect_width = 5852;

    public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 5853;

    public static final int zxing_camera_preview_zxing_use_texture_view = 5854;

    public static final int zxing_finder_zxing_possible_result_points = 5855;

    public static final int zxing_finder_zxing_result_view = 5856;

    public static final int zxing_finder_zxing_viewfinder_laser = 5857;

    public static final int zxing_finder_zxing_viewfinder_laser_visibility = 5858;

    public static final int zxing_finder_zxing_viewfinder_mask = 5859;

    public static final int zxing_view_zxing_scanner_layout = 5860;
  }

  /**
   * The values in this group rise by one from 3219 up to 3379, in the order listed, which is 161
   * entries. This numbering is separate from the styleable group, and the two ranges here do not
   * overlap. Inserting or removing a name renumbers everything after it in this group only.
   */
  public static final class style {
    /**
     * The first entry fixes the base of the sequence. A name that sorted ahead of it would take
     * 3219 and push this one to 3220.
     */
    public static final int AhhDialogStyle = 3219;

    public static final int AlertDialog_AppCompat = 3220;

    public static final int AlertDialog_AppCompat_Light = 3221;

    public static final int AndroidThemeColorAccentYellow = 3222;

    public static final int Animation_AppCompat_Dialog = 3223;

    public static final int Animation_AppCompat_DropDownUp = 3224;

    public static final int Animation_AppCompat_Tooltip = 3225;

    public static final int Animation_Design_BottomSheetDialog = 3226;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 3227;

    public static final int AppTheme = 3228;

    public static final int AutoMatch = 3229;

    public static final int AutoMatch_Horizontal = 3230;

    public static final int AutoMatch_Vertical = 3231;

    public static final int AutoWrap = 3232;

    public static final int AutoWrap_Horizontal = 3233;

    public static final int AutoWrap_Vertical = 3234;

    public static final int Base_AlertDialog_AppCompat = 3235;

    public static final int Base_AlertDialog_AppCompat_Light = 3236;

    public static final int Base_Animation_AppCompat_Dialog = 3237;

    public static final int Base_Animation_AppCompat_DropDownUp = 3238;

    public static final int Base_Animation_AppCompat_Tooltip = 3239;

    public static final int Base_CardView = 3240;

    /**
     * The name with "Background" appears before the name with "_AppCompat" after the shared
     * "Base_DialogWindowTitle" prefix. This fits character-code order, where 'B' is lower than
     * '_'.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 3241;

    public static final int Base_DialogWindowTitle_AppCompat = 3242;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3243;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3244;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3245;

    public static final int Base_TextAppearance_AppCompat = 3246;

    public static final int Base_TextAppearance_AppCompat_Body1 = 3247;

    public static final int Base_TextAppearance_AppCompat_Body2 = 3248;

    public static final int Base_TextAppearance_AppCompat_Button = 3249;

    public static final int Base_TextAppearance_AppCompat_Caption = 3250;

    public static final int Base_TextAppearance_AppCompat_Display1 = 3251;

    public static final int Base_TextAppearance_AppCompat_Display2 = 3252;

    public static final int Base_TextAppearance_AppCompat_Display3 = 3253;

    public static final int Base_TextAppearance_AppCompat_Display4 = 3254;

    public static final int Base_TextAppearance_AppCompat_Headline = 3255;

    public static final int Base_TextAppearance_AppCompat_Inverse = 3256;

    public static final int Base_TextAppearance_AppCompat_Large = 3257;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3258;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3259;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3260;

    public static final int Base_TextAppearance_AppCompat_Medium = 3261;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3262;

    public static final int Base_TextAppearance_AppCompat_Menu = 3263;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 3264;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3265;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3266;

    public static final int Base_TextAppearance_AppCompat_Small = 3267;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3268;

    public static final int Base_TextAppearance_AppCompat_Subhead = 3269;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3270;

    public static final int Base_TextAppearance_AppCompat_Title = 3271;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3272;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 3273;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3274;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3275;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3276;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3277;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3278;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3279;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3280;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 3281;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3282;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3283;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3284;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3285;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3286;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3287;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3288;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3289;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3290;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 3291;

    public static final int Base_TextAppearance_MaterialComponents_Button = 3292;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3293;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3294;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3295;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3296;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3297;

    /**
     * The Base_ThemeOverlay entries come before the Base_Theme_ entries by the same rule: 'O'
     * sorts before '_'. Someone reading these names as nested themes would expect the opposite.
     */
    public static final int Base_ThemeOverlay_AppCompat = 3298;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3299;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 3300;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3301;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 3302;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3303;

    public static final int Base_ThemeOverlay_AppCompat_Light = 3304;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3305;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3306;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3307;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3308;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3309;

    public static final int Base_Theme_AppCompat = 3310;

    public static final int Base_Theme_AppCompat_CompactMenu = 3311;

    public static final int Base_Theme_AppCompat_Dialog = 3312;

    public static final int Base_Theme_AppCompat_DialogWhenLarge = 3313;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 3314;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3315;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3316;

    public static final int Base_Theme_AppCompat_Light = 3317;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3318;

    public static final int Base_Theme_AppCompat_Light_Dialog = 3319;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3320;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3321;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3322;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3323;

    public static final int Base_Theme_MaterialComponents = 3324;

    public static final int Base_Theme_MaterialComponents_Bridge = 3325;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 3326;

    public static final int Base_Theme_MaterialComponents_Dialog = 3327;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3328;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3329;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3330;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3331;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3332;

    public static final int Base_Theme_MaterialComponents_Light = 3333;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 3334;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3335;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3336;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 3337;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3338;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3339;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3340;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3341;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3342;

    /**
     * The version-tagged names are compared as text and not as numbers. V14, V21, V22, V23, V26
     * and V28 are followed by V7 (3373 to 3379), because '7' sorts after '2'.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3343;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3344;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3345;

    public static final int Base_V14_Theme_MaterialComponents = 3346;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 3347;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 3348;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3349;

    public static final int Base_V14_Theme_MaterialComponents_Light = 3350;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3351;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3352;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3353;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3354;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3355;

    public static final int Base_V21_Theme_AppCompat = 3356;

    public static final int Base_V21_Theme_AppCompat_Dialog = 3357;

    public static final int Base_V21_Theme_AppCompat_Light = 3358;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3359;

    public static final int Base_V21_Theme_MaterialComponents = 3360;

    public static final int Base_V21_Theme_MaterialComponents_Dialog = 3361;

    public static final int Base_V21_Theme_MaterialComponents_Light = 3362;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 3363;

    public static final int Base_V22_Theme_AppCompat = 3364;

    public static final int Base_V22_Theme_AppCompat_Light = 3365;

    public static final int Base_V23_Theme_AppCompat = 3366;

    public static final int Base_V23_Theme_AppCompat_Light = 3367;

    public static final int Base_V26_Theme_AppCompat = 3368;

    public static final int Base_V26_Theme_AppCompat_Light = 3369;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 3370;

    public static final int Base_V28_Theme_AppCompat = 3371;

    public static final int Base_V28_Theme_AppCompat_Light = 3372;

    /**
     * The V7 entries close the list and hold the highest values in this group, up to 3379. Any new
     * name that sorts before them would move all seven up by one.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3373;

    public static final int Base_V7_Theme_AppCompat = 3374;

    public static final int Base_V7_Theme_AppCompat_Dialog = 3375;

    public static final int Base_V7_Theme_AppCompat_Light = 3376;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3377;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3378;

    public static final int Base_V7_Widget_AppCompat_EditText = 3379;
  }
}
