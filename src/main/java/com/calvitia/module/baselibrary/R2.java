package com.calvitia.module.baselibrary;

// The nested styleable class declares integer index constants for view attributes.
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * javac copies the value into each class that reads it, so a changed value reaches only
     * callers that are recompiled. This is also why these fields can be used as switch case
     * labels, where two fields with equal values would not compile. Across the class the values
     * run from 0xf8a (3978) to 0x1102 (4354), and no two fields share a value.
     */
    public static final class styleable {
        /**
         * This field is declared before the ActionBar_ group, but its value, 0xfa7, sits
         * numerically between ActionBar_titleTextStyle (0xfa6) and
         * ActionMenuItemView_android_minWidth (0xfa8). Declaration order follows the names, not
         * the values, so a field's position says nothing about its number.
         */
        public static final int ActionBarLayout_android_layout_gravity        = 0x00000fa7;
                /**
                 * The 29 ActionBar_ fields hold the unbroken run 0xf8a to 0xfa6. Giving a new
                 * ActionBar_ field the next value, 0xfa7, would duplicate
                 * ActionBarLayout_android_layout_gravity above.
                 */
                public static final int ActionBar_background                        = 0x00000f8a;
                public static final int ActionBar_backgroundSplit                   = 0x00000f8b;
                public static final int ActionBar_backgroundStacked                 = 0x00000f8c;
                public static final int ActionBar_contentInsetEnd                   = 0x00000f8d;
                public static final int ActionBar_contentInsetEndWithActions        = 0x00000f8e;
                public static final int ActionBar_contentInsetLeft                  = 0x00000f8f;
                public static final int ActionBar_contentInsetRight                 = 0x00000f90;
                public static final int ActionBar_contentInsetStart                 = 0x00000f91;
                public static final int ActionBar_contentInsetStartWithNavigation    = 0x00000f92;
                public static final int ActionBar_customNavigationLayout            = 0x00000f93;
                public static final int ActionBar_displayOptions                    = 0x00000f94;
                public static final int ActionBar_divider                           = 0x00000f95;
                public static final int ActionBar_elevation                         = 0x00000f96;
                public static final int ActionBar_height                            = 0x00000f97;
                public static final int ActionBar_hideOnContentScroll               = 0x00000f98;
                public static final int ActionBar_homeAsUpIndicator                 = 0x00000f99;
                public static final int ActionBar_homeLayout                        = 0x00000f9a;
                public static final int ActionBar_icon                              = 0x00000f9b;
                public static final int ActionBar_indeterminateProgressStyle        = 0x00000f9c;
                public static final int ActionBar_itemPadding                       = 0x00000f9d;
                public static final int ActionBar_logo                              = 0x00000f9e;
                public static final int ActionBar_navigationMode                    = 0x00000f9f;
                public static final int ActionBar_popupTheme                        = 0x00000fa0;
                public static final int ActionBar_progressBarPadding                = 0x00000fa1;
                public static final int ActionBar_progressBarStyle                  = 0x00000fa2;
                public static final int ActionBar_subtitle                          = 0x00000fa3;
                public static final int ActionBar_subtitleTextStyle                 = 0x00000fa4;
                public static final int ActionBar_title                             = 0x00000fa5;
                public static final int ActionBar_titleTextStyle                    = 0x00000fa6;
                public static final int ActionMenuItemView_android_minWidth         = 0x00000fa8;
                public static final int ActionMode_background                       = 0x00000fa9;
                public static final int ActionMode_backgroundSplit                  = 0x00000faa;
                public static final int ActionMode_closeItemLayout                  = 0x00000fab;
                public static final int ActionMode_height                           = 0x00000fac;
                public static final int ActionMode_subtitleTextStyle                = 0x00000fad;
                public static final int ActionMode_titleTextStyle                   = 0x00000fae;
                public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x00000faf;
                public static final int ActivityChooserView_initialActivityCount    = 0x00000fb0;
                public static final int AhhSeekBar_absolute_max_text                = 0x00000fb1;
                public static final int AhhSeekBar_absolute_max_value               = 0x00000fb2;
                public static final int AhhSeekBar_absolute_min_text                = 0x00000fb3;
                public static final int AhhSeekBar_absolute_min_value               = 0x00000fb4;
                public static final int AhhSeekBar_seekbar_bg                       = 0x00000fb5;
                public static final int AhhSeekBar_thumb_image                      = 0x00000fb6;
                public static final int AhhSeekBar_value                            = 0x00000fb7;
                public static final int AhhSeekBar_value_text                       = 0x00000fb8;
                public static final int AlertDialog_android_layout                  = 0x00000fb9;
                public static final int AlertDialog_buttonIconDimen                 = 0x00000fba;
                public static final int AlertDialog_buttonPanelSideLayout           = 0x00000fbb;
                public static final int AlertDialog_listItemLayout                  = 0x00000fbc;
                public static final int AlertDialog_listLayout                      = 0x00000fbd;
                public static final int AlertDialog_multiChoiceItemLayout           = 0x00000fbe;
                public static final int AlertDialog_showTitle                       = 0x00000fbf;
                public static final int AlertDialog_singleChoiceItemLayout          = 0x00000fc0;
                public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x00000fc1;
                public static final int AnimatedStateListDrawableCompat_android_dither = 0x00000fc2;
                public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x00000fc3;
                public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x00000fc4;
                public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x00000fc5;
                public static final int AnimatedStateListDrawableCompat_android_visible = 0x00000fc6;
                public static final int AnimatedStateListDrawableItem_android_drawable = 0x00000fc7;
                public static final int AnimatedStateListDrawableItem_android_id    = 0x00000fc8;
                public static final int AnimatedStateListDrawableTransition_android_drawable = 0x00000fc9;
                public static final int AnimatedStateListDrawableTransition_android_fromId = 0x00000fca;
                public static final int AnimatedStateListDrawableTransition_android_reversible = 0x00000fcb;
                public static final int AnimatedStateListDrawableTransition_android_toId = 0x00000fcc;
                /**
                 * The AppBarLayout fields are reordered the same way. AppBarLayoutStates_ (0xfd5
                 * to 0xfd8) and AppBarLayout_Layout_ (0xfd9, 0xfda) are declared first, yet they
                 * are numbered after the eight AppBarLayout_ fields, which hold 0xfcd to 0xfd4.
                 * Sorted by value, the order is AppBarLayout_, then AppBarLayoutStates_, then
                 * AppBarLayout_Layout_.
                 */
                public static final int AppBarLayoutStates_state_collapsed           = 0x00000fd5;
                public static final int AppBarLayoutStates_state_collapsible         = 0x00000fd6;
                public static final int AppBarLayoutStates_state_liftable            = 0x00000fd7;
                public static final int AppBarLayoutStates_state_lifted              = 0x00000fd8;
                public static final int AppBarLayout_Layout_layout_scrollFlags       = 0x00000fd9;
                public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00000fda;
                public static final int AppBarLayout_android_background              = 0x00000fcd;
                public static final int AppBarLayout_android_keyboardNavigationCluster = 0x00000fce;
                public static final int AppBarLayout_android_touchscreenBlocksFocus  = 0x00000fcf;
                public static final int AppBarLayout_elevation                      = 0x00000fd0;
                public static final int AppBarLayout_expanded                       = 0x00000fd1;
                public static final int AppBarLayout_liftOnScroll                   = 0x00000fd2;
                public static final int AppBarLayout_liftOnScrollTargetViewId       = 0x00000fd3;
                public static final int AppBarLayout_statusBarForeground            = 0x00000fd4;
                /**
                 * From here through CenterEditText_isShowRight, values rise by exactly one per
                 * field in declaration order: 252 fields covering 0xfdb to 0x10d6.
                 */
                public static final int AppCompatImageView_android_src               = 0x00000fdb;
                public static final int AppCompatImageView_srcCompat                 = 0x00000fdc;
                public static final int AppCompatImageView_tint                      = 0x00000fdd;
                public static final int AppCompatImageView_tintMode                  = 0x00000fde;
                public static final int AppCompatSeekBar_android_thumb               = 0x00000fdf;
                public static final int AppCompatSeekBar_tickMark                    = 0x00000fe0;
                public static final int AppCompatSeekBar_tickMarkTint               = 0x00000fe1;
                public static final int AppCompatSeekBar_tickMarkTintMode           = 0x00000fe2;
                public static final int AppCompatTextHelper_android_drawableBottom  = 0x00000fe3;
                public static final int AppCompatTextHelper_android_drawableEnd     = 0x00000fe4;
                public static final int AppCompatTextHelper_android_drawableLeft    = 0x00000fe5;
                public static final int AppCompatTextHelper_android_drawableRight   = 0x00000fe6;
                public static final int AppCompatTextHelper_android_drawableStart   = 0x00000fe7;
                public static final int AppCompatTextHelper_android_drawableTop     = 0x00000fe8;
                public static final int AppCompatTextHelper_android_textAppearance  = 0x00000fe9;
                public static final int AppCompatTextView_android_textAppearance    = 0x00000fea;
                public static final int AppCompatTextView_autoSizeMaxTextSize       = 0x00000feb;
                public static final int AppCompatTextView_autoSizeMinTextSize       = 0x00000fec;
                public static final int AppCompatTextView_autoSizePresetSizes       = 0x00000fed;
                public static final int AppCompatTextView_autoSizeStepGranularity   = 0x00000fee;
                public static final int AppCompatTextView_autoSizeTextType          = 0x00000fef;
                public static final int AppCompatTextView_drawableBottomCompat      = 0x00000ff0;
                public static final int AppCompatTextView_drawableEndCompat         = 0x00000ff1;
                public static final int AppCompatTextView_drawableLeftCompat        = 0x00000ff2;
                public static final int AppCompatTextView_drawableRightCompat       = 0x00000ff3;
                public static final int AppCompatTextView_drawableStartCompat       = 0x00000ff4;
                public static final int AppCompatTextView_drawableTint              = 0x00000ff5;
                public static final int AppCompatTextView_drawableTintMode          = 0x00000ff6;
                public static final int AppCompatTextView_drawableTopCompat         = 0x00000ff7;
                public static final int AppCompatTextView_firstBaselineToTopHeight   = 0x00000ff8;
                public static final int AppCompatTextView_fontFamily                 = 0x00000ff9;
                public static final int AppCompatTextView_fontVariationSettings      = 0x00000ffa;
                public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00000ffb;
                public static final int AppCompatTextView_lineHeight                 = 0x00000ffc;
                public static final int AppCompatTextView_textAllCaps                = 0x00000ffd;
                public static final int AppCompatTextView_textLocale                 = 0x00000ffe;
                /**
                 * The sequence crosses from 0xfff to 0x1000 here without skipping a value.
                 * AppCompatTheme_ alone spans 0xfff to 0x107d, which is 127 fields.
                 */
                public static final int AppCompatTheme_actionBarDivider              = 0x00000fff;
                public static final int AppCompatTheme_actionBarItemBackground       = 0x00001000;
                public static final int AppCompatTheme_actionBarPopupTheme           = 0x00001001;
                public static final int AppCompatTheme_actionBarSize                 = 0x00001002;
                public static final int AppCompatTheme_actionBarSplitStyle           = 0x00001003;
                public static final int AppCompatTheme_actionBarStyle                = 0x00001004;
                public static final int AppCompatTheme_actionBarTabBarStyle          = 0x00001005;
                public static final int AppCompatTheme_actionBarTabStyle             = 0x00001006;
                public static final int AppCompatTheme_actionBarTabTextStyle         = 0x00001007;
                public static final int AppCompatTheme_actionBarTheme                = 0x00001008;
                public static final int AppCompatTheme_actionBarWidgetTheme         = 0x00001009;
                public static final int AppCompatTheme_actionButtonStyle              = 0x0000100a;
                public static final int AppCompatTheme_actionDropDownStyle            = 0x0000100b;
                public static final int AppCompatTheme_actionMenuTextAppearance       = 0x0000100c;
                public static final int AppCompatTheme_actionMenuTextColor            = 0x0000100d;
                public static final int AppCompatTheme_actionModeBackground           = 0x0000100e;
                public static final int AppCompatTheme_actionModeCloseButtonStyle     = 0x0000100f;
                public static final int AppCompatTheme_actionModeCloseContentDescription = 0x00001010;
                public static final int AppCompatTheme_actionModeCloseDrawable        = 0x00001011;
                public static final int AppCompatTheme_actionModeCopyDrawable         = 0x00001012;
                public static final int AppCompatTheme_actionModeCutDrawable          = 0x00001013;
                public static final int AppCompatTheme_actionModeFindDrawable         = 0x00001014;
                public static final int AppCompatTheme_actionModePasteDrawable        = 0x00001015;
                public static final int AppCompatTheme_actionModePopupWindowStyle     = 0x00001016;
                public static final int AppCompatTheme_actionModeSelectAllDrawable    = 0x00001017;
                public static final int AppCompatTheme_actionModeShareDrawable        = 0x00001018;
                public static final int AppCompatTheme_actionModeSplitBackground      = 0x00001019;
                public static final int AppCompatTheme_actionModeStyle                = 0x0000101a;
                public static final int AppCompatTheme_actionModeTheme                = 0x0000101b;
                public static final int AppCompatTheme_actionModeWebSearchDrawable    = 0x0000101c;
                public static final int AppCompatTheme_actionOverflowButtonStyle      = 0x0000101d;
                public static final int AppCompatTheme_actionOverflowMenuStyle        = 0x0000101e;
                public static final int AppCompatTheme_activityChooserViewStyle       = 0x0000101f;
                public static final int AppCompatTheme_alertDialogButtonGroupStyle    = 0x00001020;
                public static final int AppCompatTheme_alertDialogCenterButtons       = 0x00001021;
                public static final int AppCompatTheme_alertDialogStyle               = 0x00001022;
                public static final int AppCompatTheme_alertDialogTheme               = 0x00001023;
                public static final int AppCompatTheme_android_windowAnimationStyle   = 0x00001024;
                public static final int AppCompatTheme_android_windowIsFloating       = 0x00001025;
                public static final int AppCompatTheme_autoCompleteTextViewStyle      = 0x00001026;
                public static final int AppCompatTheme_borderlessButtonStyle          = 0x00001027;
                public static final int AppCompatTheme_buttonBarButtonStyle           = 0x00001028;
                public static final int AppCompatTheme_buttonBarNegativeButtonStyle   = 0x00001029;
                public static final int AppCompatTheme_buttonBarNeutralButtonStyle    = 0x0000102a;
                public static final int AppCompatTheme_buttonBarPositiveButtonStyle   = 0x0000102b;
                public static final int AppCompatTheme_buttonBarStyle                 = 0x0000102c;
                public static final int AppCompatTheme_buttonStyle                    = 0x0000102d;
                public static final int AppCompatTheme_buttonStyleSmall               = 0x0000102e;
                public static final int AppCompatTheme_checkboxStyle                  = 0x0000102f;
                public static final int AppCompatTheme_checkedTextViewStyle           = 0x00001030;
                public static final int AppCompatTheme_colorAccent                    = 0x00001031;
                public static final int AppCompatTheme_colorBackgroundFloating        = 0x00001032;
                public static final int AppCompatTheme_colorButtonNormal              = 0x00001033;
                public static final int AppCompatTheme_colorControlActivated          = 0x00001034;
                public static final int AppCompatTheme_colorControlHighlight          = 0x00001035;
                public static final int AppCompatTheme_colorControlNormal             = 0x00001036;
                public static final int AppCompatTheme_colorError                     = 0x00001037;
                public static final int AppCompatTheme_colorPrimary                   = 0x00001038;
                public static final int AppCompatTheme_colorPrimaryDark               = 0x00001039;
                public static final int AppCompatTheme_colorSwitchThumbNormal         = 0x0000103a;
                public static final int AppCompatTheme_controlBackground              = 0x0000103b;
                public static final int AppCompatTheme_dialogCornerRadius             = 0x0000103c;
                public static final int AppCompatTheme_dialogPreferredPadding         = 0x0000103d;
                public static final int AppCompatTheme_dialogTheme                    = 0x0000103e;
                public static final int AppCompatTheme_dividerHorizontal              = 0x0000103f;
                public static final int AppCompatTheme_dividerVertical                = 0x00001040;
                public static final int AppCompatTheme_dropDownListViewStyle          = 0x00001041;
                public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x00001042;
                public static final int AppCompatTheme_editTextBackground             = 0x00001043;
                public static final int AppCompatTheme_editTextColor                  = 0x00001044;
                public static final int AppCompatTheme_editTextStyle                  = 0x00001045;
                public static final int AppCompatTheme_homeAsUpIndicator              = 0x00001046;
                public static final int AppCompatTheme_imageButtonStyle               = 0x00001047;
                public static final int AppCompatTheme_listChoiceBackgroundIndicator  = 0x00001048;
                public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x00001049;
                public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x0000104a;
                public static final int AppCompatTheme_listDividerAlertDialog         = 0x0000104b;
                public static final int AppCompatTheme_listMenuViewStyle              = 0x0000104c;
                public static final int AppCompatTheme_listPopupWindowStyle           = 0x0000104d;
                public static final int AppCompatTheme_listPreferredItemHeight        = 0x0000104e;
                public static final int AppCompatTheme_listPreferredItemHeightLarge   = 0x0000104f;
                public static final int AppCompatTheme_listPreferredItemHeightSmall   = 0x00001050;
                public static final int AppCompatTheme_listPreferredItemPaddingEnd    = 0x00001051;
                public static final int AppCompatTheme_listPreferredItemPaddingLeft   = 0x00001052;
                public static final int AppCompatTheme_listPreferredItemPaddingRight  = 0x00001053;
                public static final int AppCompatTheme_listPreferredItemPaddingStart  = 0x00001054;
                public static final int AppCompatTheme_panelBackground                = 0x00001055;
                public static final int AppCompatTheme_panelMenuListTheme             = 0x00001056;
                public static final int AppCompatTheme_panelMenuListWidth             = 0x00001057;
                public static final int AppCompatTheme_popupMenuStyle                 = 0x00001058;
                public static final int AppCompatTheme_popupWindowStyle               = 0x00001059;
                public static final int AppCompatTheme_radioButtonStyle               = 0x0000105a;
                public static final int AppCompatTheme_ratingBarStyle                 = 0x0000105b;
                public static final int AppCompatTheme_ratingBarStyleIndicator        = 0x0000105c;
                public static final int AppCompatTheme_ratingBarStyleSmall            = 0x0000105d;
                public static final int AppCompatTheme_searchViewStyle                = 0x0000105e;
                public static final int AppCompatTheme_seekBarStyle                   = 0x0000105f;
                public static final int AppCompatTheme_selectableItemBackground       = 0x00001060;
                public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x00001061;
                public static final int AppCompatTheme_spinnerDropDownItemStyle       = 0x00001062;
                public static final int AppCompatTheme_spinnerStyle                   = 0x00001063;
                public static final int AppCompatTheme_switchStyle                    = 0x00001064;
                public static final int AppCompatTheme_textAppearanceLargePopupMenu   = 0x00001065;
                public static final int AppCompatTheme_textAppearanceListItem         = 0x00001066;
                public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00001067;
                public static final int AppCompatTheme_textAppearanceListItemSmall    = 0x00001068;
                public static final int AppCompatTheme_textAppearancePopupMenuHeader  = 0x00001069;
                public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x0000106a;
                public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x0000106b;
                public static final int AppCompatTheme_textAppearanceSmallPopupMenu   = 0x0000106c;
                public static final int AppCompatTheme_textColorAlertDialogListItem   = 0x0000106d;
                public static final int AppCompatTheme_textColorSearchUrl             = 0x0000106e;
                public static final int AppCompatTheme_toolbarNavigationButtonStyle   = 0x0000106f;
                public static final int AppCompatTheme_toolbarStyle                   = 0x00001070;
                public static final int AppCompatTheme_tooltipForegroundColor         = 0x00001071;
                public static final int AppCompatTheme_tooltipFrameBackground         = 0x00001072;
                public static final int AppCompatTheme_viewInflaterClass              = 0x00001073;
                public static final int AppCompatTheme_windowActionBar                = 0x00001074;
                public static final int AppCompatTheme_windowActionBarOverlay         = 0x00001075;
                public static final int AppCompatTheme_windowActionModeOverlay        = 0x00001076;
                public static final int AppCompatTheme_windowFixedHeightMajor         = 0x00001077;
                public static final int AppCompatTheme_windowFixedHeightMinor         = 0x00001078;
                public static final int AppCompatTheme_windowFixedWidthMajor          = 0x00001079;
                public static final int AppCompatTheme_windowFixedWidthMinor          = 0x0000107a;
                public static final int AppCompatTheme_windowMinWidthMajor            = 0x0000107b;
                public static final int AppCompatTheme_windowMinWidthMinor            = 0x0000107c;
                public static final int AppCompatTheme_windowNoTitle                  = 0x0000107d;
                public static final int Badge_backgroundColor                          = 0x0000107e;
                public static final int Badge_badgeGravity                             = 0x0000107f;
                public static final int Badge_badgeTextColor                           = 0x00001080;
                public static final int Badge_horizontalOffset                        = 0x00001081;
                public static final int Badge_maxCharacterCount                        = 0x00001082;
                public static final int Badge_number                                   = 0x00001083;
                public static final int Badge_verticalOffset                          = 0x00001084;
                public static final int BaseProgressIndicator_android_indeterminate    = 0x00001085;
                public static final int BaseProgressIndicator_hideAnimationBehavior    = 0x00001086;
                public static final int BaseProgressIndicator_indicatorColor            = 0x00001087;
                public static final int BaseProgressIndicator_minHideDelay              = 0x00001088;
                public static final int BaseProgressIndicator_showAnimationBehavior    = 0x00001089;
                public static final int BaseProgressIndicator_showDelay                = 0x0000108a;
                public static final int BaseProgressIndicator_trackColor               = 0x0000108b;
                public static final int BaseProgressIndicator_trackCornerRadius        = 0x0000108c;
                public static final int BaseProgressIndicator_trackThickness           = 0x0000108d;
                /**
                 * selectedRaduis and unSelectedRaduis are the names callers compile against.
                 * Changing the spelling is a rename that has to be made at every reference, or
                 * those references stop compiling.
                 */
                public static final int BezierBannerView_selectedColor                 = 0x0000108e;
                public static final int BezierBannerView_selectedRaduis                = 0x0000108f;
                public static final int BezierBannerView_spacing                       = 0x00001090;
                public static final int BezierBannerView_unSelectedColor               = 0x00001091;
                public static final int BezierBannerView_unSelectedRaduis              = 0x00001092;
                public static final int BottomAppBar_backgroundTint                    = 0x00001093;
                public static final int BottomAppBar_elevation                         = 0x00001094;
                public static final int BottomAppBar_fabAlignmentMode                  = 0x00001095;
                public static final int BottomAppBar_fabAnimationMode                  = 0x00001096;
                public static final int BottomAppBar_fabCradleMargin                   = 0x00001097;
                public static final int BottomAppBar_fabCradleRoundedCornerRadius      = 0x00001098;
                public static final int BottomAppBar_fabCradleVerticalOffset           = 0x00001099;
                public static final int BottomAppBar_hideOnScroll                      = 0x0000109a;
                public static final int BottomAppBar_paddingBottomSystemWindowInsets   = 0x0000109b;
                public static final int BottomAppBar_paddingLeftSystemWindowInsets     = 0x0000109c;
                public static final int BottomAppBar_paddingRightSystemWindowInsets    = 0x0000109d;
                public static final int BottomNavigationView_backgroundTint            = 0x0000109e;
                public static final int BottomNavigationView_elevation                 = 0x0000109f;
                public static final int BottomNavigationView_itemBackground            = 0x000010a0;
                public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x000010a1;
                public static final int BottomNavigationView_itemIconSize               = 0x000010a2;
                public static final int BottomNavigationView_itemIconTint              = 0x000010a3;
                public static final int BottomNavigationView_itemRippleColor           = 0x000010a4;
                public static final int BottomNavigationView_itemTextAppearanceActive  = 0x000010a5;
                public static final int BottomNavigationView_itemTextAppearanceInactive = 0x000010a6;
                public static final int BottomNavigationView_itemTextColor            = 0x000010a7;
                public static final int BottomNavigationView_labelVisibilityMode       = 0x000010a8;
                public static final int BottomNavigationView_menu                      = 0x000010a9;
                public static final int BottomSheetBehavior_Layout_android_elevation   = 0x000010aa;
                public static final int BottomSheetBehavior_Layout_backgroundTint      = 0x000010ab;
                public static final int BottomSheetBehavior_Layout_behavior_draggable   = 0x000010ac;
                public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x000010ad;
                public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x000010ae;
                public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x000010af;
                public static final int BottomSheetBehavior_Layout_behavior_hideable    = 0x000010b0;
                public static final int BottomSheetBehavior_Layout_behavior_peekHeight  = 0x000010b1;
                public static final int BottomSheetBehavior_Layout_behavior_saveFlags   = 0x000010b2;
                public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x000010b3;
                public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x000010b4;
                public static final int BottomSheetBehavior_Layout_shapeAppearance      = 0x000010b5;
                public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x000010b6;
                public static final int ButtonBarLayout_allowStacking                  = 0x000010b7;
                public static final int Capability_queryPatterns                       = 0x000010b8;
                public static final int Capability_shortcutMatchRequired                = 0x000010b9;
                public static final int CardView_android_minHeight                     = 0x000010ba;
                public static final int CardView_android_minWidth                      = 0x000010bb;
                public static final int CardView_cardBackgroundColor                   = 0x000010bc;
                public static final int CardView_cardCornerRadius                      = 0x000010bd;
                public static final int CardView_cardElevation                         = 0x000010be;
                public static final int CardView_cardMaxElevation                      = 0x000010bf;
                public static final int CardView_cardPreventCornerOverlap              = 0x000010c0;
                public static final int CardView_cardUseCompatPadding                  = 0x000010c1;
                public static final int CardView_contentPadding                        = 0x000010c2;
                public static final int CardView_contentPaddingBottom                  = 0x000010c3;
                public static final int CardView_contentPaddingLeft                     = 0x000010c4;
                public static final int CardView_contentPaddingRight                    = 0x000010c5;
                public static final int CardView_contentPaddingTop                     = 0x000010c6;
                public static final int Carousel_carousel_backwardTransition            = 0x000010c7;
                public static final int Carousel_carousel_emptyViewsBehavior            = 0x000010c8;
                public static final int Carousel_carousel_firstView                    = 0x000010c9;
                public static final int Carousel_carousel_forwardTransition             = 0x000010ca;
                public static final int Carousel_carousel_infinite                      = 0x000010cb;
                public static final int Carousel_carousel_nextState                     = 0x000010cc;
                public static final int Carousel_carousel_previousState                 = 0x000010cd;
                public static final int Carousel_carousel_touchUpMode                   = 0x000010ce;
                public static final int Carousel_carousel_touchUp_dampeningFactor       = 0x000010cf;
                public static final int Carousel_carousel_touchUp_velocityThreshold     = 0x000010d0;
                public static final int CenterEditText_drawableIcon                     = 0x000010d1;
                public static final int CenterEditText_isCenter                         = 0x000010d2;
                public static final int CenterEditText_isOpen                           = 0x000010d3;
                public static final int CenterEditText_isShowHint                       = 0x000010d4;
                public static final int CenterEditText_isShowLeft                       = 0x000010d5;
                public static final int CenterEditText_isShowRight                     = 0x000010d6;
                /**
                 * No field in this class uses 0x10d7 through 0x1100. ChipGroup_checkedChip
                 * (0x1101) is 43 above CenterEditText_isShowRight (0x10d6), which leaves 42 unused
                 * values. Code that steps through these constants by value must not assume the
                 * sequence is contiguous.
                 */
                public static final int ChipGroup_checkedChip                            = 0x00001101;
                public static final int ChipGroup_chipSpacing                           = 0x00001102;

    }
}
