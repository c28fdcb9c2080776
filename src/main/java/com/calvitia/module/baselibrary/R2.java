/*
 * Maps names to fixed int values, grouped into nested final classes named after resource kinds,
 * with no methods and no fields beyond these constants. Each field is public static final and set
 * from a literal, so it is a compile-time constant: any caller can name it as R2.<nested
 * class>.<field>, Java accepts it in annotation values and switch case labels, and the compiler
 * copies the number into each calling class, which sees a changed value only after it is
 * recompiled itself. A name may repeat across nested classes, because each class is its own scope,
 * but a second field with the same name inside one class does not compile. Several classes sit end
 * to end on one number line: layout ends at 3033, plurals holds 3034, and string starts at 3035.
 */
package com.calvitia.module.baselibrary;

// The nested styleable class declares integer index constants for view attributes.
public final class R2 {
    /**
     * Values in this class climb from ActionBar_background at 0x00000f8a, which is 3978 (15×256 +
     * 8×16 + 10), one above style.zxing_CaptureTheme at 3977, up to
     * zxing_view_zxing_scanner_layout at 5860, one below id.bt_press_record at 5861. The place of
     * a line in the text does not tell its value: several prefixes are written in one order and
     * numbered in another. To see whether a number is already taken, search the class for that
     * number rather than read the lines around it.
     */
    public static final class styleable {
        /**
         * Written first but numbered 0x00000fa7, which is 4007, the value right after
         * ActionBar_titleTextStyle at 0x00000fa6 (4006). The ActionBar_ fields below it run from
         * 0x00000f8a to 0x00000fa6, 29 values one apart, so by number this constant belongs at the
         * end of that run, not at its head.
         */
        public static final int ActionBarLayout_android_layout_gravity        = 0x00000fa7;
                /**
                 * ActionBar_background is 3978, attr.background is 120 and ActionMode_background
                 * is 0x00000fa9 (4009). Each is its own literal and nothing in the class computes
                 * one from another, so changing any one of them leaves the others where they are.
                 */
                public static final int ActionBar_background                        = 0x00000f8a;
                public static final int ActionBar_backgroundSplit                   = 0x00000f8b;
                public static final int ActionBar_backgroundStacked                 = 0x00000f8c;
                /**
                 * ActionBar_contentInsetEnd through ActionBar_contentInsetStartWithNavigation hold
                 * 0x00000f8d to 0x00000f92, that is 3981 to 3986. The Toolbar_ fields with the
                 * same six suffixes hold 5750 to 5755 in the same order, each one 1769 higher.
                 * That offset is only a fact of the present literals; no code here derives one
                 * group from the other.
                 */
                public static final int ActionBar_contentInsetEnd                   = 0x00000f8d;
                public static final int ActionBar_contentInsetEndWithActions        = 0x00000f8e;
                public static final int ActionBar_contentInsetLeft                  = 0x00000f8f;
                public static final int ActionBar_contentInsetRight                 = 0x00000f90;
                public static final int ActionBar_contentInsetStart                 = 0x00000f91;
                public static final int ActionBar_contentInsetStartWithNavigation    = 0x00000f92;
                public static final int ActionBar_customNavigationLayout            = 0x00000f93;
                public static final int ActionBar_displayOptions                    = 0x00000f94;
                public static final int ActionBar_divider                           = 0x00000f95;
                /**
                 * ActionBar_elevation is 0x00000f96 (3990), AppBarLayout_elevation 0x00000fd0
                 * (4048), BottomAppBar_elevation 0x00001094 (4244), MaterialButton_elevation 5199
                 * and NavigationView_elevation 5402. A shared suffix does not mean a shared
                 * number, so a constant of one prefix never yields the value of another.
                 */
                public static final int ActionBar_elevation                         = 0x00000f96;
                public static final int ActionBar_height                            = 0x00000f97;
                public static final int ActionBar_hideOnContentScroll               = 0x00000f98;
                /**
                 * ActionBar_homeAsUpIndicator is 0x00000f99 (3993), while
                 * AppCompatTheme_homeAsUpIndicator further down is 0x00001046 (4096 + 70 = 4166);
                 * the two names differ only in their prefix, and their values are 173 apart.
                 */
                public static final int ActionBar_homeAsUpIndicator                 = 0x00000f99;
                public static final int ActionBar_homeLayout                        = 0x00000f9a;
                /**
                 * ActionBar_icon is 0x00000f9b (3995); MaterialButton_icon is 5200 and
                 * SingleLineView_icon is 5551, so the same trailing word points at three different
                 * numbers.
                 */
                public static final int ActionBar_icon                              = 0x00000f9b;
                public static final int ActionBar_indeterminateProgressStyle        = 0x00000f9c;
                public static final int ActionBar_itemPadding                       = 0x00000f9d;
                public static final int ActionBar_logo                              = 0x00000f9e;
                public static final int ActionBar_navigationMode                    = 0x00000f9f;
                /**
                 * ActionBar_popupTheme holds 0x00000fa0 (4000); Spinner_popupTheme is 5591 and
                 * Toolbar_popupTheme 5762, while attr.actionBarPopupTheme is 58 and
                 * AppCompatTheme_actionBarPopupTheme 0x00001001 (4097).
                 */
                public static final int ActionBar_popupTheme                        = 0x00000fa0;
                public static final int ActionBar_progressBarPadding                = 0x00000fa1;
                public static final int ActionBar_progressBarStyle                  = 0x00000fa2;
                public static final int ActionBar_subtitle                          = 0x00000fa3;
                public static final int ActionBar_subtitleTextStyle                 = 0x00000fa4;
                public static final int ActionBar_title                             = 0x00000fa5;
                /**
                 * ActionBar_titleTextStyle at 0x00000fa6 (4006) closes the ActionBar_ run;
                 * ActionMode_titleTextStyle, with the same suffix, is 0x00000fae (4014), eight
                 * higher.
                 */
                public static final int ActionBar_titleTextStyle                    = 0x00000fa6;
                /**
                 * ActionMenuItemView_android_minWidth takes 0x00000fa8 (4008), one above
                 * ActionBarLayout_android_layout_gravity. From here the text and the numbers
                 * agree: each line adds one, up to
                 * AnimatedStateListDrawableTransition_android_toId at 0x00000fcc (4044), 37 values
                 * in all.
                 */
                public static final int ActionMenuItemView_android_minWidth         = 0x00000fa8;
                /**
                 * ActionMode_ holds six constants, 0x00000fa9 to 0x00000fae (4009 to 4014). Five
                 * of its suffixes (background, backgroundSplit, height, subtitleTextStyle,
                 * titleTextStyle) also appear under ActionBar_, and closeItemLayout is its own.
                 */
                public static final int ActionMode_background                       = 0x00000fa9;
                public static final int ActionMode_backgroundSplit                  = 0x00000faa;
                public static final int ActionMode_closeItemLayout                  = 0x00000fab;
                /**
                 * ActionMode_height is 0x00000fac (4012) and ActionBar_height is 0x00000f97
                 * (3991); with 21 between them, code that swaps one prefix for the other gets a
                 * different number, not the same slot.
                 */
                public static final int ActionMode_height                           = 0x00000fac;
                public static final int ActionMode_subtitleTextStyle                = 0x00000fad;
                public static final int ActionMode_titleTextStyle                   = 0x00000fae;
                /**
                 * ActivityChooserView_ has two constants, 0x00000faf and 0x00000fb0, which are
                 * 4015 and 4016.
                 */
                public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x00000faf;
                public static final int ActivityChooserView_initialActivityCount    = 0x00000fb0;
                /**
                 * AhhSeekBar_ takes eight values, 0x00000fb1 to 0x00000fb8 (4017 to 4024).
                 * AhhSeekBar_absolute_max_text (4017), RangeSeekBar_absolute_max_text (5465) and
                 * attr.absolute_max_text (52) share a suffix but hold three unrelated numbers.
                 */
                public static final int AhhSeekBar_absolute_max_text                = 0x00000fb1;
                public static final int AhhSeekBar_absolute_max_value               = 0x00000fb2;
                public static final int AhhSeekBar_absolute_min_text                = 0x00000fb3;
                public static final int AhhSeekBar_absolute_min_value               = 0x00000fb4;
                /**
                 * AhhSeekBar_seekbar_bg is 0x00000fb5 (4021) and AhhSeekBar_thumb_image is
                 * 0x00000fb6 (4022); under RangeSeekBar_ the same two suffixes are 5472 and 5475,
                 * three apart, because RangeSeekBar_ has start_text and start_value between them.
                 */
                public static final int AhhSeekBar_seekbar_bg                       = 0x00000fb5;
                public static final int AhhSeekBar_thumb_image                      = 0x00000fb6;
                public static final int AhhSeekBar_value                            = 0x00000fb7;
                public static final int AhhSeekBar_value_text                       = 0x00000fb8;
                /**
                 * AlertDialog_ holds 0x00000fb9 to 0x00000fc0, that is 4025 to 4032, eight
                 * constants. style.AlertDialog_AppCompat is 3220; it shares the AlertDialog_
                 * opening but lives in another nested class, so the two never clash by name.
                 */
                public static final int AlertDialog_android_layout                  = 0x00000fb9;
                public static final int AlertDialog_buttonIconDimen                 = 0x00000fba;
                public static final int AlertDialog_buttonPanelSideLayout           = 0x00000fbb;
                public static final int AlertDialog_listItemLayout                  = 0x00000fbc;
                public static final int AlertDialog_listLayout                      = 0x00000fbd;
                public static final int AlertDialog_multiChoiceItemLayout           = 0x00000fbe;
                public static final int AlertDialog_showTitle                       = 0x00000fbf;
                public static final int AlertDialog_singleChoiceItemLayout          = 0x00000fc0;
                /**
                 * The six AnimatedStateListDrawableCompat_ constants take 0x00000fc1 to 0x00000fc6
                 * (4033 to 4038). StateListDrawable_ uses the same six suffixes in the same order
                 * at 5594 to 5599, so each pair differs by 1561; nothing here relies on that gap.
                 */
                public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x00000fc1;
                public static final int AnimatedStateListDrawableCompat_android_dither = 0x00000fc2;
                public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x00000fc3;
                public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x00000fc4;
                public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x00000fc5;
                public static final int AnimatedStateListDrawableCompat_android_visible = 0x00000fc6;
                /**
                 * AnimatedStateListDrawableItem_ has two values, 0x00000fc7 (4039) for
                 * android_drawable and 0x00000fc8 (4040) for android_id;
                 * StateListDrawableItem_android_drawable is 5600.
                 */
                public static final int AnimatedStateListDrawableItem_android_drawable = 0x00000fc7;
                public static final int AnimatedStateListDrawableItem_android_id    = 0x00000fc8;
                /**
                 * AnimatedStateListDrawableTransition_ covers 0x00000fc9 to 0x00000fcc (4041 to
                 * 4044), with android_fromId at 4042 and android_toId at 4044 two apart because
                 * android_reversible sits between them.
                 */
                public static final int AnimatedStateListDrawableTransition_android_drawable = 0x00000fc9;
                public static final int AnimatedStateListDrawableTransition_android_fromId = 0x00000fca;
                public static final int AnimatedStateListDrawableTransition_android_reversible = 0x00000fcb;
                public static final int AnimatedStateListDrawableTransition_android_toId = 0x00000fcc;
                /**
                 * AppBarLayoutStates_ (0x00000fd5 to 0x00000fd8, 4053 to 4056) and
                 * AppBarLayout_Layout_ (0x00000fd9 to 0x00000fda, 4057 to 4058) are written before
                 * the AppBarLayout_ fields, yet those hold the lower 0x00000fcd to 0x00000fd4
                 * (4045 to 4052). Taken together the three prefixes fill 4045 to 4058, each number
                 * used once.
                 */
                public static final int AppBarLayoutStates_state_collapsed           = 0x00000fd5;
                public static final int AppBarLayoutStates_state_collapsible         = 0x00000fd6;
                public static final int AppBarLayoutStates_state_liftable            = 0x00000fd7;
                public static final int AppBarLayoutStates_state_lifted              = 0x00000fd8;
                /**
                 * AppBarLayout_Layout_layout_scrollFlags is 0x00000fd9 (4057) and
                 * layout_scrollInterpolator 0x00000fda (4058); the next number, 4059, goes to
                 * AppCompatImageView_android_src.
                 */
                public static final int AppBarLayout_Layout_layout_scrollFlags       = 0x00000fd9;
                public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00000fda;
                /**
                 * AppBarLayout_android_background at 0x00000fcd (4045) follows
                 * AnimatedStateListDrawableTransition_android_toId's 4044, so by number it is this
                 * prefix, not AppBarLayoutStates_, that carries on from the run above.
                 */
                public static final int AppBarLayout_android_background              = 0x00000fcd;
                public static final int AppBarLayout_android_keyboardNavigationCluster = 0x00000fce;
                public static final int AppBarLayout_android_touchscreenBlocksFocus  = 0x00000fcf;
                /**
                 * AppBarLayout_elevation sits at 0x00000fd0, which is 4048, the fourth
                 * AppBarLayout_ value after the three android_ ones at 4045 to 4047.
                 */
                public static final int AppBarLayout_elevation                      = 0x00000fd0;
                public static final int AppBarLayout_expanded                       = 0x00000fd1;
                public static final int AppBarLayout_liftOnScroll                   = 0x00000fd2;
                public static final int AppBarLayout_liftOnScrollTargetViewId       = 0x00000fd3;
                public static final int AppBarLayout_statusBarForeground            = 0x00000fd4;
                /**
                 * AppCompatImageView_ takes 0x00000fdb to 0x00000fde (4059 to 4062), starting one
                 * above AppBarLayout_Layout_layout_scrollInterpolator at 4058.
                 */
                public static final int AppCompatImageView_android_src               = 0x00000fdb;
                public static final int AppCompatImageView_srcCompat                 = 0x00000fdc;
                /**
                 * AppCompatImageView_tint is 0x00000fdd (4061) and tintMode 0x00000fde (4062); the
                 * suffix "tint" sorts before "tintMode" because it is a prefix of it, and the
                 * shorter name takes the lower number.
                 */
                public static final int AppCompatImageView_tint                      = 0x00000fdd;
                public static final int AppCompatImageView_tintMode                  = 0x00000fde;
                /**
                 * AppCompatSeekBar_ holds 0x00000fdf to 0x00000fe2 (4063 to 4066).
                 * AppCompatSeekBar_android_thumb (4063) and SwitchCompat_android_thumb (5604)
                 * share a suffix but not a value.
                 */
                public static final int AppCompatSeekBar_android_thumb               = 0x00000fdf;
                public static final int AppCompatSeekBar_tickMark                    = 0x00000fe0;
                public static final int AppCompatSeekBar_tickMarkTint               = 0x00000fe1;
                public static final int AppCompatSeekBar_tickMarkTintMode           = 0x00000fe2;
                /**
                 * AppCompatTextHelper_ takes seven values, 0x00000fe3 to 0x00000fe9 (4067 to
                 * 4073), its six drawable suffixes first and android_textAppearance last.
                 */
                public static final int AppCompatTextHelper_android_drawableBottom  = 0x00000fe3;
                public static final int AppCompatTextHelper_android_drawableEnd     = 0x00000fe4;
                public static final int AppCompatTextHelper_android_drawableLeft    = 0x00000fe5;
                public static final int AppCompatTextHelper_android_drawableRight   = 0x00000fe6;
                public static final int AppCompatTextHelper_android_drawableStart   = 0x00000fe7;
                public static final int AppCompatTextHelper_android_drawableTop     = 0x00000fe8;
                /**
                 * AppCompatTextHelper_android_textAppearance is 0x00000fe9 (4073) and
                 * AppCompatTextView_android_textAppearance right below is 0x00000fea (4074):
                 * adjacent numbers, different prefixes. Chip_android_textAppearance (4315) and
                 * Tooltip_android_textAppearance (5780) are further examples of the same suffix.
                 */
                public static final int AppCompatTextHelper_android_textAppearance  = 0x00000fe9;
                /**
                 * AppCompatTextView_ runs from 0x00000fea to 0x00000ffe, that is 4074 to 4094, 21
                 * constants one apart.
                 */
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
                /**
                 * AppCompatTextView_fontFamily is 0x00000ff9 (4089). TextAppearance_ has both
                 * android_fontFamily (5648) and fontFamily (5660), twelve apart, and
                 * TextEffects_android_fontFamily is 5664, so every fontFamily name here is a
                 * separate number.
                 */
                public static final int AppCompatTextView_fontFamily                 = 0x00000ff9;
                public static final int AppCompatTextView_fontVariationSettings      = 0x00000ffa;
                public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00000ffb;
                /**
                 * AppCompatTextView_lineHeight is 0x00000ffc (4092);
                 * MaterialTextAppearance_lineHeight is 5286, MaterialTextView_lineHeight 5289 and
                 * WheelView_lineHeight 5841.
                 */
                public static final int AppCompatTextView_lineHeight                 = 0x00000ffc;
                /**
                 * AppCompatTextView_textAllCaps is 0x00000ffd (4093), and
                 * TextAppearance_textAllCaps is 5662.
                 */
                public static final int AppCompatTextView_textAllCaps                = 0x00000ffd;
                public static final int AppCompatTextView_textLocale                 = 0x00000ffe;
                /**
                 * AppCompatTheme_ is the longest hex run: 0x00000fff to 0x0000107d, which is 4095
                 * to 4221, 127 constants on 127 lines, each one above the last.
                 */
                public static final int AppCompatTheme_actionBarDivider              = 0x00000fff;
                /**
                 * After 0x00000fff comes 0x00001000: the zero-padded literal gains a fourth
                 * significant hex digit here, but the step is still one, 4095 to 4096.
                 */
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
                /**
                 * Inside AppCompatTheme_ the two android_ names take 0x00001024 and 0x00001025
                 * (4132 and 4133), between alertDialogTheme and autoCompleteTextViewStyle, by
                 * plain letter order. In AppBarLayout_ the android_ names instead lead the prefix
                 * at 4045 to 4047, so their position depends on the neighbouring suffixes.
                 */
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
                /**
                 * AppCompatTheme_colorAccent is 0x00001031 (4096 + 49 = 4145),
                 * MaterialComponentsTheme_colorAccent is 5253, and color.colorAccent is 1182:
                 * three classes or prefixes, three unrelated numbers.
                 */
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
                /**
                 * AppCompatTheme_windowNoTitle at 0x0000107d (4221) is the last AppCompatTheme_
                 * value; Badge_backgroundColor below takes 0x0000107e (4222).
                 */
                public static final int AppCompatTheme_windowNoTitle                  = 0x0000107d;
                /**
                 * Badge_ holds seven constants, 0x0000107e to 0x00001084 (4222 to 4228).
                 * Badge_backgroundColor is 4222, while attr.backgroundColor is 121.
                 */
                public static final int Badge_backgroundColor                          = 0x0000107e;
                public static final int Badge_badgeGravity                             = 0x0000107f;
                public static final int Badge_badgeTextColor                           = 0x00001080;
                public static final int Badge_horizontalOffset                        = 0x00001081;
                public static final int Badge_maxCharacterCount                        = 0x00001082;
                public static final int Badge_number                                   = 0x00001083;
                public static final int Badge_verticalOffset                          = 0x00001084;
                /**
                 * BaseProgressIndicator_ holds nine values, 0x00001085 to 0x0000108d (4229 to
                 * 4237). CircularProgressIndicator_ (4360 to 4362) and LinearProgressIndicator_
                 * (5174 to 5175) are separate runs elsewhere in the class.
                 */
                public static final int BaseProgressIndicator_android_indeterminate    = 0x00001085;
                public static final int BaseProgressIndicator_hideAnimationBehavior    = 0x00001086;
                public static final int BaseProgressIndicator_indicatorColor            = 0x00001087;
                public static final int BaseProgressIndicator_minHideDelay              = 0x00001088;
                public static final int BaseProgressIndicator_showAnimationBehavior    = 0x00001089;
                public static final int BaseProgressIndicator_showDelay                = 0x0000108a;
                /**
                 * BaseProgressIndicator_trackColor is 0x0000108b (4235); Slider_trackColor is
                 * 5571, with Slider_trackColorActive and Slider_trackColorInactive at 5572 and
                 * 5573.
                 */
                public static final int BaseProgressIndicator_trackColor               = 0x0000108b;
                public static final int BaseProgressIndicator_trackCornerRadius        = 0x0000108c;
                public static final int BaseProgressIndicator_trackThickness           = 0x0000108d;
                /**
                 * BezierBannerView_ takes five values, 0x0000108e to 0x00001092 (4238 to 4242).
                 */
                public static final int BezierBannerView_selectedColor                 = 0x0000108e;
                public static final int BezierBannerView_selectedRaduis                = 0x0000108f;
                public static final int BezierBannerView_spacing                       = 0x00001090;
                public static final int BezierBannerView_unSelectedColor               = 0x00001091;
                public static final int BezierBannerView_unSelectedRaduis              = 0x00001092;
                /**
                 * BottomAppBar_ covers 0x00001093 to 0x0000109d (4243 to 4253), eleven constants.
                 */
                public static final int BottomAppBar_backgroundTint                    = 0x00001093;
                public static final int BottomAppBar_elevation                         = 0x00001094;
                public static final int BottomAppBar_fabAlignmentMode                  = 0x00001095;
                public static final int BottomAppBar_fabAnimationMode                  = 0x00001096;
                public static final int BottomAppBar_fabCradleMargin                   = 0x00001097;
                public static final int BottomAppBar_fabCradleRoundedCornerRadius      = 0x00001098;
                public static final int BottomAppBar_fabCradleVerticalOffset           = 0x00001099;
                public static final int BottomAppBar_hideOnScroll                      = 0x0000109a;
                /**
                 * The three BottomAppBar_padding…SystemWindowInsets constants are 0x0000109b,
                 * 0x0000109c and 0x0000109d (4251, 4252, 4253). Insets_ has the same three
                 * suffixes at 4996, 4997 and 4998, each exactly 745 higher.
                 */
                public static final int BottomAppBar_paddingBottomSystemWindowInsets   = 0x0000109b;
                public static final int BottomAppBar_paddingLeftSystemWindowInsets     = 0x0000109c;
                public static final int BottomAppBar_paddingRightSystemWindowInsets    = 0x0000109d;
                /**
                 * BottomNavigationView_ holds twelve values, 0x0000109e to 0x000010a9 (4254 to
                 * 4265). Its backgroundTint is 4254, while BottomAppBar_backgroundTint is
                 * 0x00001093 (4243).
                 */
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
                /**
                 * BottomSheetBehavior_Layout_ covers 0x000010aa to 0x000010b6 (4266 to 4278),
                 * thirteen constants.
                 */
                public static final int BottomSheetBehavior_Layout_android_elevation   = 0x000010aa;
                public static final int BottomSheetBehavior_Layout_backgroundTint      = 0x000010ab;
                /**
                 * Here behavior_draggable to behavior_skipCollapsed are 4268 to 4275 in steps of
                 * one, but attr's behavior_draggable to behavior_skipCollapsed are 140 to 148,
                 * because attr.behavior_overlapTop at 145 falls between hideable (144) and
                 * peekHeight (146). No fixed offset maps one list onto the other: hideable is 4272
                 * against 144, and peekHeight is 4273 against 146.
                 */
                public static final int BottomSheetBehavior_Layout_behavior_draggable   = 0x000010ac;
                public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x000010ad;
                public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x000010ae;
                public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x000010af;
                public static final int BottomSheetBehavior_Layout_behavior_hideable    = 0x000010b0;
                public static final int BottomSheetBehavior_Layout_behavior_peekHeight  = 0x000010b1;
                public static final int BottomSheetBehavior_Layout_behavior_saveFlags   = 0x000010b2;
                public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x000010b3;
                public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x000010b4;
                /**
                 * BottomSheetBehavior_Layout_shapeAppearance is 0x000010b5 (4277). The same suffix
                 * is 4348 under Chip_, 5207 under MaterialButton_, 5241 under MaterialCardView_,
                 * 5282 under MaterialShape_, 5420 under NavigationView_, 5540 under
                 * ShapeableImageView_ and 5732 under TextInputLayout_.
                 */
                public static final int BottomSheetBehavior_Layout_shapeAppearance      = 0x000010b5;
                public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x000010b6;
                /**
                 * ButtonBarLayout_allowStacking is 0x000010b7 (4279), the only constant with this
                 * prefix; attr.allowStacking is 97.
                 */
                public static final int ButtonBarLayout_allowStacking                  = 0x000010b7;
                /**
                 * Capability_ has two constants, 0x000010b8 and 0x000010b9 (4280 and 4281).
                 */
                public static final int Capability_queryPatterns                       = 0x000010b8;
                public static final int Capability_shortcutMatchRequired                = 0x000010b9;
                /**
                 * CardView_ holds thirteen values, 0x000010ba to 0x000010c6 (4282 to 4294). In
                 * style, CardView is 3453 and CardView_Dark and CardView_Light are 3454 and 3455;
                 * the shared opening word does not tie the two classes together.
                 */
                public static final int CardView_android_minHeight                     = 0x000010ba;
                public static final int CardView_android_minWidth                      = 0x000010bb;
                public static final int CardView_cardBackgroundColor                   = 0x000010bc;
                public static final int CardView_cardCornerRadius                      = 0x000010bd;
                public static final int CardView_cardElevation                         = 0x000010be;
                public static final int CardView_cardMaxElevation                      = 0x000010bf;
                public static final int CardView_cardPreventCornerOverlap              = 0x000010c0;
                public static final int CardView_cardUseCompatPadding                  = 0x000010c1;
                /**
                 * CardView_contentPadding is 0x000010c2 (4290), and the four one-sided paddings
                 * follow at 4291 to 4294. ShapeableImageView_contentPadding is 5533 and has its
                 * own End and Start values besides Left and Right.
                 */
                public static final int CardView_contentPadding                        = 0x000010c2;
                public static final int CardView_contentPaddingBottom                  = 0x000010c3;
                public static final int CardView_contentPaddingLeft                     = 0x000010c4;
                public static final int CardView_contentPaddingRight                    = 0x000010c5;
                public static final int CardView_contentPaddingTop                     = 0x000010c6;
                /**
                 * Carousel_ takes ten constants, 0x000010c7 to 0x000010d0 (4295 to 4304).
                 */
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
                /**
                 * CenterEditText_ holds six values, 0x000010d1 to 0x000010d6 (4305 to 4310).
                 */
                public static final int CenterEditText_drawableIcon                     = 0x000010d1;
                public static final int CenterEditText_isCenter                         = 0x000010d2;
                public static final int CenterEditText_isOpen                           = 0x000010d3;
                public static final int CenterEditText_isShowHint                       = 0x000010d4;
                public static final int CenterEditText_isShowLeft                       = 0x000010d5;
                /**
                 * 0x000010d6 is 4310, the last hex literal in the text. The next number, 4311,
                 * goes to Chip_android_checkable, which is written further down below the
                 * ChipGroup_, CircularProgressIndicator_ and Clock lines.
                 */
                public static final int CenterEditText_isShowRight                     = 0x000010d6;
                /**
                 * ChipGroup_checkedChip at 0x00001101 is 4353 (0x1100 = 4352, plus one). It does
                 * not follow 4310 directly because the 42 Chip_ constants, written later in the
                 * text, use 4311 to 4352.
                 */
                public static final int ChipGroup_checkedChip                            = 0x00001101;
                public static final int ChipGroup_chipSpacing                           = 0x00001102;

		/**
		 * Values switch to decimal here. This one continues the count from ChipGroup_chipSpacing
		 * at 0x00001102, which is 4354, so 4355 is one more than the line above, and the
		 * ChipGroup_ prefix runs 4353 to 4359, seven constants.
		 */
		public static final int ChipGroup_chipSpacingHorizontal = 4355;
		public static final int ChipGroup_chipSpacingVertical = 4356;
		/**
		 * ChipGroup_selectionRequired (4357) and ChipGroup_singleSelection (4359) reappear as
		 * MaterialButtonToggleGroup_selectionRequired (5212) and
		 * MaterialButtonToggleGroup_singleSelection (5213); in ChipGroup_ they are two apart
		 * because singleLine sits between them.
		 */
		public static final int ChipGroup_selectionRequired = 4357;
		public static final int ChipGroup_singleLine = 4358;
		public static final int ChipGroup_singleSelection = 4359;
		/**
		 * CircularProgressIndicator_ holds 4360 to 4362.
		 */
		public static final int CircularProgressIndicator_indicatorDirectionCircular = 4360;
		public static final int CircularProgressIndicator_indicatorInset = 4361;
		public static final int CircularProgressIndicator_indicatorSize = 4362;
		/**
		 * ClockFaceView_ has 4363 and 4364 and ClockHandView_ has 4365 to 4367. By number these
		 * follow CircularProgressIndicator_ and come before CollapsingToolbarLayout_ at 4368.
		 */
		public static final int ClockFaceView_clockFaceBackgroundColor = 4363;
		public static final int ClockFaceView_clockNumberTextColor = 4364;
		public static final int ClockHandView_clockHandColor = 4365;
		/**
		 * ClockHandView_materialCircleRadius is 4366 and RadialViewGroup_materialCircleRadius is
		 * 5464; same suffix, separate numbers.
		 */
		public static final int ClockHandView_materialCircleRadius = 4366;
		public static final int ClockHandView_selectorSize = 4367;
		/**
		 * Chip_ runs 4311 to 4352, 42 constants, so by number it sits directly after
		 * CenterEditText_isShowRight (4310) and directly before ChipGroup_checkedChip (4353). In
		 * the text it follows ChipGroup_, CircularProgressIndicator_ and Clock; the shorter prefix
		 * Chip_ has the lower numbers anyway, as in ActionBar_ and ActionBarLayout_.
		 */
		public static final int Chip_android_checkable = 4311;
		public static final int Chip_android_ellipsize = 4312;
		public static final int Chip_android_maxWidth = 4313;
		public static final int Chip_android_text = 4314;
		public static final int Chip_android_textAppearance = 4315;
		public static final int Chip_android_textColor = 4316;
		public static final int Chip_android_textSize = 4317;
		/**
		 * Chip_checkedIcon is 4318 and MaterialCardView_checkedIcon is 5236.
		 */
		public static final int Chip_checkedIcon = 4318;
		public static final int Chip_checkedIconEnabled = 4319;
		public static final int Chip_checkedIconTint = 4320;
		public static final int Chip_checkedIconVisible = 4321;
		public static final int Chip_chipBackgroundColor = 4322;
		public static final int Chip_chipCornerRadius = 4323;
		public static final int Chip_chipEndPadding = 4324;
		public static final int Chip_chipIcon = 4325;
		public static final int Chip_chipIconEnabled = 4326;
		public static final int Chip_chipIconSize = 4327;
		public static final int Chip_chipIconTint = 4328;
		public static final int Chip_chipIconVisible = 4329;
		public static final int Chip_chipMinHeight = 4330;
		public static final int Chip_chipMinTouchTargetSize = 4331;
		public static final int Chip_chipStartPadding = 4332;
		public static final int Chip_chipStrokeColor = 4333;
		public static final int Chip_chipStrokeWidth = 4334;
		public static final int Chip_chipSurfaceColor = 4335;
		public static final int Chip_closeIcon = 4336;
		public static final int Chip_closeIconEnabled = 4337;
		public static final int Chip_closeIconEndPadding = 4338;
		public static final int Chip_closeIconSize = 4339;
		public static final int Chip_closeIconStartPadding = 4340;
		public static final int Chip_closeIconTint = 4341;
		public static final int Chip_closeIconVisible = 4342;
		public static final int Chip_ensureMinTouchTargetSize = 4343;
		public static final int Chip_hideMotionSpec = 4344;
		public static final int Chip_iconEndPadding = 4345;
		public static final int Chip_iconStartPadding = 4346;
		public static final int Chip_rippleColor = 4347;
		public static final int Chip_shapeAppearance = 4348;
		public static final int Chip_shapeAppearanceOverlay = 4349;
		public static final int Chip_showMotionSpec = 4350;
		public static final int Chip_textEndPadding = 4351;
		public static final int Chip_textStartPadding = 4352;
		/**
		 * CollapsingToolbarLayout_Layout_ holds 4385 and 4386, though it is written before the
		 * plain CollapsingToolbarLayout_ fields numbered 4368 to 4384. This matches the
		 * AppBarLayout_ case above: the shorter prefix gets the lower numbers and the _Layout
		 * prefix follows it.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4385;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4386;
		/**
		 * CollapsingToolbarLayout_ covers 4368 to 4384, seventeen constants, starting one above
		 * ClockHandView_selectorSize at 4367.
		 */
		public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4368;
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4369;
		public static final int CollapsingToolbarLayout_contentScrim = 4370;
		public static final int CollapsingToolbarLayout_expandedTitleGravity = 4371;
		public static final int CollapsingToolbarLayout_expandedTitleMargin = 4372;
		public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4373;
		public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4374;
		public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4375;
		public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4376;
		public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4377;
		public static final int CollapsingToolbarLayout_maxLines = 4378;
		public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4379;
		public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4380;
		public static final int CollapsingToolbarLayout_statusBarScrim = 4381;
		/**
		 * CollapsingToolbarLayout_title is 4382; ActionBar_title is 0x00000fa5 (4005),
		 * SingleLineView_title 5552 and Toolbar_title 5766.
		 */
		public static final int CollapsingToolbarLayout_title = 4382;
		public static final int CollapsingToolbarLayout_titleEnabled = 4383;
		public static final int CollapsingToolbarLayout_toolbarId = 4384;
		/**
		 * ColorStateListItem_ holds 4387 to 4389. ColorStateListItem_alpha (4387) and
		 * ColorStateListItem_android_alpha (4388) are two separate entries one apart, and
		 * attr.alpha is 98.
		 */
		public static final int ColorStateListItem_alpha = 4387;
		public static final int ColorStateListItem_android_alpha = 4388;
		public static final int ColorStateListItem_android_color = 4389;
		/**
		 * CompoundButton_ covers 4390 to 4393. CompoundButton_buttonTint is 4392,
		 * MaterialCheckBox_buttonTint 5246 and MaterialRadioButton_buttonTint 5280.
		 */
		public static final int CompoundButton_android_button = 4390;
		public static final int CompoundButton_buttonCompat = 4391;
		public static final int CompoundButton_buttonTint = 4392;
		public static final int CompoundButton_buttonTintMode = 4393;
		/**
		 * ConstraintLayout_Layout_ runs from 4519 to 4633, 115 constants one apart, ending just
		 * before ConstraintLayout_ReactiveGuide_ at 4634.
		 */
		public static final int ConstraintLayout_Layout_android_elevation = 4519;
		public static final int ConstraintLayout_Layout_android_layout_height = 4520;
		public static final int ConstraintLayout_Layout_android_layout_margin = 4521;
		public static final int ConstraintLayout_Layout_android_layout_marginBottom = 4522;
		public static final int ConstraintLayout_Layout_android_layout_marginEnd = 4523;
		public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 4524;
		public static final int ConstraintLayout_Layout_android_layout_marginLeft = 4525;
		public static final int ConstraintLayout_Layout_android_layout_marginRight = 4526;
		public static final int ConstraintLayout_Layout_android_layout_marginStart = 4527;
		public static final int ConstraintLayout_Layout_android_layout_marginTop = 4528;
		public static final int ConstraintLayout_Layout_android_layout_marginVertical = 4529;
		public static final int ConstraintLayout_Layout_android_layout_width = 4530;
		public static final int ConstraintLayout_Layout_android_maxHeight = 4531;
		public static final int ConstraintLayout_Layout_android_maxWidth = 4532;
		public static final int ConstraintLayout_Layout_android_minHeight = 4533;
		public static final int ConstraintLayout_Layout_android_minWidth = 4534;
		public static final int ConstraintLayout_Layout_android_orientation = 4535;
		public static final int ConstraintLayout_Layout_android_padding = 4536;
		public static final int ConstraintLayout_Layout_android_paddingBottom = 4537;
		public static final int ConstraintLayout_Layout_android_paddingEnd = 4538;
		public static final int ConstraintLayout_Layout_android_paddingLeft = 4539;
		public static final int ConstraintLayout_Layout_android_paddingRight = 4540;
		public static final int ConstraintLayout_Layout_android_paddingStart = 4541;
		public static final int ConstraintLayout_Layout_android_paddingTop = 4542;
		public static final int ConstraintLayout_Layout_android_visibility = 4543;
		/**
		 * barrierAllowsGoneWidgets appears as ConstraintLayout_Layout_ 4544, ConstraintOverride_
		 * 4669 and Layout_ 5094, with attr.barrierAllowsGoneWidgets at 135: one suffix, four
		 * numbers.
		 */
		public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4544;
		public static final int ConstraintLayout_Layout_barrierDirection = 4545;
		public static final int ConstraintLayout_Layout_barrierMargin = 4546;
		public static final int ConstraintLayout_Layout_chainUseRtl = 4547;
		public static final int ConstraintLayout_Layout_circularflow_angles = 4548;
		public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 4549;
		public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 4550;
		public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 4551;
		public static final int ConstraintLayout_Layout_circularflow_viewCenter = 4552;
		/**
		 * ConstraintLayout_Layout_constraintSet is 4553 and include_constraintSet near the end of
		 * the class is 5850.
		 */
		public static final int ConstraintLayout_Layout_constraintSet = 4553;
		public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4554;
		public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4555;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4556;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4557;
		public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4558;
		public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4559;
		public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4560;
		public static final int ConstraintLayout_Layout_flow_horizontalBias = 4561;
		public static final int ConstraintLayout_Layout_flow_horizontalGap = 4562;
		public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4563;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4564;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4565;
		public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4566;
		public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4567;
		public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4568;
		public static final int ConstraintLayout_Layout_flow_verticalAlign = 4569;
		public static final int ConstraintLayout_Layout_flow_verticalBias = 4570;
		public static final int ConstraintLayout_Layout_flow_verticalGap = 4571;
		public static final int ConstraintLayout_Layout_flow_verticalStyle = 4572;
		public static final int ConstraintLayout_Layout_flow_wrapMode = 4573;
		/**
		 * guidelineUseRtl is 4574 here and 5100 under Layout_, a gap of 526.
		 * layout_constrainedHeight is 4576 here and 5101 under Layout_, a gap of 525, because only
		 * this prefix has layoutDescription between the two. So no single offset turns a
		 * ConstraintLayout_Layout_ value into its Layout_ twin.
		 */
		public static final int ConstraintLayout_Layout_guidelineUseRtl = 4574;
		/**
		 * ConstraintLayout_Layout_layoutDescription is 4575 and MotionLayout_layoutDescription is
		 * 5386.
		 */
		public static final int ConstraintLayout_Layout_layoutDescription = 4575;
		public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4576;
		public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4577;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4578;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4579;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 4580;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 4581;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4582;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4583;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4584;
		public static final int ConstraintLayout_Layout_layout_constraintCircle = 4585;
		public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4586;
		public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4587;
		public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4588;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4589;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4590;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4591;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4592;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4593;
		public static final int ConstraintLayout_Layout_layout_constraintHeight = 4594;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4595;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4596;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4597;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4598;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4599;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4600;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4601;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4602;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4603;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4604;
		public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4605;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4606;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4607;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4608;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4609;
		public static final int ConstraintLayout_Layout_layout_constraintTag = 4610;
		public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4611;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4612;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4613;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4614;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4615;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4616;
		public static final int ConstraintLayout_Layout_layout_constraintWidth = 4617;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4618;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4619;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4620;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4621;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4622;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4623;
		public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 4624;
		public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4625;
		public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4626;
		public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4627;
		public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4628;
		public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4629;
		public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4630;
		public static final int ConstraintLayout_Layout_layout_marginBaseline = 4631;
		public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4632;
		public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 4633;
		/**
		 * ConstraintLayout_ReactiveGuide_ holds four values, 4634 to 4637, one above
		 * ConstraintLayout_Layout_layout_wrapBehaviorInParent at 4633.
		 */
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 4634;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 4635;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 4636;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 4637;
		/**
		 * ConstraintLayout_placeholder_ has 4638 and 4639; ConstraintOverride_ starts at 4640.
		 */
		public static final int ConstraintLayout_placeholder_content = 4638;
		public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4639;
		/**
		 * ConstraintOverride_ covers 4640 to 4743, 104 constants. Many suffixes match
		 * ConstraintLayout_Layout_ ones, but the two lists differ in membership, so matching names
		 * do not lie at one fixed distance.
		 */
		public static final int ConstraintOverride_android_alpha = 4640;
		public static final int ConstraintOverride_android_elevation = 4641;
		/**
		 * ConstraintOverride_android_id is 4642. Other android_id constants are
		 * AnimatedStateListDrawableItem_ 0x00000fc8 (4040), Fragment_ 4963, MenuGroup_ 5296,
		 * MenuItem_ 5309, State_ 5592, Transition_ 5794, ViewStubCompat_ 5819 and ViewTransition_
		 * 5824.
		 */
		public static final int ConstraintOverride_android_id = 4642;
		public static final int ConstraintOverride_android_layout_height = 4643;
		public static final int ConstraintOverride_android_layout_marginBottom = 4644;
		public static final int ConstraintOverride_android_layout_marginEnd = 4645;
		public static final int ConstraintOverride_android_layout_marginLeft = 4646;
		public static final int ConstraintOverride_android_layout_marginRight = 4647;
		public static final int ConstraintOverride_android_layout_marginStart = 4648;
		public static final int ConstraintOverride_android_layout_marginTop = 4649;
		public static final int ConstraintOverride_android_layout_width = 4650;
		public static final int ConstraintOverride_android_maxHeight = 4651;
		public static final int ConstraintOverride_android_maxWidth = 4652;
		public static final int ConstraintOverride_android_minHeight = 4653;
		public static final int ConstraintOverride_android_minWidth = 4654;
		public static final int ConstraintOverride_android_orientation = 4655;
		public static final int ConstraintOverride_android_rotation = 4656;
		public static final int ConstraintOverride_android_rotationX = 4657;
		public static final int ConstraintOverride_android_rotationY = 4658;
		public static final int ConstraintOverride_android_scaleX = 4659;
		public static final int ConstraintOverride_android_scaleY = 4660;
		public static final int ConstraintOverride_android_transformPivotX = 4661;
		public static final int ConstraintOverride_android_transformPivotY = 4662;
		public static final int ConstraintOverride_android_translationX = 4663;
		public static final int ConstraintOverride_android_translationY = 4664;
		public static final int ConstraintOverride_android_translationZ = 4665;
		public static final int ConstraintOverride_android_visibility = 4666;
		/**
		 * ConstraintOverride_animateCircleAngleTo is 4667 and animateRelativeTo 4668. Motion_ has
		 * these at 5338 and 5339 plus Motion_animate_relativeTo at 5340, and attr has 101, 102 and
		 * 103. animateRelativeTo and animate_relativeTo are distinct Java names with their own
		 * values.
		 */
		public static final int ConstraintOverride_animateCircleAngleTo = 4667;
		public static final int ConstraintOverride_animateRelativeTo = 4668;
		public static final int ConstraintOverride_barrierAllowsGoneWidgets = 4669;
		public static final int ConstraintOverride_barrierDirection = 4670;
		public static final int ConstraintOverride_barrierMargin = 4671;
		public static final int ConstraintOverride_chainUseRtl = 4672;
		public static final int ConstraintOverride_constraint_referenced_ids = 4673;
		public static final int ConstraintOverride_drawPath = 4674;
		public static final int ConstraintOverride_flow_firstHorizontalBias = 4675;
		public static final int ConstraintOverride_flow_firstHorizontalStyle = 4676;
		public static final int ConstraintOverride_flow_firstVerticalBias = 4677;
		public static final int ConstraintOverride_flow_firstVerticalStyle = 4678;
		public static final int ConstraintOverride_flow_horizontalAlign = 4679;
		public static final int ConstraintOverride_flow_horizontalBias = 4680;
		public static final int ConstraintOverride_flow_horizontalGap = 4681;
		public static final int ConstraintOverride_flow_horizontalStyle = 4682;
		public static final int ConstraintOverride_flow_lastHorizontalBias = 4683;
		public static final int ConstraintOverride_flow_lastHorizontalStyle = 4684;
		public static final int ConstraintOverride_flow_lastVerticalBias = 4685;
		public static final int ConstraintOverride_flow_lastVerticalStyle = 4686;
		public static final int ConstraintOverride_flow_maxElementsWrap = 4687;
		public static final int ConstraintOverride_flow_verticalAlign = 4688;
		public static final int ConstraintOverride_flow_verticalBias = 4689;
		public static final int ConstraintOverride_flow_verticalGap = 4690;
		public static final int ConstraintOverride_flow_verticalStyle = 4691;
		public static final int ConstraintOverride_flow_wrapMode = 4692;
		public static final int ConstraintOverride_guidelineUseRtl = 4693;
		public static final int ConstraintOverride_layout_constrainedHeight = 4694;
		public static final int ConstraintOverride_layout_constrainedWidth = 4695;
		public static final int ConstraintOverride_layout_constraintBaseline_creator = 4696;
		public static final int ConstraintOverride_layout_constraintBottom_creator = 4697;
		public static final int ConstraintOverride_layout_constraintCircleAngle = 4698;
		public static final int ConstraintOverride_layout_constraintCircleRadius = 4699;
		public static final int ConstraintOverride_layout_constraintDimensionRatio = 4700;
		public static final int ConstraintOverride_layout_constraintGuide_begin = 4701;
		public static final int ConstraintOverride_layout_constraintGuide_end = 4702;
		public static final int ConstraintOverride_layout_constraintGuide_percent = 4703;
		public static final int ConstraintOverride_layout_constraintHeight = 4704;
		public static final int ConstraintOverride_layout_constraintHeight_default = 4705;
		public static final int ConstraintOverride_layout_constraintHeight_max = 4706;
		public static final int ConstraintOverride_layout_constraintHeight_min = 4707;
		public static final int ConstraintOverride_layout_constraintHeight_percent = 4708;
		public static final int ConstraintOverride_layout_constraintHorizontal_bias = 4709;
		public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 4710;
		public static final int ConstraintOverride_layout_constraintHorizontal_weight = 4711;
		public static final int ConstraintOverride_layout_constraintLeft_creator = 4712;
		public static final int ConstraintOverride_layout_constraintRight_creator = 4713;
		public static final int ConstraintOverride_layout_constraintTag = 4714;
		public static final int ConstraintOverride_layout_constraintTop_creator = 4715;
		public static final int ConstraintOverride_layout_constraintVertical_bias = 4716;
		public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 4717;
		public static final int ConstraintOverride_layout_constraintVertical_weight = 4718;
		public static final int ConstraintOverride_layout_constraintWidth = 4719;
		public static final int ConstraintOverride_layout_constraintWidth_default = 4720;
		public static final int ConstraintOverride_layout_constraintWidth_max = 4721;
		public static final int ConstraintOverride_layout_constraintWidth_min = 4722;
		public static final int ConstraintOverride_layout_constraintWidth_percent = 4723;
		public static final int ConstraintOverride_layout_editor_absoluteX = 4724;
		public static final int ConstraintOverride_layout_editor_absoluteY = 4725;
		public static final int ConstraintOverride_layout_goneMarginBaseline = 4726;
		public static final int ConstraintOverride_layout_goneMarginBottom = 4727;
		public static final int ConstraintOverride_layout_goneMarginEnd = 4728;
		public static final int ConstraintOverride_layout_goneMarginLeft = 4729;
		public static final int ConstraintOverride_layout_goneMarginRight = 4730;
		public static final int ConstraintOverride_layout_goneMarginStart = 4731;
		public static final int ConstraintOverride_layout_goneMarginTop = 4732;
		public static final int ConstraintOverride_layout_marginBaseline = 4733;
		public static final int ConstraintOverride_layout_wrapBehaviorInParent = 4734;
		/**
		 * motionProgress has six values: ConstraintOverride_ 4735, KeyAttribute_ 5013, KeyCycle_
		 * 5030, KeyTimeCycle_ 5063, MotionLayout_ 5388 and PropertySet_ 5462.
		 */
		public static final int ConstraintOverride_motionProgress = 4735;
		public static final int ConstraintOverride_motionStagger = 4736;
		public static final int ConstraintOverride_motionTarget = 4737;
		/**
		 * pathMotionArc is 4738 here; it is 5044 under KeyPosition_, 5344 under Motion_, 5801
		 * under Transition_ and 5832 under ViewTransition_.
		 */
		public static final int ConstraintOverride_pathMotionArc = 4738;
		public static final int ConstraintOverride_pivotAnchor = 4739;
		public static final int ConstraintOverride_polarRelativeTo = 4740;
		public static final int ConstraintOverride_quantizeMotionInterpolator = 4741;
		public static final int ConstraintOverride_quantizeMotionPhase = 4742;
		/**
		 * ConstraintOverride_quantizeMotionSteps closes the ConstraintOverride_ run at 4743.
		 */
		public static final int ConstraintOverride_quantizeMotionSteps = 4743;
        /**
         * FontFamily_fontProviderSystemFontFamily is the only FontFamily_ constant, at 4949.
         */
        public static final int FontFamily_fontProviderSystemFontFamily = 4949;
        /**
         * ForegroundLinearLayout_ holds 4960 to 4962, Fragment_ 4963 to 4965 and
         * FragmentContainerView_ 4966 to 4967, so these three prefixes fill 4960 to 4967 with no
         * repeats.
         */
        public static final int ForegroundLinearLayout_android_foreground = 4960;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4961;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4962;
        public static final int Fragment_android_id = 4963;
        public static final int Fragment_android_name = 4964;
        public static final int Fragment_android_tag = 4965;
        /**
         * FragmentContainerView_android_name is 4966 and Fragment_android_name is 4964;
         * FragmentContainerView_android_tag is 4967 and Fragment_android_tag is 4965, so each pair
         * is two apart.
         */
        public static final int FragmentContainerView_android_name = 4966;
        public static final int FragmentContainerView_android_tag = 4967;
        /**
         * GradientColorItem_ is written before GradientColor_, yet it holds 4980 and 4981, above
         * GradientColor_'s 4968 to 4979. The same pattern appears with LinearLayoutCompat_Layout_,
         * MaterialAlertDialogTheme_, MaterialButtonToggleGroup_ and MaterialCalendarItem_: in each
         * of these pairs the shorter prefix takes the lower numbers.
         */
        public static final int GradientColorItem_android_color = 4980;
        public static final int GradientColorItem_android_offset = 4981;
        /**
         * GradientColor_ covers twelve values, 4968 to 4979, starting one above
         * FragmentContainerView_android_tag at 4967.
         */
        public static final int GradientColor_android_centerColor = 4968;
        public static final int GradientColor_android_centerX = 4969;
        public static final int GradientColor_android_centerY = 4970;
        public static final int GradientColor_android_endColor = 4971;
        public static final int GradientColor_android_endX = 4972;
        public static final int GradientColor_android_endY = 4973;
        public static final int GradientColor_android_gradientRadius = 4974;
        public static final int GradientColor_android_startColor = 4975;
        public static final int GradientColor_android_startX = 4976;
        public static final int GradientColor_android_startY = 4977;
        public static final int GradientColor_android_tileMode = 4978;
        public static final int GradientColor_android_type = 4979;
        /**
         * ImageFilterView_ holds fourteen values, 4982 to 4995, one above
         * GradientColorItem_android_offset at 4981.
         */
        public static final int ImageFilterView_altSrc = 4982;
        public static final int ImageFilterView_blendSrc = 4983;
        public static final int ImageFilterView_brightness = 4984;
        public static final int ImageFilterView_contrast = 4985;
        public static final int ImageFilterView_crossfade = 4986;
        public static final int ImageFilterView_imagePanX = 4987;
        public static final int ImageFilterView_imagePanY = 4988;
        public static final int ImageFilterView_imageRotate = 4989;
        public static final int ImageFilterView_imageZoom = 4990;
        public static final int ImageFilterView_overlay = 4991;
        public static final int ImageFilterView_round = 4992;
        public static final int ImageFilterView_roundPercent = 4993;
        public static final int ImageFilterView_saturation = 4994;
        public static final int ImageFilterView_warmth = 4995;
        /**
         * Insets_ has 4996 to 4998, directly after ImageFilterView_warmth at 4995 and before
         * KeyAttribute_android_alpha at 4999.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 4996;
        public static final int Insets_paddingLeftSystemWindowInsets = 4997;
        public static final int Insets_paddingRightSystemWindowInsets = 4998;
        /**
         * KeyAttribute_ covers 4999 to 5017, nineteen constants. KeyAttribute_android_alpha is
         * 4999, KeyCycle_android_alpha 5018 and KeyTimeCycle_android_alpha 5051, so the same
         * suffix sits 19 and then 33 further on; each prefix has to be read on its own.
         */
        public static final int KeyAttribute_android_alpha = 4999;
        public static final int KeyAttribute_android_elevation = 5000;
        public static final int KeyAttribute_android_rotation = 5001;
        public static final int KeyAttribute_android_rotationX = 5002;
        public static final int KeyAttribute_android_rotationY = 5003;
        public static final int KeyAttribute_android_scaleX = 5004;
        public static final int KeyAttribute_android_scaleY = 5005;
        public static final int KeyAttribute_android_transformPivotX = 5006;
        public static final int KeyAttribute_android_transformPivotY = 5007;
        public static final int KeyAttribute_android_translationX = 5008;
        public static final int KeyAttribute_android_translationY = 5009;
        public static final int KeyAttribute_android_translationZ = 5010;
        /**
         * curveFit appears four times: KeyAttribute_ 5011, KeyCycle_ 5028, KeyPosition_ 5039 and
         * KeyTimeCycle_ 5061.
         */
        public static final int KeyAttribute_curveFit = 5011;
        public static final int KeyAttribute_framePosition = 5012;
        public static final int KeyAttribute_motionProgress = 5013;
        public static final int KeyAttribute_motionTarget = 5014;
        /**
         * KeyAttribute_transformPivotTarget is 5015 and Transform_transformPivotTarget is 5793.
         */
        public static final int KeyAttribute_transformPivotTarget = 5015;
        public static final int KeyAttribute_transitionEasing = 5016;
        public static final int KeyAttribute_transitionPathRotate = 5017;
        /**
         * KeyCycle_ runs 5018 to 5038, twenty-one constants, starting one above
         * KeyAttribute_transitionPathRotate at 5017.
         */
        public static final int KeyCycle_android_alpha = 5018;
        public static final int KeyCycle_android_elevation = 5019;
        public static final int KeyCycle_android_rotation = 5020;
        public static final int KeyCycle_android_rotationX = 5021;
        public static final int KeyCycle_android_rotationY = 5022;
        public static final int KeyCycle_android_scaleX = 5023;
        public static final int KeyCycle_android_scaleY = 5024;
        public static final int KeyCycle_android_translationX = 5025;
        public static final int KeyCycle_android_translationY = 5026;
        public static final int KeyCycle_android_translationZ = 5027;
        public static final int KeyCycle_curveFit = 5028;
        public static final int KeyCycle_framePosition = 5029;
        public static final int KeyCycle_motionProgress = 5030;
        public static final int KeyCycle_motionTarget = 5031;
        public static final int KeyCycle_transitionEasing = 5032;
        public static final int KeyCycle_transitionPathRotate = 5033;
        /**
         * KeyCycle_waveOffset is 5034 and KeyTimeCycle_waveOffset 5068. KeyCycle_ ends with
         * waveVariesBy, while KeyTimeCycle_ has waveDecay instead, so the two wave lists are not
         * the same length.
         */
        public static final int KeyCycle_waveOffset = 5034;
        public static final int KeyCycle_wavePeriod = 5035;
        public static final int KeyCycle_wavePhase = 5036;
        public static final int KeyCycle_waveShape = 5037;
        public static final int KeyCycle_waveVariesBy = 5038;
        /**
         * KeyPosition_ holds twelve values, 5039 to 5050.
         */
        public static final int KeyPosition_curveFit = 5039;
        public static final int KeyPosition_drawPath = 5040;
        public static final int KeyPosition_framePosition = 5041;
        public static final int KeyPosition_keyPositionType = 5042;
        public static final int KeyPosition_motionTarget = 5043;
        public static final int KeyPosition_pathMotionArc = 5044;
        public static final int KeyPosition_percentHeight = 5045;
        public static final int KeyPosition_percentWidth = 5046;
        public static final int KeyPosition_percentX = 5047;
        public static final int KeyPosition_percentY = 5048;
        public static final int KeyPosition_sizePercent = 5049;
        public static final int KeyPosition_transitionEasing = 5050;
        /**
         * KeyTimeCycle_ covers 5051 to 5071, twenty-one constants.
         */
        public static final int KeyTimeCycle_android_alpha = 5051;
        public static final int KeyTimeCycle_android_elevation = 5052;
        public static final int KeyTimeCycle_android_rotation = 5053;
        public static final int KeyTimeCycle_android_rotationX = 5054;
        public static final int KeyTimeCycle_android_rotationY = 5055;
        public static final int KeyTimeCycle_android_scaleX = 5056;
        public static final int KeyTimeCycle_android_scaleY = 5057;
        public static final int KeyTimeCycle_android_translationX = 5058;
        public static final int KeyTimeCycle_android_translationY = 5059;
        public static final int KeyTimeCycle_android_translationZ = 5060;
        public static final int KeyTimeCycle_curveFit = 5061;
        public static final int KeyTimeCycle_framePosition = 5062;
        public static final int KeyTimeCycle_motionProgress = 5063;
        public static final int KeyTimeCycle_motionTarget = 5064;
        public static final int KeyTimeCycle_transitionEasing = 5065;
        public static final int KeyTimeCycle_transitionPathRotate = 5066;
        /**
         * KeyTimeCycle_waveDecay at 5067 sorts before waveOffset (5068) by letter order, so the
         * wave suffixes here are not in the same slots as KeyCycle_'s.
         */
        public static final int KeyTimeCycle_waveDecay = 5067;
        public static final int KeyTimeCycle_waveOffset = 5068;
        public static final int KeyTimeCycle_wavePeriod = 5069;
        public static final int KeyTimeCycle_wavePhase = 5070;
        public static final int KeyTimeCycle_waveShape = 5071;
        /**
         * KeyTrigger_ holds thirteen values, 5072 to 5084.
         */
        public static final int KeyTrigger_framePosition = 5072;
        public static final int KeyTrigger_motionTarget = 5073;
        public static final int KeyTrigger_motion_postLayoutCollision = 5074;
        public static final int KeyTrigger_motion_triggerOnCollision = 5075;
        public static final int KeyTrigger_onCross = 5076;
        public static final int KeyTrigger_onNegativeCross = 5077;
        public static final int KeyTrigger_onPositiveCross = 5078;
        public static final int KeyTrigger_triggerId = 5079;
        public static final int KeyTrigger_triggerReceiver = 5080;
        public static final int KeyTrigger_triggerSlack = 5081;
        public static final int KeyTrigger_viewTransitionOnCross = 5082;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 5083;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 5084;
        /**
         * Layout_ covers 5085 to 5160, 76 constants. Layout_layout_constraintTop_toTopOf is 5137
         * while ConstraintLayout_Layout_layout_constraintTop_toTopOf is 4613, 524 apart, a
         * different gap from the 526 seen for guidelineUseRtl.
         */
        public static final int Layout_android_layout_height = 5085;
        public static final int Layout_android_layout_marginBottom = 5086;
        public static final int Layout_android_layout_marginEnd = 5087;
        public static final int Layout_android_layout_marginLeft = 5088;
        public static final int Layout_android_layout_marginRight = 5089;
        public static final int Layout_android_layout_marginStart = 5090;
        public static final int Layout_android_layout_marginTop = 5091;
        public static final int Layout_android_layout_width = 5092;
        public static final int Layout_android_orientation = 5093;
        public static final int Layout_barrierAllowsGoneWidgets = 5094;
        public static final int Layout_barrierDirection = 5095;
        public static final int Layout_barrierMargin = 5096;
        public static final int Layout_chainUseRtl = 5097;
        public static final int Layout_constraint_referenced_ids = 5098;
        public static final int Layout_constraint_referenced_tags = 5099;
        public static final int Layout_guidelineUseRtl = 5100;
        public static final int Layout_layout_constrainedHeight = 5101;
        public static final int Layout_layout_constrainedWidth = 5102;
        public static final int Layout_layout_constraintBaseline_creator = 5103;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 5104;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 5105;
        public static final int Layout_layout_constraintBaseline_toTopOf = 5106;
        public static final int Layout_layout_constraintBottom_creator = 5107;
        public static final int Layout_layout_constraintBottom_toBottomOf = 5108;
        public static final int Layout_layout_constraintBottom_toTopOf = 5109;
        public static final int Layout_layout_constraintCircle = 5110;
        public static final int Layout_layout_constraintCircleAngle = 5111;
        public static final int Layout_layout_constraintCircleRadius = 5112;
        public static final int Layout_layout_constraintDimensionRatio = 5113;
        public static final int Layout_layout_constraintEnd_toEndOf = 5114;
        public static final int Layout_layout_constraintEnd_toStartOf = 5115;
        public static final int Layout_layout_constraintGuide_begin = 5116;
        public static final int Layout_layout_constraintGuide_end = 5117;
        public static final int Layout_layout_constraintGuide_percent = 5118;
        public static final int Layout_layout_constraintHeight = 5119;
        public static final int Layout_layout_constraintHeight_default = 5120;
        public static final int Layout_layout_constraintHeight_max = 5121;
        public static final int Layout_layout_constraintHeight_min = 5122;
        public static final int Layout_layout_constraintHeight_percent = 5123;
        public static final int Layout_layout_constraintHorizontal_bias = 5124;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 5125;
        public static final int Layout_layout_constraintHorizontal_weight = 5126;
        public static final int Layout_layout_constraintLeft_creator = 5127;
        public static final int Layout_layout_constraintLeft_toLeftOf = 5128;
        public static final int Layout_layout_constraintLeft_toRightOf = 5129;
        public static final int Layout_layout_constraintRight_creator = 5130;
        public static final int Layout_layout_constraintRight_toLeftOf = 5131;
        public static final int Layout_layout_constraintRight_toRightOf = 5132;
        public static final int Layout_layout_constraintStart_toEndOf = 5133;
        public static final int Layout_layout_constraintStart_toStartOf = 5134;
        public static final int Layout_layout_constraintTop_creator = 5135;
        public static final int Layout_layout_constraintTop_toBottomOf = 5136;
        public static final int Layout_layout_constraintTop_toTopOf = 5137;
        public static final int Layout_layout_constraintVertical_bias = 5138;
        public static final int Layout_layout_constraintVertical_chainStyle = 5139;
        public static final int Layout_layout_constraintVertical_weight = 5140;
        public static final int Layout_layout_constraintWidth = 5141;
        public static final int Layout_layout_constraintWidth_default = 5142;
        public static final int Layout_layout_constraintWidth_max = 5143;
        public static final int Layout_layout_constraintWidth_min = 5144;
        public static final int Layout_layout_constraintWidth_percent = 5145;
        public static final int Layout_layout_editor_absoluteX = 5146;
        public static final int Layout_layout_editor_absoluteY = 5147;
        public static final int Layout_layout_goneMarginBaseline = 5148;
        public static final int Layout_layout_goneMarginBottom = 5149;
        public static final int Layout_layout_goneMarginEnd = 5150;
        public static final int Layout_layout_goneMarginLeft = 5151;
        public static final int Layout_layout_goneMarginRight = 5152;
        public static final int Layout_layout_goneMarginStart = 5153;
        public static final int Layout_layout_goneMarginTop = 5154;
        public static final int Layout_layout_marginBaseline = 5155;
        public static final int Layout_layout_wrapBehaviorInParent = 5156;
        /**
         * Layout_maxHeight through Layout_minWidth take 5157 to 5160 and close the Layout_ run.
         * MaxHeightRecyclerView_maxHeight is the separate value 5293.
         */
        public static final int Layout_maxHeight = 5157;
        public static final int Layout_maxWidth = 5158;
        public static final int Layout_minHeight = 5159;
        public static final int Layout_minWidth = 5160;
        /**
         * LinearLayoutCompat_Layout_ is written first but holds 4 values, 5170 to 5173, after the
         * nine LinearLayoutCompat_ values 5161 to 5169 listed below it.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5170;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5171;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5172;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5173;
        /**
         * LinearLayoutCompat_ starts at 5161, one above Layout_minWidth at 5160, and ends at
         * LinearLayoutCompat_showDividers, 5169.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 5161;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5162;
        public static final int LinearLayoutCompat_android_gravity = 5163;
        public static final int LinearLayoutCompat_android_orientation = 5164;
        public static final int LinearLayoutCompat_android_weightSum = 5165;
        public static final int LinearLayoutCompat_divider = 5166;
        public static final int LinearLayoutCompat_dividerPadding = 5167;
        public static final int LinearLayoutCompat_measureWithLargestChild = 5168;
        public static final int LinearLayoutCompat_showDividers = 5169;
        /**
         * LinearProgressIndicator_ holds 5174 and 5175 and ListPopupWindow_ holds 5176 and 5177,
         * continuing after LinearLayoutCompat_Layout_android_layout_width at 5173.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 5174;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 5175;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5176;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5177;
        /**
         * MatchingRoleView_ has two values, 5178 and 5179.
         */
        public static final int MatchingRoleView_role_desc_text = 5178;
        public static final int MatchingRoleView_role_text = 5179;
        /**
         * MaterialAlertDialogTheme_ is written first with 5184 to 5188, but MaterialAlertDialog_
         * below it takes the lower 5180 to 5183.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5184;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5185;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5186;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5187;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5188;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 5180;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 5181;
        public static final int MaterialAlertDialog_backgroundInsetStart = 5182;
        public static final int MaterialAlertDialog_backgroundInsetTop = 5183;
        /**
         * MaterialAutoCompleteTextView_android_inputType is 5189 and SearchView_android_inputType
         * is 5503.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 5189;
        /**
         * MaterialButtonToggleGroup_ holds 5211 to 5213, after the 21 MaterialButton_ values 5190
         * to 5210 written below it.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 5211;
        public static final int MaterialButtonToggleGroup_selectionRequired = 5212;
        public static final int MaterialButtonToggleGroup_singleSelection = 5213;
        /**
         * MaterialButton_ starts at 5190, one above MaterialAutoCompleteTextView_android_inputType
         * at 5189, and runs to MaterialButton_strokeWidth at 5210.
         */
        public static final int MaterialButton_android_background = 5190;
        public static final int MaterialButton_android_checkable = 5191;
        public static final int MaterialButton_android_insetBottom = 5192;
        public static final int MaterialButton_android_insetLeft = 5193;
        public static final int MaterialButton_android_insetRight = 5194;
        public static final int MaterialButton_android_insetTop = 5195;
        public static final int MaterialButton_backgroundTint = 5196;
        public static final int MaterialButton_backgroundTintMode = 5197;
        public static final int MaterialButton_cornerRadius = 5198;
        public static final int MaterialButton_elevation = 5199;
        public static final int MaterialButton_icon = 5200;
        public static final int MaterialButton_iconGravity = 5201;
        public static final int MaterialButton_iconPadding = 5202;
        public static final int MaterialButton_iconSize = 5203;
        public static final int MaterialButton_iconTint = 5204;
        public static final int MaterialButton_iconTintMode = 5205;
        public static final int MaterialButton_rippleColor = 5206;
        public static final int MaterialButton_shapeAppearance = 5207;
        public static final int MaterialButton_shapeAppearanceOverlay = 5208;
        public static final int MaterialButton_strokeColor = 5209;
        public static final int MaterialButton_strokeWidth = 5210;
        /**
         * MaterialCalendarItem_ is written before MaterialCalendar_ yet holds 5224 to 5233, above
         * MaterialCalendar_'s 5214 to 5223.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 5224;
        public static final int MaterialCalendarItem_android_insetLeft = 5225;
        public static final int MaterialCalendarItem_android_insetRight = 5226;
        public static final int MaterialCalendarItem_android_insetTop = 5227;
        public static final int MaterialCalendarItem_itemFillColor = 5228;
        public static final int MaterialCalendarItem_itemShapeAppearance = 5229;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5230;
        public static final int MaterialCalendarItem_itemStrokeColor = 5231;
        public static final int MaterialCalendarItem_itemStrokeWidth = 5232;
        public static final int MaterialCalendarItem_itemTextColor = 5233;
        /**
         * MaterialCalendar_ covers ten values, 5214 to 5223, one above
         * MaterialButtonToggleGroup_singleSelection at 5213.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 5214;
        public static final int MaterialCalendar_dayInvalidStyle = 5215;
        public static final int MaterialCalendar_daySelectedStyle = 5216;
        public static final int MaterialCalendar_dayStyle = 5217;
        public static final int MaterialCalendar_dayTodayStyle = 5218;
        public static final int MaterialCalendar_nestedScrollable = 5219;
        public static final int MaterialCalendar_rangeFillColor = 5220;
        public static final int MaterialCalendar_yearSelectedStyle = 5221;
        public static final int MaterialCalendar_yearStyle = 5222;
        public static final int MaterialCalendar_yearTodayStyle = 5223;
        /**
         * MaterialCheckBox_ is written before MaterialCardView_ but holds 5246 and 5247, after
         * MaterialCardView_'s 5234 to 5245; by letter order "Card" precedes "Check", which the
         * numbers follow while the text does not.
         */
        public static final int MaterialCheckBox_buttonTint = 5246;
        /**
         * useMaterialThemeColors appears as MaterialCheckBox_ 5247, MaterialRadioButton_ 5281 and
         * SwitchMaterial_ 5616.
         */
        public static final int MaterialCheckBox_useMaterialThemeColors = 5247;
        /**
         * MaterialCardView_ holds twelve values, 5234 to 5245, one above
         * MaterialCalendarItem_itemTextColor at 5233.
         */
        public static final int MaterialCardView_android_checkable = 5234;
        public static final int MaterialCardView_cardForegroundColor = 5235;
        public static final int MaterialCardView_checkedIcon = 5236;
        public static final int MaterialCardView_checkedIconMargin = 5237;
        public static final int MaterialCardView_checkedIconSize = 5238;
        public static final int MaterialCardView_checkedIconTint = 5239;
        public static final int MaterialCardView_rippleColor = 5240;
        public static final int MaterialCardView_shapeAppearance = 5241;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5242;
        /**
         * MaterialCardView_state_dragged is 5243. Other state_ constants are
         * AppBarLayoutStates_state_collapsed to state_lifted at 0x00000fd5 to 0x00000fd8 (4053 to
         * 4056) and PopupWindowBackgroundState_state_above_anchor at 5458.
         */
        public static final int MaterialCardView_state_dragged = 5243;
        public static final int MaterialCardView_strokeColor = 5244;
        public static final int MaterialCardView_strokeWidth = 5245;
        /**
         * MaterialComponentsTheme_ runs 5248 to 5279, 32 constants. Its colorPrimary (5255)
         * differs from AppCompatTheme_colorPrimary at 0x00001038 (4152).
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5248;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 5249;
        public static final int MaterialComponentsTheme_chipGroupStyle = 5250;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 5251;
        public static final int MaterialComponentsTheme_chipStyle = 5252;
        public static final int MaterialComponentsTheme_colorAccent = 5253;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 5254;
        public static final int MaterialComponentsTheme_colorPrimary = 5255;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 5256;
        public static final int MaterialComponentsTheme_colorSecondary = 5257;
        public static final int MaterialComponentsTheme_editTextStyle = 5258;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 5259;
        public static final int MaterialComponentsTheme_materialButtonStyle = 5260;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 5261;
        public static final int MaterialComponentsTheme_navigationViewStyle = 5262;
        public static final int MaterialComponentsTheme_scrimBackground = 5263;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 5264;
        public static final int MaterialComponentsTheme_tabStyle = 5265;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 5266;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 5267;
        public static final int MaterialComponentsTheme_textAppearanceButton = 5268;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 5269;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 5270;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 5271;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 5272;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 5273;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 5274;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 5275;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 5276;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 5277;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 5278;
        public static final int MaterialComponentsTheme_textInputStyle = 5279;
        /**
         * MaterialRadioButton_ holds 5280 and 5281, MaterialShape_ 5282 and 5283,
         * MaterialTextAppearance_ 5284 to 5286 and MaterialTextView_ 5287 to 5289, four short runs
         * that follow one another without overlap.
         */
        public static final int MaterialRadioButton_buttonTint = 5280;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5281;
        public static final int MaterialShape_shapeAppearance = 5282;
        public static final int MaterialShape_shapeAppearanceOverlay = 5283;
        /**
         * MaterialTextAppearance_ has both android_lineHeight (5285) and lineHeight (5286);
         * MaterialTextView_ has android_lineHeight 5287 and lineHeight 5289, two apart because
         * android_textAppearance (5288) sorts between them.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 5284;
        public static final int MaterialTextAppearance_android_lineHeight = 5285;
        public static final int MaterialTextAppearance_lineHeight = 5286;
        public static final int MaterialTextView_android_lineHeight = 5287;
        public static final int MaterialTextView_android_textAppearance = 5288;
        public static final int MaterialTextView_lineHeight = 5289;
        /**
         * MaterialTimePicker_ holds 5290 and 5291, and MaterialToolbar_navigationIconTint is the
         * single value 5292.
         */
        public static final int MaterialTimePicker_clockIcon = 5290;
        public static final int MaterialTimePicker_keyboardIcon = 5291;
        public static final int MaterialToolbar_navigationIconTint = 5292;
        /**
         * MaxHeightRecyclerView_maxHeight is 5293; Layout_maxHeight is 5157.
         */
        public static final int MaxHeightRecyclerView_maxHeight = 5293;
        /**
         * MenuGroup_ covers six values, 5294 to 5299.
         */
        public static final int MenuGroup_android_checkableBehavior = 5294;
        public static final int MenuGroup_android_enabled = 5295;
        public static final int MenuGroup_android_id = 5296;
        public static final int MenuGroup_android_menuCategory = 5297;
        public static final int MenuGroup_android_orderInCategory = 5298;
        public static final int MenuGroup_android_visible = 5299;
        /**
         * MenuItem_ runs 5300 to 5322, twenty-three constants. Its non-android suffixes such as
         * actionLayout come first, then alphabeticModifiers, whose letters place it before
         * android_alphabeticShortcut at 5304.
         */
        public static final int MenuItem_actionLayout = 5300;
        public static final int MenuItem_actionProviderClass = 5301;
        public static final int MenuItem_actionViewClass = 5302;
        public static final int MenuItem_alphabeticModifiers = 5303;
        public static final int MenuItem_android_alphabeticShortcut = 5304;
        public static final int MenuItem_android_checkable = 5305;
        public static final int MenuItem_android_checked = 5306;
        public static final int MenuItem_android_enabled = 5307;
        public static final int MenuItem_android_icon = 5308;
        /**
         * MenuItem_android_id is 5309 and MenuGroup_android_id is 5296; a menu group and a menu
         * item each have their own number for the same suffix.
         */
        public static final int MenuItem_android_id = 5309;
        public static final int MenuItem_android_menuCategory = 5310;
        public static final int MenuItem_android_numericShortcut = 5311;
    /**
     * From here each field is followed by a blank line and indented differently. Spacing has no
     * effect on the values, which keep rising by one: 5311 on the line above, 5312 here.
     */
    public static final int MenuItem_android_onClick = 5312;

    public static final int MenuItem_android_orderInCategory = 5313;

    public static final int MenuItem_android_title = 5314;

    public static final int MenuItem_android_titleCondensed = 5315;

    public static final int MenuItem_android_visible = 5316;

    public static final int MenuItem_contentDescription = 5317;

    public static final int MenuItem_iconTint = 5318;

    public static final int MenuItem_iconTintMode = 5319;

    public static final int MenuItem_numericModifiers = 5320;

    public static final int MenuItem_showAsAction = 5321;

    public static final int MenuItem_tooltipText = 5322;

    /**
     * MenuView_ holds nine values, 5323 to 5331.
     */
    public static final int MenuView_android_headerBackground = 5323;

    public static final int MenuView_android_horizontalDivider = 5324;

    public static final int MenuView_android_itemBackground = 5325;

    public static final int MenuView_android_itemIconDisabledAlpha = 5326;

    public static final int MenuView_android_itemTextAppearance = 5327;

    public static final int MenuView_android_verticalDivider = 5328;

    public static final int MenuView_android_windowAnimationStyle = 5329;

    public static final int MenuView_preserveIconSpacing = 5330;

    public static final int MenuView_subMenuArrow = 5331;

    /**
     * MockView_ covers six values, 5332 to 5337, each with the mock_ suffix opening.
     */
    public static final int MockView_mock_diagonalsColor = 5332;

    public static final int MockView_mock_label = 5333;

    public static final int MockView_mock_labelBackgroundColor = 5334;

    public static final int MockView_mock_labelColor = 5335;

    public static final int MockView_mock_showDiagonals = 5336;

    public static final int MockView_mock_showLabel = 5337;

    /**
     * Motion_ holds eleven values, 5338 to 5348; the longer prefixes MotionEffect_, MotionHelper_,
     * MotionLabel_, MotionLayout_, MotionScene_ and MotionTelltales_ follow at higher numbers.
     */
    public static final int Motion_animateCircleAngleTo = 5338;

    public static final int Motion_animateRelativeTo = 5339;

    /**
     * Motion_animate_relativeTo (5340) sorts after Motion_animateRelativeTo (5339) because the
     * capital R comes before the underscore in character order.
     */
    public static final int Motion_animate_relativeTo = 5340;

    public static final int Motion_drawPath = 5341;

    public static final int Motion_motionPathRotate = 5342;

    public static final int Motion_motionStagger = 5343;

    public static final int Motion_pathMotionArc = 5344;

    public static final int Motion_quantizeMotionInterpolator = 5345;

    public static final int Motion_quantizeMotionPhase = 5346;

    public static final int Motion_quantizeMotionSteps = 5347;

    public static final int Motion_transitionEasing = 5348;

    /**
     * MotionEffect_ covers eight values, 5349 to 5356.
     */
    public static final int MotionEffect_motionEffect_alpha = 5349;

    public static final int MotionEffect_motionEffect_end = 5350;

    public static final int MotionEffect_motionEffect_move = 5351;

    public static final int MotionEffect_motionEffect_start = 5352;

    public static final int MotionEffect_motionEffect_strict = 5353;

    public static final int MotionEffect_motionEffect_translationX = 5354;

    public static final int MotionEffect_motionEffect_translationY = 5355;

    public static final int MotionEffect_motionEffect_viewTransition = 5356;

    /**
     * MotionHelper_ has two values, onHide at 5357 and onShow at 5358.
     */
    public static final int MotionHelper_onHide = 5357;

    public static final int MotionHelper_onShow = 5358;

    /**
     * MotionLabel_ runs 5359 to 5383, 25 constants: its nine android_ suffixes first, then the
     * rest.
     */
    public static final int MotionLabel_android_autoSizeTextType = 5359;

    public static final int MotionLabel_android_fontFamily = 5360;

    public static final int MotionLabel_android_gravity = 5361;

    public static final int MotionLabel_android_shadowRadius = 5362;

    public static final int MotionLabel_android_text = 5363;

    public static final int MotionLabel_android_textColor = 5364;

    public static final int MotionLabel_android_textSize = 5365;

    public static final int MotionLabel_android_textStyle = 5366;

    public static final int MotionLabel_android_typeface = 5367;

    /**
     * MotionLabel_borderRound is 5368 and TextEffects_borderRound 5673, a gap of 305.
     * MotionLabel_textOutlineColor is 5376 and TextEffects_textOutlineColor 5676, a gap of 300.
     * attr.borderRound is 151.
     */
    public static final int MotionLabel_borderRound = 5368;

    public static final int MotionLabel_borderRoundPercent = 5369;

    public static final int MotionLabel_scaleFromTextSize = 5370;

    public static final int MotionLabel_textBackground = 5371;

    public static final int MotionLabel_textBackgroundPanX = 5372;

    public static final int MotionLabel_textBackgroundPanY = 5373;

    public static final int MotionLabel_textBackgroundRotate = 5374;

    public static final int MotionLabel_textBackgroundZoom = 5375;

    public static final int MotionLabel_textOutlineColor = 5376;

    public static final int MotionLabel_textOutlineThickness = 5377;

    public static final int MotionLabel_textPanX = 5378;

    public static final int MotionLabel_textPanY = 5379;

    public static final int MotionLabel_textureBlurFactor = 5380;

    public static final int MotionLabel_textureEffect = 5381;

    public static final int MotionLabel_textureHeight = 5382;

    public static final int MotionLabel_textureWidth = 5383;

    /**
     * MotionLayout_ holds six values, 5384 to 5389; MotionLayout_motionProgress is 5388.
     */
    public static final int MotionLayout_applyMotionScene = 5384;

    public static final int MotionLayout_currentState = 5385;

    public static final int MotionLayout_layoutDescription = 5386;

    public static final int MotionLayout_motionDebug = 5387;

    public static final int MotionLayout_motionProgress = 5388;

    public static final int MotionLayout_showPaths = 5389;

    /**
     * MotionScene_ has 5390 and 5391. MotionScene_layoutDuringTransition is 5391 and
     * Transition_layoutDuringTransition is 5799.
     */
    public static final int MotionScene_defaultDuration = 5390;

    public static final int MotionScene_layoutDuringTransition = 5391;

    /**
     * MotionTelltales_ covers three values, 5392 to 5394.
     */
    public static final int MotionTelltales_telltales_tailColor = 5392;

    public static final int MotionTelltales_telltales_tailScale = 5393;

    public static final int MotionTelltales_telltales_velocityMode = 5394;

    /**
     * NaviBar_ holds four values, 5395 to 5398. NaviBar_backText is 5395 and attr.backText is 119.
     */
    public static final int NaviBar_backText = 5395;

    public static final int NaviBar_isShowBack = 5396;

    public static final int NaviBar_rightText = 5397;

    public static final int NaviBar_titleText = 5398;

    /**
     * NavigationView_ runs 5399 to 5421, twenty-three constants.
     */
    public static final int NavigationView_android_background = 5399;

    public static final int NavigationView_android_fitsSystemWindows = 5400;

    public static final int NavigationView_android_maxWidth = 5401;

    public static final int NavigationView_elevation = 5402;

    public static final int NavigationView_headerLayout = 5403;

    public static final int NavigationView_itemBackground = 5404;

    public static final int NavigationView_itemHorizontalPadding = 5405;

    public static final int NavigationView_itemIconPadding = 5406;

    public static final int NavigationView_itemIconSize = 5407;

    public static final int NavigationView_itemIconTint = 5408;

    public static final int NavigationView_itemMaxLines = 5409;

    public static final int NavigationView_itemShapeAppearance = 5410;

    public static final int NavigationView_itemShapeAppearanceOverlay = 5411;

    public static final int NavigationView_itemShapeFillColor = 5412;

    public static final int NavigationView_itemShapeInsetBottom = 5413;

    public static final int NavigationView_itemShapeInsetEnd = 5414;

    public static final int NavigationView_itemShapeInsetStart = 5415;

    public static final int NavigationView_itemShapeInsetTop = 5416;

    public static final int NavigationView_itemTextAppearance = 5417;

    public static final int NavigationView_itemTextColor = 5418;

    public static final int NavigationView_menu = 5419;

    public static final int NavigationView_shapeAppearance = 5420;

    public static final int NavigationView_shapeAppearanceOverlay = 5421;

    /**
     * NiceImageView_ covers twelve values, 5422 to 5433. NiceImageView_border_color and
     * border_width are 5422 and 5423, while attr has border_color 154, border_width 155 and a
     * separate borderWidth at 153.
     */
    public static final int NiceImageView_border_color = 5422;

    public static final int NiceImageView_border_width = 5423;

    public static final int NiceImageView_corner_bottom_left_radius = 5424;

    public static final int NiceImageView_corner_bottom_right_radius = 5425;

    public static final int NiceImageView_corner_radius = 5426;

    public static final int NiceImageView_corner_top_left_radius = 5427;

    public static final int NiceImageView_corner_top_right_radius = 5428;

    public static final int NiceImageView_inner_border_color = 5429;

    public static final int NiceImageView_inner_border_width = 5430;

    public static final int NiceImageView_is_circle = 5431;

    public static final int NiceImageView_is_cover_src = 5432;

    public static final int NiceImageView_mask_color = 5433;

    /**
     * OnClick_ has two values, clickAction at 5434 and targetId at 5435.
     */
    public static final int OnClick_clickAction = 5434;

    public static final int OnClick_targetId = 5435;

    /**
     * OnSwipe_ runs 5436 to 5454, nineteen constants. OnSwipe_autoCompleteMode is 5436 and
     * attr.autoCompleteMode is 111.
     */
    public static final int OnSwipe_autoCompleteMode = 5436;

    public static final int OnSwipe_dragDirection = 5437;

    public static final int OnSwipe_dragScale = 5438;

    public static final int OnSwipe_dragThreshold = 5439;

    public static final int OnSwipe_limitBoundsTo = 5440;

    public static final int OnSwipe_maxAcceleration = 5441;

    public static final int OnSwipe_maxVelocity = 5442;

    public static final int OnSwipe_moveWhenScrollAtTop = 5443;

    public static final int OnSwipe_nestedScrollFlags = 5444;

    public static final int OnSwipe_onTouchUp = 5445;

    public static final int OnSwipe_rotationCenterId = 5446;

    public static final int OnSwipe_springBoundary = 5447;

    public static final int OnSwipe_springDamping = 5448;

    public static final int OnSwipe_springMass = 5449;

    public static final int OnSwipe_springStiffness = 5450;

    public static final int OnSwipe_springStopThreshold = 5451;

    public static final int OnSwipe_touchAnchorId = 5452;

    public static final int OnSwipe_touchAnchorSide = 5453;

    public static final int OnSwipe_touchRegionId = 5454;

    /**
     * PopupWindow_ holds 5455 to 5457 and PopupWindowBackgroundState_state_above_anchor is 5458;
     * the shorter prefix comes first in the numbers.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 5455;

    /**
     * PopupWindow_android_popupBackground is 5456 and Spinner_android_popupBackground is 5589.
     */
    public static final int PopupWindow_android_popupBackground = 5456;

    public static final int PopupWindow_overlapAnchor = 5457;

    public static final int PopupWindowBackgroundState_state_above_anchor = 5458;

    /**
     * PropertySet_ covers five values, 5459 to 5463.
     */
    public static final int PropertySet_android_alpha = 5459;

    public static final int PropertySet_android_visibility = 5460;

    public static final int PropertySet_layout_constraintTag = 5461;

    public static final int PropertySet_motionProgress = 5462;

    public static final int PropertySet_visibilityMode = 5463;

    /**
     * RadialViewGroup_materialCircleRadius is the only value under its prefix, 5464.
     */
    public static final int RadialViewGroup_materialCircleRadius = 5464;

    /**
     * RangeSeekBar_ holds eleven values, 5465 to 5475. Beyond the suffixes it shares with
     * AhhSeekBar_, it adds end_text, end_value, seekbar_between_bg, start_text and start_value,
     * which is why the shared suffixes are spaced differently under the two prefixes.
     */
    public static final int RangeSeekBar_absolute_max_text = 5465;

    public static final int RangeSeekBar_absolute_max_value = 5466;

    public static final int RangeSeekBar_absolute_min_text = 5467;

    public static final int RangeSeekBar_absolute_min_value = 5468;

    public static final int RangeSeekBar_end_text = 5469;

    public static final int RangeSeekBar_end_value = 5470;

    public static final int RangeSeekBar_seekbar_between_bg = 5471;

    public static final int RangeSeekBar_seekbar_bg = 5472;

    public static final int RangeSeekBar_start_text = 5473;

    public static final int RangeSeekBar_start_value = 5474;

    public static final int RangeSeekBar_thumb_image = 5475;

    /**
     * RangeSlider_ has 5476 and 5477.
     */
    public static final int RangeSlider_minSeparation = 5476;

    public static final int RangeSlider_values = 5477;

    /**
     * RecycleListView_ (5478, 5479) and RecyclerView_ (5480 to 5491) are separate prefixes;
     * "RecycleL" sorts before "Recycler" by letter order, which is why RecycleListView_ takes the
     * lower numbers.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 5478;

    public static final int RecycleListView_paddingTopNoTitle = 5479;

    /**
     * RecyclerView_ covers twelve values, 5480 to 5491.
     */
    public static final int RecyclerView_android_clipToPadding = 5480;

    public static final int RecyclerView_android_descendantFocusability = 5481;

    public static final int RecyclerView_android_orientation = 5482;

    public static final int RecyclerView_fastScrollEnabled = 5483;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5484;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5485;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5486;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5487;

    public static final int RecyclerView_layoutManager = 5488;

    public static final int RecyclerView_reverseLayout = 5489;

    public static final int RecyclerView_spanCount = 5490;

    public static final int RecyclerView_stackFromEnd = 5491;

    /**
     * RoundImageView_ holds seven values, 5492 to 5498. borderRadius, bottom_left and bottom_right
     * are 5492 to 5494 here, but 150, 161 and 162 in attr.
     */
    public static final int RoundImageView_borderRadius = 5492;

    public static final int RoundImageView_bottom_left = 5493;

    public static final int RoundImageView_bottom_right = 5494;

    public static final int RoundImageView_scale = 5495;

    public static final int RoundImageView_top_left = 5496;

    public static final int RoundImageView_top_right = 5497;

    public static final int RoundImageView_type = 5498;

    /**
     * ScrimInsetsFrameLayout_insetForeground is 5499 and
     * ScrollingViewBehavior_Layout_behavior_overlapTop is 5500; attr.behavior_overlapTop is 145.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 5499;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5500;

    /**
     * SearchView_ covers seventeen values, 5501 to 5517.
     */
    public static final int SearchView_android_focusable = 5501;

    public static final int SearchView_android_imeOptions = 5502;

    public static final int SearchView_android_inputType = 5503;

    public static final int SearchView_android_maxWidth = 5504;

    public static final int SearchView_closeIcon = 5505;

    public static final int SearchView_commitIcon = 5506;

    public static final int SearchView_defaultQueryHint = 5507;

    public static final int SearchView_goIcon = 5508;

    public static final int SearchView_iconifiedByDefault = 5509;

    public static final int SearchView_layout = 5510;

    public static final int SearchView_queryBackground = 5511;

    public static final int SearchView_queryHint = 5512;

    public static final int SearchView_searchHintIcon = 5513;

    public static final int SearchView_searchIcon = 5514;

    public static final int SearchView_submitBackground = 5515;

    public static final int SearchView_suggestionRowLayout = 5516;

    public static final int SearchView_voiceIcon = 5517;

    /**
     * ShadowLayout_ holds five values, 5518 to 5522.
     */
    public static final int ShadowLayout_sl_cornerRadius = 5518;

    public static final int ShadowLayout_sl_dx = 5519;

    public static final int ShadowLayout_sl_dy = 5520;

    public static final int ShadowLayout_sl_shadowColor = 5521;

    public static final int ShadowLayout_sl_shadowRadius = 5522;

    /**
     * ShapeAppearance_ covers ten values, 5523 to 5532; ShapeableImageView_ follows at 5533,
     * because the capital A sorts before the small a.
     */
    public static final int ShapeAppearance_cornerFamily = 5523;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 5524;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 5525;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 5526;

    public static final int ShapeAppearance_cornerFamilyTopRight = 5527;

    public static final int ShapeAppearance_cornerSize = 5528;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 5529;

    public static final int ShapeAppearance_cornerSizeBottomRight = 5530;

    public static final int ShapeAppearance_cornerSizeTopLeft = 5531;

    public static final int ShapeAppearance_cornerSizeTopRight = 5532;

    /**
     * ShapeableImageView_ holds eleven values, 5533 to 5543.
     */
    public static final int ShapeableImageView_contentPadding = 5533;

    public static final int ShapeableImageView_contentPaddingBottom = 5534;

    public static final int ShapeableImageView_contentPaddingEnd = 5535;

    public static final int ShapeableImageView_contentPaddingLeft = 5536;

    public static final int ShapeableImageView_contentPaddingRight = 5537;

    public static final int ShapeableImageView_contentPaddingStart = 5538;

    public static final int ShapeableImageView_contentPaddingTop = 5539;

    /**
     * ShapeableImageView_shapeAppearance is 5540; MaterialShape_shapeAppearance is 5282 and
     * TextInputLayout_shapeAppearance 5732.
     */
    public static final int ShapeableImageView_shapeAppearance = 5540;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 5541;

    public static final int ShapeableImageView_strokeColor = 5542;

    public static final int ShapeableImageView_strokeWidth = 5543;

    /**
     * SheetParams_ has 5544 and 5545, and SingleLineView_ follows with 5546 to 5552.
     */
    public static final int SheetParams_textColor = 5544;

    public static final int SheetParams_textSize = 5545;

    public static final int SingleLineView_detailText = 5546;

    public static final int SingleLineView_detailTextHint = 5547;

    public static final int SingleLineView_detailTextSize = 5548;

    public static final int SingleLineView_hasArrow = 5549;

    public static final int SingleLineView_hasSwitch = 5550;

    public static final int SingleLineView_icon = 5551;

    public static final int SingleLineView_title = 5552;

    /**
     * Slider_ runs 5553 to 5574, twenty-two constants, five android_ suffixes first.
     */
    public static final int Slider_android_enabled = 5553;

    public static final int Slider_android_stepSize = 5554;

    public static final int Slider_android_value = 5555;

    public static final int Slider_android_valueFrom = 5556;

    public static final int Slider_android_valueTo = 5557;

    public static final int Slider_haloColor = 5558;

    public static final int Slider_haloRadius = 5559;

    public static final int Slider_labelBehavior = 5560;

    public static final int Slider_labelStyle = 5561;

    public static final int Slider_thumbColor = 5562;

    public static final int Slider_thumbElevation = 5563;

    public static final int Slider_thumbRadius = 5564;

    public static final int Slider_thumbStrokeColor = 5565;

    public static final int Slider_thumbStrokeWidth = 5566;

    public static final int Slider_tickColor = 5567;

    public static final int Slider_tickColorActive = 5568;

    public static final int Slider_tickColorInactive = 5569;

    public static final int Slider_tickVisible = 5570;

    public static final int Slider_trackColor = 5571;

    public static final int Slider_trackColorActive = 5572;

    public static final int Slider_trackColorInactive = 5573;

    public static final int Slider_trackHeight = 5574;

    /**
     * SmartSwipeWrapper_Layout_swipe_gravity is 5575, Snackbar_ holds 5576 to 5578 and
     * SnackbarLayout_ 5579 to 5586; Snackbar_ is the shorter prefix and comes first.
     */
    public static final int SmartSwipeWrapper_Layout_swipe_gravity = 5575;

    public static final int Snackbar_snackbarButtonStyle = 5576;

    public static final int Snackbar_snackbarStyle = 5577;

    public static final int Snackbar_snackbarTextViewStyle = 5578;

    public static final int SnackbarLayout_actionTextColorAlpha = 5579;

    public static final int SnackbarLayout_android_maxWidth = 5580;

    public static final int SnackbarLayout_animationMode = 5581;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5582;

    public static final int SnackbarLayout_backgroundTint = 5583;

    public static final int SnackbarLayout_backgroundTintMode = 5584;

    public static final int SnackbarLayout_elevation = 5585;

    public static final int SnackbarLayout_maxActionInlineWidth = 5586;

    /**
     * Spinner_ covers five values, 5587 to 5591.
     */
    public static final int Spinner_android_dropDownWidth = 5587;

    public static final int Spinner_android_entries = 5588;

    public static final int Spinner_android_popupBackground = 5589;

    public static final int Spinner_android_prompt = 5590;

    public static final int Spinner_popupTheme = 5591;

    /**
     * State_ (5592, 5593), StateListDrawable_ (5594 to 5599), StateListDrawableItem_ (5600) and
     * StateSet_ (5601) run in that order, each prefix starting one above the last value of the one
     * before.
     */
    public static final int State_android_id = 5592;

    public static final int State_constraints = 5593;

    public static final int StateListDrawable_android_constantSize = 5594;

    public static final int StateListDrawable_android_dither = 5595;

    public static final int StateListDrawable_android_enterFadeDuration = 5596;

    public static final int StateListDrawable_android_exitFadeDuration = 5597;

    public static final int StateListDrawable_android_variablePadding = 5598;

    public static final int StateListDrawable_android_visible = 5599;

    public static final int StateListDrawableItem_android_drawable = 5600;

    public static final int StateSet_defaultState = 5601;

    /**
     * SwitchCompat_ holds fourteen values, 5602 to 5615.
     */
    public static final int SwitchCompat_android_textOff = 5602;

    public static final int SwitchCompat_android_textOn = 5603;

    public static final int SwitchCompat_android_thumb = 5604;

    public static final int SwitchCompat_showText = 5605;

    public static final int SwitchCompat_splitTrack = 5606;

    public static final int SwitchCompat_switchMinWidth = 5607;

    public static final int SwitchCompat_switchPadding = 5608;

    public static final int SwitchCompat_switchTextAppearance = 5609;

    public static final int SwitchCompat_thumbTextPadding = 5610;

    public static final int SwitchCompat_thumbTint = 5611;

    public static final int SwitchCompat_thumbTintMode = 5612;

    public static final int SwitchCompat_track = 5613;

    public static final int SwitchCompat_trackTint = 5614;

    public static final int SwitchCompat_trackTintMode = 5615;

    /**
     * SwitchMaterial_useMaterialThemeColors is 5616; TabItem_ holds 5617 to 5619.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 5616;

    public static final int TabItem_android_icon = 5617;

    public static final int TabItem_android_layout = 5618;

    public static final int TabItem_android_text = 5619;

    /**
     * TabLayout_ runs 5620 to 5645, twenty-six constants, all with the tab opening.
     */
    public static final int TabLayout_tabBackground = 5620;

    public static final int TabLayout_tabContentStart = 5621;

    public static final int TabLayout_tabGravity = 5622;

    public static final int TabLayout_tabIconTint = 5623;

    public static final int TabLayout_tabIconTintMode = 5624;

    public static final int TabLayout_tabIndicator = 5625;

    public static final int TabLayout_tabIndicatorAnimationDuration = 5626;

    public static final int TabLayout_tabIndicatorAnimationMode = 5627;

    public static final int TabLayout_tabIndicatorColor = 5628;

    public static final int TabLayout_tabIndicatorFullWidth = 5629;

    public static final int TabLayout_tabIndicatorGravity = 5630;

    public static final int TabLayout_tabIndicatorHeight = 5631;

    public static final int TabLayout_tabInlineLabel = 5632;

    public static final int TabLayout_tabMaxWidth = 5633;

    public static final int TabLayout_tabMinWidth = 5634;

    public static final int TabLayout_tabMode = 5635;

    public static final int TabLayout_tabPadding = 5636;

    public static final int TabLayout_tabPaddingBottom = 5637;

    public static final int TabLayout_tabPaddingEnd = 5638;

    public static final int TabLayout_tabPaddingStart = 5639;

    public static final int TabLayout_tabPaddingTop = 5640;

    public static final int TabLayout_tabRippleColor = 5641;

    public static final int TabLayout_tabSelectedTextColor = 5642;

    public static final int TabLayout_tabTextAppearance = 5643;

    public static final int TabLayout_tabTextColor = 5644;

    public static final int TabLayout_tabUnboundedRipple = 5645;

    /**
     * TagFlowLayout_ has two values, 5646 and 5647.
     */
    public static final int TagFlowLayout_max_select = 5646;

    public static final int TagFlowLayout_tag_gravity = 5647;

    /**
     * TextAppearance_ covers sixteen values, 5648 to 5663, its twelve android_ suffixes first and
     * then fontFamily, fontVariationSettings, textAllCaps and textLocale.
     */
    public static final int TextAppearance_android_fontFamily = 5648;

    public static final int TextAppearance_android_shadowColor = 5649;

    public static final int TextAppearance_android_shadowDx = 5650;

    public static final int TextAppearance_android_shadowDy = 5651;

    public static final int TextAppearance_android_shadowRadius = 5652;

    public static final int TextAppearance_android_textColor = 5653;

    public static final int TextAppearance_android_textColorHint = 5654;

    public static final int TextAppearance_android_textColorLink = 5655;

    public static final int TextAppearance_android_textFontWeight = 5656;

    public static final int TextAppearance_android_textSize = 5657;

    public static final int TextAppearance_android_textStyle = 5658;

    public static final int TextAppearance_android_typeface = 5659;

    public static final int TextAppearance_fontFamily = 5660;

    public static final int TextAppearance_fontVariationSettings = 5661;

    public static final int TextAppearance_textAllCaps = 5662;

    public static final int TextAppearance_textLocale = 5663;

    /**
     * TextEffects_ holds fourteen values, 5664 to 5677.
     */
    public static final int TextEffects_android_fontFamily = 5664;

    public static final int TextEffects_android_shadowColor = 5665;

    public static final int TextEffects_android_shadowDx = 5666;

    public static final int TextEffects_android_shadowDy = 5667;

    public static final int TextEffects_android_shadowRadius = 5668;

    public static final int TextEffects_android_text = 5669;

    public static final int TextEffects_android_textSize = 5670;

    public static final int TextEffects_android_textStyle = 5671;

    public static final int TextEffects_android_typeface = 5672;

    public static final int TextEffects_borderRound = 5673;

    public static final int TextEffects_borderRoundPercent = 5674;

    public static final int TextEffects_textFillColor = 5675;

    public static final int TextEffects_textOutlineColor = 5676;

    public static final int TextEffects_textOutlineThickness = 5677;

    /**
     * TextInputEditText_textInputLayoutFocusedRectEnabled is the only value under its prefix,
     * 5678.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5678;

    /**
     * TextInputLayout_ is the longest decimal run of one prefix: 5679 to 5741, sixty-three
     * constants, one apart.
     */
    public static final int TextInputLayout_android_enabled = 5679;

    public static final int TextInputLayout_android_hint = 5680;

    public static final int TextInputLayout_android_textColorHint = 5681;

    public static final int TextInputLayout_boxBackgroundColor = 5682;

    public static final int TextInputLayout_boxBackgroundMode = 5683;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 5684;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5685;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 5686;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 5687;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 5688;

    public static final int TextInputLayout_boxStrokeColor = 5689;

    public static final int TextInputLayout_boxStrokeErrorColor = 5690;

    public static final int TextInputLayout_boxStrokeWidth = 5691;

    public static final int TextInputLayout_boxStrokeWidthFocused = 5692;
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

    public static final int TextInputLayout_suffixTextColor = 5741;

    /**
     * ThemeEnforcement_ holds 5742 to 5744.
     */
    public static final int ThemeEnforcement_android_textAppearance = 5742;

    public static final int ThemeEnforcement_enforceMaterialTheme = 5743;

    public static final int ThemeEnforcement_enforceTextAppearance = 5744;

    /**
     * Toolbar_ covers thirty values, 5745 to 5774.
     */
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

    /**
     * Tooltip_ holds seven values, 5775 to 5781.
     */
    public static final int Tooltip_android_layout_margin = 5775;

    public static final int Tooltip_android_minHeight = 5776;

    public static final int Tooltip_android_minWidth = 5777;

    public static final int Tooltip_android_padding = 5778;

    public static final int Tooltip_android_text = 5779;

    public static final int Tooltip_android_textAppearance = 5780;

    public static final int Tooltip_backgroundTint = 5781;

    /**
     * Transform_ covers twelve values, 5782 to 5793, ending with transformPivotTarget.
     */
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

    /**
     * Transition_ holds eleven values, 5794 to 5804. Transition_duration is 5798 and
     * ViewTransition_duration 5826; Transition_android_id is 5794 and ViewTransition_android_id
     * 5824.
     */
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

    /**
     * Variant_ covers five values, 5805 to 5809.
     */
    public static final int Variant_constraints = 5805;

    public static final int Variant_region_heightLessThan = 5806;

    public static final int Variant_region_heightMoreThan = 5807;

    public static final int Variant_region_widthLessThan = 5808;

    public static final int Variant_region_widthMoreThan = 5809;

    /**
     * View_ holds 5810 to 5814. View_android_theme (5811) and View_theme (5814) are two separate
     * entries.
     */
    public static final int View_android_focusable = 5810;

    public static final int View_android_theme = 5811;

    public static final int View_paddingEnd = 5812;

    public static final int View_paddingStart = 5813;

    public static final int View_theme = 5814;

    /**
     * ViewBackgroundHelper_ holds 5815 to 5817, ViewPager2_android_orientation is 5818 and
     * ViewStubCompat_ is 5819 to 5821.
     */
    public static final int ViewBackgroundHelper_android_background = 5815;

    public static final int ViewBackgroundHelper_backgroundTint = 5816;

    public static final int ViewBackgroundHelper_backgroundTintMode = 5817;

    public static final int ViewPager2_android_orientation = 5818;

    public static final int ViewStubCompat_android_id = 5819;

    public static final int ViewStubCompat_android_inflatedId = 5820;

    public static final int ViewStubCompat_android_layout = 5821;

    /**
     * ViewTransition_ runs 5822 to 5836, fifteen constants. SharedValue and SharedValueId lead it,
     * as they lead attr at 50 and 51, because capital letters sort before lowercase ones.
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

    /**
     * WheelView_ holds thirteen values, 5837 to 5849.
     */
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
     * include_constraintSet (5850) comes after every name that starts with a capital letter, since
     * lowercase letters sort after capitals.
     */
    public static final int include_constraintSet = 5850;

    /**
     * The zxing_ constants take 5851 to 5860: zxing_camera_preview_ 5851 to 5854, zxing_finder_
     * 5855 to 5859 and zxing_view_zxing_scanner_layout 5860.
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

    /**
     * zxing_view_zxing_scanner_layout at 5860 is the largest value in styleable;
     * id.bt_press_record takes 5861.
     */
    public static final int zxing_view_zxing_scanner_layout = 5860;
    }
    /**
     * style holds 478 constants from 3219 to 3977 in four text blocks: 3219 to 3379, then 3617 to
     * 3670, then 3380 to 3616, then 3952 to 3977. Each block rises by one per field. Its first
     * value is one above string.zxing_msg_default_status at 3218, and its last is one below
     * styleable.ActionBar_background at 3978.
     */
    public static final class style {
    /**
     * AhhDialogStyle at 3219 is the first and lowest style value.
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

    /**
     * AutoMatch, AutoMatch_Horizontal and AutoMatch_Vertical are 3229 to 3231, and AutoWrap with
     * its two variants is 3232 to 3234; the bare name comes before its _Horizontal and _Vertical
     * forms.
     */
    public static final int AutoMatch = 3229;

    public static final int AutoMatch_Horizontal = 3230;

    public static final int AutoMatch_Vertical = 3231;

    public static final int AutoWrap = 3232;

    public static final int AutoWrap_Horizontal = 3233;

    public static final int AutoWrap_Vertical = 3234;

    /**
     * The Base_ names start at 3235 and continue through the out-of-place block further down to
     * Base_Widget_MaterialComponents_TextView at 3452.
     */
    public static final int Base_AlertDialog_AppCompat = 3235;

    public static final int Base_AlertDialog_AppCompat_Light = 3236;

    public static final int Base_Animation_AppCompat_Dialog = 3237;

    public static final int Base_Animation_AppCompat_DropDownUp = 3238;

    public static final int Base_Animation_AppCompat_Tooltip = 3239;

    public static final int Base_CardView = 3240;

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

    /**
     * Base_Theme_AppCompat is 3310; Base_ThemeOverlay_ names come before it at 3298 to 3309,
     * because "ThemeO" sorts before "Theme_" in character order.
     */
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
     * Base_V14_ names take 3343 to 3354, Base_V21_ 3355 to 3363, Base_V22_ 3364 to 3365, Base_V23_
     * 3366 to 3367, Base_V26_ 3368 to 3370 and Base_V28_ 3371 to 3372. Base_V7_ follows at 3373,
     * because the names are compared character by character and '7' sorts after '2'.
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

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3373;

    public static final int Base_V7_Theme_AppCompat = 3374;

    public static final int Base_V7_Theme_AppCompat_Dialog = 3375;

    public static final int Base_V7_Theme_AppCompat_Light = 3376;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3377;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3378;

    /**
     * Base_V7_Widget_AppCompat_EditText at 3379 ends the first block; the next number, 3380, goes
     * to Base_V7_Widget_AppCompat_Toolbar, written after the TextAppearance_MaterialComponents_
     * and ThemeOverlay_ lines.
     */
    public static final int Base_V7_Widget_AppCompat_EditText = 3379;
        /**
         * This block of 54 constants holds 3617 to 3670, above the 3380 that follows it in the
         * text. It continues by number from TextAppearance_Design_Tab at 3616, much further down.
         */
        public static final int TextAppearance_MaterialComponents_Badge = 3617;
        public static final int TextAppearance_MaterialComponents_Body1 = 3618;
        public static final int TextAppearance_MaterialComponents_Body2 = 3619;
        public static final int TextAppearance_MaterialComponents_Button = 3620;
        public static final int TextAppearance_MaterialComponents_Caption = 3621;
        public static final int TextAppearance_MaterialComponents_Chip = 3622;
        public static final int TextAppearance_MaterialComponents_Headline1 = 3623;
        public static final int TextAppearance_MaterialComponents_Headline2 = 3624;
        public static final int TextAppearance_MaterialComponents_Headline3 = 3625;
        public static final int TextAppearance_MaterialComponents_Headline4 = 3626;
        public static final int TextAppearance_MaterialComponents_Headline5 = 3627;
        public static final int TextAppearance_MaterialComponents_Headline6 = 3628;
        public static final int TextAppearance_MaterialComponents_Overline = 3629;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 3630;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 3631;
        public static final int TextAppearance_MaterialComponents_Tab = 3632;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 3633;
        public static final int TextAppearance_MaterialComponents_Tooltip = 3634;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3635;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3636;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3637;
        /**
         * ThemeOverlayColorAccentRed (3638) comes before ThemeOverlay_AppCompat (3639) because the
         * capital C sorts before the underscore in character order.
         */
        public static final int ThemeOverlayColorAccentRed = 3638;
        public static final int ThemeOverlay_AppCompat = 3639;
        public static final int ThemeOverlay_AppCompat_ActionBar = 3640;
        public static final int ThemeOverlay_AppCompat_Dark = 3641;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3642;
        public static final int ThemeOverlay_AppCompat_DayNight = 3643;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3644;
        public static final int ThemeOverlay_AppCompat_Dialog = 3645;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3646;
        public static final int ThemeOverlay_AppCompat_Light = 3647;
        public static final int ThemeOverlay_Design_TextInputEditText = 3648;
        public static final int ThemeOverlay_MaterialComponents = 3649;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3650;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 3651;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 3652;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 3653;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 3654;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 3655;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 3656;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 3657;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 3658;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 3659;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 3660;
        public static final int ThemeOverlay_MaterialComponents_Dark = 3661;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3662;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 3663;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 3664;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3665;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3666;
        public static final int ThemeOverlay_MaterialComponents_Light = 3667;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 3668;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3669;
        /**
         * ThemeOverlay_MaterialComponents_MaterialAlertDialog at 3670 is the top of this block.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3670;
        /**
         * Numbering resumes at 3380, one above Base_V7_Widget_AppCompat_EditText, and climbs one
         * per field to TextAppearance_Design_Tab at 3616, 237 constants.
         */
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3380;
        public static final int Base_Widget_AppCompat_ActionBar = 3381;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3382;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3383;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3384;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3385;
        public static final int Base_Widget_AppCompat_ActionButton = 3386;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3387;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3388;
        public static final int Base_Widget_AppCompat_ActionMode = 3389;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3390;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3391;
        public static final int Base_Widget_AppCompat_Button = 3392;
        public static final int Base_Widget_AppCompat_ButtonBar = 3393;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3394;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3395;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3396;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3397;
        public static final int Base_Widget_AppCompat_Button_Colored = 3398;
        public static final int Base_Widget_AppCompat_Button_Small = 3399;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3400;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3401;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3402;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3403;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3404;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3405;
        public static final int Base_Widget_AppCompat_EditText = 3406;
        public static final int Base_Widget_AppCompat_ImageButton = 3407;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3408;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3409;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3410;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3411;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3412;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3413;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3414;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3415;
        public static final int Base_Widget_AppCompat_ListMenuView = 3416;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3417;
        public static final int Base_Widget_AppCompat_ListView = 3418;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3419;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3420;
        public static final int Base_Widget_AppCompat_PopupMenu = 3421;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3422;
        public static final int Base_Widget_AppCompat_PopupWindow = 3423;
        public static final int Base_Widget_AppCompat_ProgressBar = 3424;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3425;
        public static final int Base_Widget_AppCompat_RatingBar = 3426;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3427;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3428;
        public static final int Base_Widget_AppCompat_SearchView = 3429;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3430;
        public static final int Base_Widget_AppCompat_SeekBar = 3431;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3432;
        public static final int Base_Widget_AppCompat_Spinner = 3433;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3434;
        public static final int Base_Widget_AppCompat_TextView = 3435;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3436;
        public static final int Base_Widget_AppCompat_Toolbar = 3437;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3438;
        public static final int Base_Widget_Design_TabLayout = 3439;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3440;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3441;
        public static final int Base_Widget_MaterialComponents_Chip = 3442;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 3443;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 3444;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 3445;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3446;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 3447;
        public static final int Base_Widget_MaterialComponents_Slider = 3448;
        public static final int Base_Widget_MaterialComponents_Snackbar = 3449;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3450;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3451;
        public static final int Base_Widget_MaterialComponents_TextView = 3452;
        /**
         * CardView, CardView_Dark and CardView_Light are 3453 to 3455 in style, unrelated to the
         * CardView_ fields of styleable at 0x000010ba to 0x000010c6 (4282 to 4294).
         */
        public static final int CardView = 3453;
        public static final int CardView_Dark = 3454;
        public static final int CardView_Light = 3455;
        public static final int Dexter_Internal_Theme_Transparent = 3456;
        public static final int EmptyTheme = 3457;
        public static final int LightDialog = 3458;
        public static final int LightProgressDialog = 3459;
        public static final int MainActTheme = 3460;
        /**
         * The Match and One families run MatchAuto 3461 to 3463, MatchMatch 3464 to 3466, MatchOne
         * 3467 and MatchWrap 3468 to 3470; OneMatch is a separate name at 3483.
         */
        public static final int MatchAuto = 3461;
        public static final int MatchAuto_Horizontal = 3462;
        public static final int MatchAuto_Vertical = 3463;
        public static final int MatchMatch = 3464;
        public static final int MatchMatch_Horizontal = 3465;
        public static final int MatchMatch_Vertical = 3466;
        public static final int MatchOne = 3467;
        public static final int MatchWrap = 3468;
        public static final int MatchWrap_Horizontal = 3469;
        public static final int MatchWrap_Vertical = 3470;
        public static final int MaterialAlertDialog_MaterialComponents = 3471;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 3472;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 3473;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 3474;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 3475;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 3476;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 3477;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 3478;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 3479;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 3480;
        public static final int MixChatActTheme = 3481;
        public static final int MyDialogStyle = 3482;
        public static final int OneMatch = 3483;
        /**
         * Platform_ names take 3484 to 3497, fourteen constants, with the V21 and V25 variants
         * sorted as text after Platform_ThemeOverlay_.
         */
        public static final int Platform_AppCompat = 3484;
        public static final int Platform_AppCompat_Light = 3485;
        public static final int Platform_MaterialComponents = 3486;
        public static final int Platform_MaterialComponents_Dialog = 3487;
        public static final int Platform_MaterialComponents_Light = 3488;
        public static final int Platform_MaterialComponents_Light_Dialog = 3489;
        public static final int Platform_ThemeOverlay_AppCompat = 3490;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3491;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3492;
        public static final int Platform_V21_AppCompat = 3493;
        public static final int Platform_V21_AppCompat_Light = 3494;
        public static final int Platform_V25_AppCompat = 3495;
        public static final int Platform_V25_AppCompat_Light = 3496;
        public static final int Platform_Widget_AppCompat_Spinner = 3497;
        /**
         * RtlOverlay_ names hold 3498 to 3512 and RtlUnderlay_ 3513 to 3514; "RtlO" sorts before
         * "RtlU".
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3498;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3499;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3500;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3501;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3502;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3503;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3504;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3505;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3506;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3507;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3508;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3509;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3510;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3511;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3512;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3513;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3514;
        public static final int SearchUserActStyle = 3515;
        /**
         * ShapeAppearanceOverlay and its variants take 3516 to 3530, ahead of
         * ShapeAppearance_MaterialComponents at 3531 to 3536, because the capital O sorts before
         * the underscore.
         */
        public static final int ShapeAppearanceOverlay = 3516;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 3517;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 3518;
        public static final int ShapeAppearanceOverlay_Cut = 3519;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 3520;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 3521;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 3522;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 3523;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 3524;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3525;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 3526;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 3527;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 3528;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 3529;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 3530;
        public static final int ShapeAppearance_MaterialComponents = 3531;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 3532;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 3533;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 3534;
        public static final int ShapeAppearance_MaterialComponents_Test = 3535;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 3536;
        /**
         * The Test names take 3537 to 3547; the TestStyle and TestTheme forms come before Test_
         * because capital S and T sort before the underscore.
         */
        public static final int TestStyleWithLineHeight = 3537;
        public static final int TestStyleWithLineHeightAppearance = 3538;
        public static final int TestStyleWithThemeLineHeightAttribute = 3539;
        public static final int TestStyleWithoutLineHeight = 3540;
        public static final int TestThemeWithLineHeight = 3541;
        public static final int TestThemeWithLineHeightDisabled = 3542;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3543;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 3544;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 3545;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 3546;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3547;
        /**
         * TextAppearance_AppCompat_ names run 3548 to 3595, TextAppearance_Compat_Notification_
         * 3596 to 3605 and TextAppearance_Design_ 3606 to 3616.
         */
        public static final int TextAppearance_AppCompat = 3548;
        public static final int TextAppearance_AppCompat_Body1 = 3549;
        public static final int TextAppearance_AppCompat_Body2 = 3550;
        public static final int TextAppearance_AppCompat_Button = 3551;
        public static final int TextAppearance_AppCompat_Caption = 3552;
        public static final int TextAppearance_AppCompat_Display1 = 3553;
        public static final int TextAppearance_AppCompat_Display2 = 3554;
        public static final int TextAppearance_AppCompat_Display3 = 3555;
        public static final int TextAppearance_AppCompat_Display4 = 3556;
        public static final int TextAppearance_AppCompat_Headline = 3557;
        public static final int TextAppearance_AppCompat_Inverse = 3558;
        public static final int TextAppearance_AppCompat_Large = 3559;
        public static final int TextAppearance_AppCompat_Large_Inverse = 3560;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3561;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3562;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3563;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3564;
        public static final int TextAppearance_AppCompat_Medium = 3565;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3566;
        public static final int TextAppearance_AppCompat_Menu = 3567;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3568;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 3569;
        public static final int TextAppearance_AppCompat_Small = 3570;
        public static final int TextAppearance_AppCompat_Small_Inverse = 3571;
        public static final int TextAppearance_AppCompat_Subhead = 3572;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 3573;
        public static final int TextAppearance_AppCompat_Title = 3574;
        public static final int TextAppearance_AppCompat_Title_Inverse = 3575;
        public static final int TextAppearance_AppCompat_Tooltip = 3576;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3577;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3578;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3579;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3580;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3581;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3582;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3583;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3584;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3585;
        public static final int TextAppearance_AppCompat_Widget_Button = 3586;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3587;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3588;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3589;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3590;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3591;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3592;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3593;
        public static final int TextAppearance_AppCompat_Widget_Switch = 3594;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3595;
        public static final int TextAppearance_Compat_Notification = 3596;
        public static final int TextAppearance_Compat_Notification_Info = 3597;
        public static final int TextAppearance_Compat_Notification_Info_Media = 3598;
        public static final int TextAppearance_Compat_Notification_Line2 = 3599;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 3600;
        public static final int TextAppearance_Compat_Notification_Media = 3601;
        public static final int TextAppearance_Compat_Notification_Time = 3602;
        public static final int TextAppearance_Compat_Notification_Time_Media = 3603;
        public static final int TextAppearance_Compat_Notification_Title = 3604;
        public static final int TextAppearance_Compat_Notification_Title_Media = 3605;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3606;
        public static final int TextAppearance_Design_Counter = 3607;
        public static final int TextAppearance_Design_Counter_Overflow = 3608;
        public static final int TextAppearance_Design_Error = 3609;
        public static final int TextAppearance_Design_HelperText = 3610;
        public static final int TextAppearance_Design_Hint = 3611;
        public static final int TextAppearance_Design_Placeholder = 3612;
        public static final int TextAppearance_Design_Prefix = 3613;
        public static final int TextAppearance_Design_Snackbar_Message = 3614;
        public static final int TextAppearance_Design_Suffix = 3615;
        public static final int TextAppearance_Design_Tab = 3616;
    /**
     * The last block runs 3952 to 3977, twenty-six constants, starting with this
     * Widget_MaterialComponents_ name.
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

    /**
     * WrapAuto, WrapMatch and WrapWrap each take three values with their _Horizontal and _Vertical
     * forms, 3967 to 3975 in all.
     */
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
     * crowd_item_progressBar at 3976 begins with a lowercase letter, so it sorts after every
     * capitalised name in the class.
     */
    public static final int crowd_item_progressBar = 3976;

    /**
     * zxing_CaptureTheme at 3977 is the highest style value; styleable starts at 3978.
     */
    public static final int zxing_CaptureTheme = 3977;
    }
    /**
     * plurals holds one value, 3034, between layout's last (3033) and string's first (3035).
     */
    public static final class plurals {
    /**
     * mtrl_badge_content_description here is 3034, while string has
     * mtrl_badge_numberless_content_description at 3152; they are different names in different
     * classes.
     */
    public static final int mtrl_badge_content_description = 3034;
    }
    /**
     * string holds 184 constants, 3035 to 3218, one per field in text order with no breaks.
     */
    public static final class string {
    /**
     * Playback_failed is first, at 3035, because its capital P sorts before every lowercase name.
     */
    public static final int Playback_failed = 3035;

    /**
     * The abc_ strings fill 3036 to 3074, thirty-nine values.
     */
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
     * ahh at 3075 comes before the ahh_ssr_ names at 3076 to 3085, because a name that is a prefix
     * of another sorts first.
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

    /**
     * app_name is 3086, brvah_app_name 3092 and zxing_app_name 3215.
     */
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

    /**
     * string.cancel is 3096 and string.confirm 3103, while id.cancel_button is 5862 and
     * id.confirm_button 5863.
     */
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

    /**
     * string.material_clock_display_divider is 3137, and layout has a field with the same name at
     * 2943; both compile because each nested class is its own scope.
     */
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

    /**
     * The mtrl_ strings run 3152 to 3186, thirty-five values.
     */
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

    /**
     * The net_ strings take five values, 3187 to 3191.
     */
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

    /**
     * ssr_footer_ names take 3199 to 3204 and ssr_header_ 3205 to 3209; ssr_footer_no_more_data
     * (3201) has no ahh_ssr_ counterpart, so the ahh_ssr_footer_ run (3076 to 3080) is one
     * shorter.
     */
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

    public static final int string_count = 3211;

    public static final int system_default_channel = 3212;

    public static final int train_ahh = 3213;

    public static final int train_robot = 3214;

    public static final int zxing_app_name = 3215;

    public static final int zxing_button_ok = 3216;

    public static final int zxing_msg_camera_framework_bug = 3217;

    /**
     * zxing_msg_default_status at 3218 is the last string value; style.AhhDialogStyle takes 3219.
     */
    public static final int zxing_msg_default_status = 3218;
    }
    /**
     * layout holds 160 constants, 2874 to 3033, one per field, starting one above
     * integer.status_bar_notification_info_maxnum at 2873.
     */
    public static final class layout {
    /**
     * The abc_ layouts fill 2874 to 2901, twenty-eight values.
     */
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

    /**
     * material_clock_display (2942) comes before material_clock_display_divider (2943), the
     * shorter name first.
     */
    public static final int material_clock_display = 2942;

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

    /**
     * The mtrl_ layouts fill 2956 to 2983.
     */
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

    /**
     * notification_ layouts take 2984 to 2998, fifteen values.
     */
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

    /**
     * test_ layouts hold 3013 to 3021.
     */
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

    /**
     * zxing_capture at 3033 is the last layout value; plurals.mtrl_badge_content_description takes
     * 3034.
     */
    public static final int zxing_capture = 3033;
    }
    /**
     * integer holds 21 constants, 2853 to 2873, ending one below layout.abc_action_bar_title_item
     * at 2874.
     */
    public static final class integer {
    /**
     * abc_config_activityDefaultDur (2853) precedes abc_config_activityShortDur (2854) because D
     * sorts before S.
     */
    public static final int abc_config_activityDefaultDur = 2853;

    public static final int abc_config_activityShortDur = 2854;

    public static final int app_bar_elevation_anim_duration = 2855;

    public static final int bottom_sheet_slide_duration = 2856;

    public static final int cancel_button_image_alpha = 2857;

    public static final int config_tooltipAnimTime = 2858;

    public static final int design_snackbar_text_max_lines = 2859;

    public static final int design_tab_indicator_anim_duration_ms = 2860;

    /**
     * hide_password_duration is 2861 and show_password_duration is 2872.
     */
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
     * id has thirty constants in two runs: 2271 to 2291 (21 values) and 5861 to 5869 (9 values).
     */
    public static final class id {
    /**
     * BOTTOM_END at 2271 is first because names in capitals sort before mixed-case ones: "BO"
     * precedes "Ba", since capital O comes before small a.
     */
    public static final int BOTTOM_END = 2271;

    public static final int BOTTOM_START = 2272;

    public static final int BaseQuickAdapter_databinding_support = 2273;

    public static final int BaseQuickAdapter_dragging_support = 2274;

    public static final int BaseQuickAdapter_swiping_support = 2275;

    public static final int BaseQuickAdapter_viewholder_support = 2276;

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

    /**
     * accessibility_custom_action_0 is 2288, _1 is 2289, _10 is 2290 and _11 is 2291: names are
     * compared character by character, so _10 and _11 follow _1 directly.
     */
    public static final int accessibility_custom_action_0 = 2288;

    public static final int accessibility_custom_action_1 = 2289;

    public static final int accessibility_custom_action_10 = 2290;

    /**
     * accessibility_custom_action_11 at 2291 ends the first id run.
     */
    public static final int accessibility_custom_action_11 = 2291;

    // Ids that the @BindView/@OnClick annotations of UpgradeActivity, EmotionChatInputFragment and
    // MixBarEmojiFragment name; they only key the annotations, so they take the next free values.
    public static final int bt_press_record = 5861;

    public static final int cancel_button = 5862;

    public static final int confirm_button = 5863;

    public static final int et_content = 5864;

    public static final int ib_change_keyboard = 5865;

    public static final int ib_voice_button = 5866;

    public static final int img_line = 5867;

    public static final int message_tv = 5868;

    /**
     * recycler_view at 5869 is the largest value in the whole of R2.
     */
    public static final int recycler_view = 5869;
    }
    /**
     * attr holds 113 constants, 50 to 162, the lowest numbers in R2.
     */
    public static final class attr {
        /**
         * SharedValue (50) and SharedValueId (51) come first, their capital S sorting before every
         * lowercase name.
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
        /**
         * alpha (98) precedes alphabeticModifiers (99), the shorter name first.
         */
        public static final int alpha = 98;
        public static final int alphabeticModifiers = 99;
        public static final int altSrc = 100;
        public static final int animateCircleAngleTo = 101;
        public static final int animateRelativeTo = 102;
        /**
         * animate_relativeTo (103) follows animateRelativeTo (102) because the capital R sorts
         * before the underscore.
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
        /**
         * backText (119) precedes background (120) because capital T sorts before small g.
         */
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
        /**
         * The behavior_ attrs fill 138 to 148, eleven values, including behavior_overlapTop at
         * 145.
         */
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
        /**
         * borderRadius 150, borderRound 151, borderRoundPercent 152 and borderWidth 153 precede
         * border_color 154 and border_width 155, because capital letters sort before the
         * underscore.
         */
        public static final int borderRadius = 150;
        public static final int borderRound = 151;
        public static final int borderRoundPercent = 152;
        public static final int borderWidth = 153;
        public static final int border_color = 154;
        public static final int border_width = 155;
        public static final int borderlessButtonStyle = 156;
        public static final int bottomAppBarStyle = 157;
        public static final int bottomNavigationStyle = 158;
        public static final int bottomSheetDialogTheme = 159;
        public static final int bottomSheetStyle = 160;
        /**
         * bottom_left (161) and bottom_right (162) close attr; RoundImageView_bottom_left and
         * bottom_right in styleable are 5493 and 5494.
         */
        public static final int bottom_left = 161;
        public static final int bottom_right = 162;
    }
    /**
     * color holds 265 constants, 1129 to 1393, starting one above
     * bool.mtrl_btn_textappearance_all_caps at 1128.
     */
    public static final class color {
        /**
         * The abc_ colors fill 1129 to 1154, twenty-six values.
         */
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
        /**
         * black is 1165 and white is 1383.
         */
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
         * colorAccent at 1182 sits between checkbox_themeable_attribute_color and complete_btn_bg
         * because "col" sorts before "com"; styleable.AppCompatTheme_colorAccent is 4145.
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
        /**
         * The material_grey_ suffixes sort as text, not as numbers: 100 is 1249, 300 is 1250, 50
         * is 1251 and 600 is 1252, since '5' comes after '3'.
         */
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
        /**
         * The zxing_ colors take 1384 to 1393, the custom_ ones first at 1384 to 1387.
         */
        public static final int zxing_custom_possible_result_points = 1384;
        public static final int zxing_custom_result_view = 1385;
        public static final int zxing_custom_viewfinder_laser = 1386;
        public static final int zxing_custom_viewfinder_mask = 1387;
        public static final int zxing_possible_result_points = 1388;
        public static final int zxing_result_view = 1389;
        public static final int zxing_status_text = 1390;
        public static final int zxing_transparent = 1391;
        public static final int zxing_viewfinder_laser = 1392;
        /**
         * zxing_viewfinder_mask at 1393 is the last color;
         * styleable.zxing_finder_zxing_viewfinder_mask is the unrelated 5859.
         */
        public static final int zxing_viewfinder_mask = 1393;
    }
    /**
     * bool holds four values, 1125 to 1128, directly below color's 1129.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1125;
        public static final int abc_allow_stacked_button_bar = 1126;
        public static final int abc_config_actionMenuItemAllCaps = 1127;
        public static final int mtrl_btn_textappearance_all_caps = 1128;
    }
    /**
     * dimen holds 60 constants, 1780 to 1839, one per field.
     */
    public static final class dimen {
        /**
         * The mtrl_ dimens fill 1780 to 1803, twenty-four values.
         */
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
        /**
         * The notification_ dimens take 1805 to 1819, fifteen values.
         */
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
        public static final int sp_14 = 1823;
        public static final int sub_name_font = 1824;
        public static final int subtitle_corner_radius = 1825;
        public static final int subtitle_outline_width = 1826;
        public static final int subtitle_shadow_offset = 1827;
        public static final int subtitle_shadow_radius = 1828;
        public static final int tags_font = 1829;
        public static final int test_mtrl_calendar_day_cornerSize = 1830;
        /**
         * The tooltip_ dimens take 1831 to 1838; the separate mtrl_tooltip_ dimens are 1798 to
         * 1802.
         */
        public static final int tooltip_corner_radius = 1831;
        public static final int tooltip_horizontal_padding = 1832;
        public static final int tooltip_margin = 1833;
        public static final int tooltip_precise_anchor_extra_offset = 1834;
        public static final int tooltip_precise_anchor_threshold = 1835;
        public static final int tooltip_vertical_padding = 1836;
        public static final int tooltip_y_offset_non_touch = 1837;
        public static final int tooltip_y_offset_touch = 1838;
        /**
         * yms_dimens_50_0_px at 1839 is the last and largest dimen value.
         */
        public static final int yms_dimens_50_0_px = 1839;
    }
}
