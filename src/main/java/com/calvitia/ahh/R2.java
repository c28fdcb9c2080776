package com.calvitia.ahh;

// Int constants for styleable attributes, covering floating action buttons through menu items.
public final class R2 {
    /**
     * Each field is a constant variable in the Java sense: a static final int with a literal
     * initializer. Code that reads one gets the value compiled in, so after editing a value here
     * every class that uses it must be recompiled, or it keeps the old number. Because they are
     * constant expressions, these fields can also appear in switch case labels and annotation
     * arguments, which a non-final or computed field could not.
     */
    public static final class styleable {
        /**
         * This group and the next leave one value unused: 0x00001918 is followed by 0x0000191a.
         * Every other step between consecutive blocks in this file is exactly one, and no two
         * fields here share a value.
         */
        public static final int FloatingActionButton_showMotionSpec = 0x00001917;
        public static final int FloatingActionButton_useCompatPadding = 0x00001918;
        public static final int FlowLayout_itemSpacing = 0x0000191a;
        public static final int FlowLayout_lineSpacing = 0x0000191b;
        /**
         * Within a group, the android_ attributes take the lowest values, in an order of their own
         * rather than by name. Here font is 0x1923, fontWeight 0x1924, fontStyle 0x1925, ttcIndex
         * 0x1926 and fontVariationSettings 0x1927. The group's other attributes follow from 0x1928
         * in name order.
         */
        public static final int FontFamilyFont_android_font = 0x00001923;
        public static final int FontFamilyFont_android_fontStyle = 0x00001925;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00001927;
        public static final int FontFamilyFont_android_fontWeight = 0x00001924;
        public static final int FontFamilyFont_android_ttcIndex = 0x00001926;
        /**
         * These same-named attributes without the android_ prefix are separate constants with
         * separate values. For example, fontWeight is 0x192b here, while android_fontWeight is
         * 0x1924.
         */
        public static final int FontFamilyFont_font = 0x00001928;
        public static final int FontFamilyFont_fontStyle = 0x00001929;
        public static final int FontFamilyFont_fontVariationSettings = 0x0000192a;
        public static final int FontFamilyFont_fontWeight = 0x0000192b;
        public static final int FontFamilyFont_ttcIndex = 0x0000192c;
        /**
         * FontFamily is listed after FontFamilyFont because 'F' sorts before '_', yet its block
         * (0x191c to 0x1922) comes first in value. FontFamilyFont starts right after, at 0x1923.
         */
        public static final int FontFamily_fontProviderAuthority = 0x0000191c;
        public static final int FontFamily_fontProviderCerts = 0x0000191d;
        public static final int FontFamily_fontProviderFetchStrategy = 0x0000191e;
        public static final int FontFamily_fontProviderFetchTimeout = 0x0000191f;
        public static final int FontFamily_fontProviderPackage = 0x00001920;
        public static final int FontFamily_fontProviderQuery = 0x00001921;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00001922;
        /**
         * This block runs 0x192d to 0x192f, sitting between FontFamilyFont (ending 0x192c) and
         * Fragment (starting 0x1930).
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x0000192d;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x0000192e;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x0000192f;
        /**
         * FragmentContainerView holds 0x1933 and 0x1934, just above Fragment's 0x1930 to 0x1932,
         * even though it is listed first.
         */
        public static final int FragmentContainerView_android_name = 0x00001933;
        public static final int FragmentContainerView_android_tag = 0x00001934;
        /**
         * Inside Fragment the values do not follow the listed order: name is 0x1930, id 0x1931 and
         * tag 0x1932.
         */
        public static final int Fragment_android_id = 0x00001931;
        public static final int Fragment_android_name = 0x00001930;
        public static final int Fragment_android_tag = 0x00001932;
        /**
         * GradientColorItem (0x1941, 0x1942) comes after the whole GradientColor block (0x1935 to
         * 0x1940) in value, though it is listed before it.
         */
        public static final int GradientColorItem_android_color = 0x00001941;
        public static final int GradientColorItem_android_offset = 0x00001942;
        public static final int GradientColor_android_centerColor = 0x0000193c;
        public static final int GradientColor_android_centerX = 0x00001938;
        public static final int GradientColor_android_centerY = 0x00001939;
        public static final int GradientColor_android_endColor = 0x00001936;
        public static final int GradientColor_android_endX = 0x0000193f;
        public static final int GradientColor_android_endY = 0x00001940;
        public static final int GradientColor_android_gradientRadius = 0x0000193a;
        /**
         * startColor holds the group's lowest value, 0x1935, and endY its highest, 0x1940. The
         * twelve android_ entries fill that range with no gaps.
         */
        public static final int GradientColor_android_startColor = 0x00001935;
        public static final int GradientColor_android_startX = 0x0000193d;
        public static final int GradientColor_android_startY = 0x0000193e;
        public static final int GradientColor_android_tileMode = 0x0000193b;
        public static final int GradientColor_android_type = 0x00001937;
        public static final int ImageFilterView_altSrc = 0x00001943;
        public static final int ImageFilterView_blendSrc = 0x00001944;
        public static final int ImageFilterView_brightness = 0x00001945;
        public static final int ImageFilterView_contrast = 0x00001946;
        public static final int ImageFilterView_crossfade = 0x00001947;
        public static final int ImageFilterView_imagePanX = 0x00001948;
        public static final int ImageFilterView_imagePanY = 0x00001949;
        public static final int ImageFilterView_imageRotate = 0x0000194a;
        public static final int ImageFilterView_imageZoom = 0x0000194b;
        public static final int ImageFilterView_overlay = 0x0000194c;
        public static final int ImageFilterView_round = 0x0000194d;
        public static final int ImageFilterView_roundPercent = 0x0000194e;
        public static final int ImageFilterView_saturation = 0x0000194f;
        public static final int ImageFilterView_warmth = 0x00001950;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x00001951;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x00001952;
        public static final int Insets_paddingRightSystemWindowInsets = 0x00001953;
        public static final int Insets_paddingTopSystemWindowInsets = 0x00001954;
        /**
         * All android_ entries in KeyAttribute take 0x1955 to 0x1960. The group's own attributes
         * begin at curveFit, 0x1961, and run in name order to 0x1967.
         */
        public static final int KeyAttribute_android_alpha = 0x00001955;
        public static final int KeyAttribute_android_elevation = 0x00001960;
        public static final int KeyAttribute_android_rotation = 0x0000195c;
        public static final int KeyAttribute_android_rotationX = 0x0000195d;
        public static final int KeyAttribute_android_rotationY = 0x0000195e;
        public static final int KeyAttribute_android_scaleX = 0x0000195a;
        public static final int KeyAttribute_android_scaleY = 0x0000195b;
        public static final int KeyAttribute_android_transformPivotX = 0x00001956;
        public static final int KeyAttribute_android_transformPivotY = 0x00001957;
        public static final int KeyAttribute_android_translationX = 0x00001958;
        public static final int KeyAttribute_android_translationY = 0x00001959;
        public static final int KeyAttribute_android_translationZ = 0x0000195f;
        public static final int KeyAttribute_curveFit = 0x00001961;
        public static final int KeyAttribute_framePosition = 0x00001962;
        public static final int KeyAttribute_motionProgress = 0x00001963;
        public static final int KeyAttribute_motionTarget = 0x00001964;
        public static final int KeyAttribute_transformPivotTarget = 0x00001965;
        public static final int KeyAttribute_transitionEasing = 0x00001966;
        public static final int KeyAttribute_transitionPathRotate = 0x00001967;
        /**
         * KeyCycle repeats many KeyAttribute names but gets its own run, 0x1968 to 0x197c. A
         * KeyAttribute constant cannot stand in for the KeyCycle one of the same suffix.
         */
        public static final int KeyCycle_android_alpha = 0x00001968;
        public static final int KeyCycle_android_elevation = 0x00001971;
        public static final int KeyCycle_android_rotation = 0x0000196d;
        public static final int KeyCycle_android_rotationX = 0x0000196e;
        public static final int KeyCycle_android_rotationY = 0x0000196f;
        public static final int KeyCycle_android_scaleX = 0x0000196b;
        public static final int KeyCycle_android_scaleY = 0x0000196c;
        public static final int KeyCycle_android_translationX = 0x00001969;
        public static final int KeyCycle_android_translationY = 0x0000196a;
        public static final int KeyCycle_android_translationZ = 0x00001970;
        public static final int KeyCycle_curveFit = 0x00001972;
        public static final int KeyCycle_framePosition = 0x00001973;
        public static final int KeyCycle_motionProgress = 0x00001974;
        public static final int KeyCycle_motionTarget = 0x00001975;
        public static final int KeyCycle_transitionEasing = 0x00001976;
        public static final int KeyCycle_transitionPathRotate = 0x00001977;
        public static final int KeyCycle_waveOffset = 0x00001978;
        public static final int KeyCycle_wavePeriod = 0x00001979;
        public static final int KeyCycle_wavePhase = 0x0000197a;
        public static final int KeyCycle_waveShape = 0x0000197b;
        public static final int KeyCycle_waveVariesBy = 0x0000197c;
        public static final int KeyPosition_curveFit = 0x0000197d;
        public static final int KeyPosition_drawPath = 0x0000197e;
        public static final int KeyPosition_framePosition = 0x0000197f;
        public static final int KeyPosition_keyPositionType = 0x00001980;
        public static final int KeyPosition_motionTarget = 0x00001981;
        public static final int KeyPosition_pathMotionArc = 0x00001982;
        public static final int KeyPosition_percentHeight = 0x00001983;
        public static final int KeyPosition_percentWidth = 0x00001984;
        public static final int KeyPosition_percentX = 0x00001985;
        public static final int KeyPosition_percentY = 0x00001986;
        public static final int KeyPosition_sizePercent = 0x00001987;
        public static final int KeyPosition_transitionEasing = 0x00001988;
        /**
         * KeyTimeCycle follows the same layout as KeyCycle: android_ entries at 0x1989 to 0x1992,
         * then curveFit onward from 0x1993.
         */
        public static final int KeyTimeCycle_android_alpha = 0x00001989;
        public static final int KeyTimeCycle_android_elevation = 0x00001992;
        public static final int KeyTimeCycle_android_rotation = 0x0000198e;
        public static final int KeyTimeCycle_android_rotationX = 0x0000198f;
        public static final int KeyTimeCycle_android_rotationY = 0x00001990;
        public static final int KeyTimeCycle_android_scaleX = 0x0000198c;
        public static final int KeyTimeCycle_android_scaleY = 0x0000198d;
        public static final int KeyTimeCycle_android_translationX = 0x0000198a;
        public static final int KeyTimeCycle_android_translationY = 0x0000198b;
        public static final int KeyTimeCycle_android_translationZ = 0x00001991;
        public static final int KeyTimeCycle_curveFit = 0x00001993;
        public static final int KeyTimeCycle_framePosition = 0x00001994;
        public static final int KeyTimeCycle_motionProgress = 0x00001995;
        public static final int KeyTimeCycle_motionTarget = 0x00001996;
        public static final int KeyTimeCycle_transitionEasing = 0x00001997;
        public static final int KeyTimeCycle_transitionPathRotate = 0x00001998;
        public static final int KeyTimeCycle_waveDecay = 0x00001999;
        public static final int KeyTimeCycle_waveOffset = 0x0000199a;
        public static final int KeyTimeCycle_wavePeriod = 0x0000199b;
        public static final int KeyTimeCycle_wavePhase = 0x0000199c;
        public static final int KeyTimeCycle_waveShape = 0x0000199d;
        public static final int KeyTrigger_framePosition = 0x0000199e;
        public static final int KeyTrigger_motionTarget = 0x0000199f;
        /**
         * The motion_ prefixed names sort before onCross by character code, so they hold 0x19a0
         * and 0x19a1, between motionTarget and onCross.
         */
        public static final int KeyTrigger_motion_postLayoutCollision = 0x000019a0;
        public static final int KeyTrigger_motion_triggerOnCollision = 0x000019a1;
        public static final int KeyTrigger_onCross = 0x000019a2;
        public static final int KeyTrigger_onNegativeCross = 0x000019a3;
        public static final int KeyTrigger_onPositiveCross = 0x000019a4;
        public static final int KeyTrigger_triggerId = 0x000019a5;
        public static final int KeyTrigger_triggerReceiver = 0x000019a6;
        public static final int KeyTrigger_triggerSlack = 0x000019a7;
        public static final int KeyTrigger_viewTransitionOnCross = 0x000019a8;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x000019a9;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x000019aa;
        /**
         * Layout is the largest block, 0x19ab to 0x19f6, which is 76 values. Its android_ entries
         * are 0x19ab to 0x19b3, led by android_orientation rather than by name.
         */
        public static final int Layout_android_layout_height = 0x000019ad;
        public static final int Layout_android_layout_marginBottom = 0x000019b1;
        public static final int Layout_android_layout_marginEnd = 0x000019b3;
        public static final int Layout_android_layout_marginLeft = 0x000019ae;
        public static final int Layout_android_layout_marginRight = 0x000019b0;
        public static final int Layout_android_layout_marginStart = 0x000019b2;
        public static final int Layout_android_layout_marginTop = 0x000019af;
        public static final int Layout_android_layout_width = 0x000019ac;
        public static final int Layout_android_orientation = 0x000019ab;
        public static final int Layout_barrierAllowsGoneWidgets = 0x000019b4;
        public static final int Layout_barrierDirection = 0x000019b5;
        public static final int Layout_barrierMargin = 0x000019b6;
        public static final int Layout_chainUseRtl = 0x000019b7;
        public static final int Layout_constraint_referenced_ids = 0x000019b8;
        public static final int Layout_constraint_referenced_tags = 0x000019b9;
        public static final int Layout_guidelineUseRtl = 0x000019ba;
        /**
         * Names in the rest of Layout that begin with layout_ keep the doubled prefix as given, so
         * Layout_layout_constrainedHeight is 0x19bb.
         */
        public static final int Layout_layout_constrainedHeight = 0x000019bb;
        public static final int Layout_layout_constrainedWidth = 0x000019bc;
        public static final int Layout_layout_constraintBaseline_creator = 0x000019bd;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x000019be;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 0x000019bf;
        public static final int Layout_layout_constraintBaseline_toTopOf = 0x000019c0;
        public static final int Layout_layout_constraintBottom_creator = 0x000019c1;
        public static final int Layout_layout_constraintBottom_toBottomOf = 0x000019c2;
        public static final int Layout_layout_constraintBottom_toTopOf = 0x000019c3;
        public static final int Layout_layout_constraintCircle = 0x000019c4;
        public static final int Layout_layout_constraintCircleAngle = 0x000019c5;
        public static final int Layout_layout_constraintCircleRadius = 0x000019c6;
        public static final int Layout_layout_constraintDimensionRatio = 0x000019c7;
        public static final int Layout_layout_constraintEnd_toEndOf = 0x000019c8;
        public static final int Layout_layout_constraintEnd_toStartOf = 0x000019c9;
        public static final int Layout_layout_constraintGuide_begin = 0x000019ca;
        public static final int Layout_layout_constraintGuide_end = 0x000019cb;
        public static final int Layout_layout_constraintGuide_percent = 0x000019cc;
        public static final int Layout_layout_constraintHeight = 0x000019cd;
        public static final int Layout_layout_constraintHeight_default = 0x000019ce;
        public static final int Layout_layout_constraintHeight_max = 0x000019cf;
        public static final int Layout_layout_constraintHeight_min = 0x000019d0;
        public static final int Layout_layout_constraintHeight_percent = 0x000019d1;
        public static final int Layout_layout_constraintHorizontal_bias = 0x000019d2;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x000019d3;
        public static final int Layout_layout_constraintHorizontal_weight = 0x000019d4;
        public static final int Layout_layout_constraintLeft_creator = 0x000019d5;
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x000019d6;
        public static final int Layout_layout_constraintLeft_toRightOf = 0x000019d7;
        public static final int Layout_layout_constraintRight_creator = 0x000019d8;
        public static final int Layout_layout_constraintRight_toLeftOf = 0x000019d9;
        public static final int Layout_layout_constraintRight_toRightOf = 0x000019da;
        public static final int Layout_layout_constraintStart_toEndOf = 0x000019db;
        public static final int Layout_layout_constraintStart_toStartOf = 0x000019dc;
        public static final int Layout_layout_constraintTop_creator = 0x000019dd;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x000019de;
        public static final int Layout_layout_constraintTop_toTopOf = 0x000019df;
        public static final int Layout_layout_constraintVertical_bias = 0x000019e0;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x000019e1;
        public static final int Layout_layout_constraintVertical_weight = 0x000019e2;
        public static final int Layout_layout_constraintWidth = 0x000019e3;
        public static final int Layout_layout_constraintWidth_default = 0x000019e4;
        public static final int Layout_layout_constraintWidth_max = 0x000019e5;
        public static final int Layout_layout_constraintWidth_min = 0x000019e6;
        public static final int Layout_layout_constraintWidth_percent = 0x000019e7;
        public static final int Layout_layout_editor_absoluteX = 0x000019e8;
        public static final int Layout_layout_editor_absoluteY = 0x000019e9;
        public static final int Layout_layout_goneMarginBaseline = 0x000019ea;
        public static final int Layout_layout_goneMarginBottom = 0x000019eb;
        public static final int Layout_layout_goneMarginEnd = 0x000019ec;
        public static final int Layout_layout_goneMarginLeft = 0x000019ed;
        public static final int Layout_layout_goneMarginRight = 0x000019ee;
        public static final int Layout_layout_goneMarginStart = 0x000019ef;
        public static final int Layout_layout_goneMarginTop = 0x000019f0;
        public static final int Layout_layout_marginBaseline = 0x000019f1;
        public static final int Layout_layout_wrapBehaviorInParent = 0x000019f2;
        public static final int Layout_maxHeight = 0x000019f3;
        public static final int Layout_maxWidth = 0x000019f4;
        public static final int Layout_minHeight = 0x000019f5;
        public static final int Layout_minWidth = 0x000019f6;
        /**
         * LinearLayoutCompat_Layout is listed first but holds 0x1a00 to 0x1a03, after
         * LinearLayoutCompat's own 0x19f7 to 0x19ff.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00001a00;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00001a02;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00001a03;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00001a01;
        /**
         * The android_ entries of LinearLayoutCompat are 0x19f7 to 0x19fb, ordered gravity,
         * orientation, baselineAligned, baselineAlignedChildIndex, weightSum. The others run
         * 0x19fc to 0x19ff.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 0x000019f9;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x000019fa;
        public static final int LinearLayoutCompat_android_gravity = 0x000019f7;
        public static final int LinearLayoutCompat_android_orientation = 0x000019f8;
        public static final int LinearLayoutCompat_android_weightSum = 0x000019fb;
        public static final int LinearLayoutCompat_divider = 0x000019fc;
        public static final int LinearLayoutCompat_dividerPadding = 0x000019fd;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x000019fe;
        public static final int LinearLayoutCompat_showDividers = 0x000019ff;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x00001a04;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x00001a05;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00001a06;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00001a07;
        public static final int MatchingRoleView_role_desc_text = 0x00001a08;
        public static final int MatchingRoleView_role_text = 0x00001a09;
        /**
         * MaterialAlertDialogTheme (0x1a0e to 0x1a12) sits above MaterialAlertDialog (0x1a0a to
         * 0x1a0d) in value, though it is listed first.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00001a0e;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00001a0f;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00001a10;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00001a11;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00001a12;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00001a0a;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00001a0b;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x00001a0c;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x00001a0d;
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x00001a13;
        /**
         * MaterialButtonToggleGroup values 0x1a29 to 0x1a2b come after the whole MaterialButton
         * block, 0x1a14 to 0x1a28.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00001a29;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00001a2a;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00001a2b;
        /**
         * MaterialButton's android_ entries are 0x1a14 to 0x1a19, with background lowest and
         * checkable highest. The rest run 0x1a1a to 0x1a28 in name order.
         */
        public static final int MaterialButton_android_background = 0x00001a14;
        public static final int MaterialButton_android_checkable = 0x00001a19;
        public static final int MaterialButton_android_insetBottom = 0x00001a18;
        public static final int MaterialButton_android_insetLeft = 0x00001a15;
        public static final int MaterialButton_android_insetRight = 0x00001a16;
        public static final int MaterialButton_android_insetTop = 0x00001a17;
        public static final int MaterialButton_backgroundTint = 0x00001a1a;
        public static final int MaterialButton_backgroundTintMode = 0x00001a1b;
        public static final int MaterialButton_cornerRadius = 0x00001a1c;
        public static final int MaterialButton_elevation = 0x00001a1d;
        public static final int MaterialButton_icon = 0x00001a1e;
        public static final int MaterialButton_iconGravity = 0x00001a1f;
        public static final int MaterialButton_iconPadding = 0x00001a20;
        public static final int MaterialButton_iconSize = 0x00001a21;
        public static final int MaterialButton_iconTint = 0x00001a22;
        public static final int MaterialButton_iconTintMode = 0x00001a23;
        public static final int MaterialButton_rippleColor = 0x00001a24;
        public static final int MaterialButton_shapeAppearance = 0x00001a25;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x00001a26;
        public static final int MaterialButton_strokeColor = 0x00001a27;
        public static final int MaterialButton_strokeWidth = 0x00001a28;
        /**
         * MaterialCalendarItem (0x1a36 to 0x1a3f) comes after MaterialCalendar (0x1a2c to 0x1a35)
         * in value.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 0x00001a39;
        public static final int MaterialCalendarItem_android_insetLeft = 0x00001a36;
        public static final int MaterialCalendarItem_android_insetRight = 0x00001a37;
        public static final int MaterialCalendarItem_android_insetTop = 0x00001a38;
        public static final int MaterialCalendarItem_itemFillColor = 0x00001a3a;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x00001a3b;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00001a3c;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x00001a3d;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x00001a3e;
        public static final int MaterialCalendarItem_itemTextColor = 0x00001a3f;
        public static final int MaterialCalendar_android_windowFullscreen = 0x00001a2c;
        public static final int MaterialCalendar_dayInvalidStyle = 0x00001a2d;
        public static final int MaterialCalendar_daySelectedStyle = 0x00001a2e;
        public static final int MaterialCalendar_dayStyle = 0x00001a2f;
        public static final int MaterialCalendar_dayTodayStyle = 0x00001a30;
        public static final int MaterialCalendar_nestedScrollable = 0x00001a31;
        public static final int MaterialCalendar_rangeFillColor = 0x00001a32;
        public static final int MaterialCalendar_yearSelectedStyle = 0x00001a33;
        public static final int MaterialCalendar_yearStyle = 0x00001a34;
        public static final int MaterialCalendar_yearTodayStyle = 0x00001a35;
        public static final int MaterialCardView_android_checkable = 0x00001a40;
        public static final int MaterialCardView_cardForegroundColor = 0x00001a41;
        public static final int MaterialCardView_checkedIcon = 0x00001a42;
        public static final int MaterialCardView_checkedIconMargin = 0x00001a43;
        public static final int MaterialCardView_checkedIconSize = 0x00001a44;
        public static final int MaterialCardView_checkedIconTint = 0x00001a45;
        /**
         * Several groups each have rippleColor, shapeAppearance or strokeColor, and each has its
         * own value. For example, this is 0x1a46, while MaterialButton_rippleColor is 0x1a24.
         */
        public static final int MaterialCardView_rippleColor = 0x00001a46;
        public static final int MaterialCardView_shapeAppearance = 0x00001a47;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x00001a48;
        public static final int MaterialCardView_state_dragged = 0x00001a49;
        public static final int MaterialCardView_strokeColor = 0x00001a4a;
        public static final int MaterialCardView_strokeWidth = 0x00001a4b;
        public static final int MaterialCheckBox_buttonTint = 0x00001a4c;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00001a4d;
        public static final int MaterialRadioButton_buttonTint = 0x00001a4e;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00001a4f;
        public static final int MaterialShape_shapeAppearance = 0x00001a50;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00001a51;
        /**
         * MaterialTextAppearance and MaterialTextView each hold both android_lineHeight and
         * lineHeight as distinct values. In MaterialTextView, textAppearance (0x1a55) is lower
         * than android_lineHeight (0x1a56).
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 0x00001a52;
        public static final int MaterialTextAppearance_android_lineHeight = 0x00001a53;
        public static final int MaterialTextAppearance_lineHeight = 0x00001a54;
        public static final int MaterialTextView_android_lineHeight = 0x00001a56;
        public static final int MaterialTextView_android_textAppearance = 0x00001a55;
        public static final int MaterialTextView_lineHeight = 0x00001a57;
        public static final int MaterialTimePicker_clockIcon = 0x00001a58;
        public static final int MaterialTimePicker_keyboardIcon = 0x00001a59;
        public static final int MaterialToolbar_navigationIconTint = 0x00001a5a;
        public static final int MaterialToolbar_subtitleCentered = 0x00001a5b;
        public static final int MaterialToolbar_titleCentered = 0x00001a5c;
        public static final int MaxHeightRecyclerView_maxHeight = 0x00001a5d;
        /**
         * MenuGroup spans 0x1a5e to 0x1a63, with enabled lowest and checkableBehavior highest, not
         * in name order.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00001a63;
        public static final int MenuGroup_android_enabled = 0x00001a5e;
        public static final int MenuGroup_android_id = 0x00001a5f;
        public static final int MenuGroup_android_menuCategory = 0x00001a61;
        public static final int MenuGroup_android_orderInCategory = 0x00001a62;
        public static final int MenuGroup_android_visible = 0x00001a60;
        /**
         * MenuItem's android_ entries take 0x1a64 to 0x1a70, starting with icon. actionLayout, the
         * first non-android_ entry, is 0x1a71, even though it is listed first.
         */
        public static final int MenuItem_actionLayout = 0x00001a71;
        public static final int MenuItem_actionProviderClass = 0x00001a72;
        public static final int MenuItem_actionViewClass = 0x00001a73;
        public static final int MenuItem_alphabeticModifiers = 0x00001a74;
        public static final int MenuItem_android_alphabeticShortcut = 0x00001a6d;
        public static final int MenuItem_android_checkable = 0x00001a6f;
        public static final int MenuItem_android_checked = 0x00001a67;
        public static final int MenuItem_android_enabled = 0x00001a65;
        public static final int MenuItem_android_icon = 0x00001a64;
        public static final int MenuItem_android_id = 0x00001a66;
        public static final int MenuItem_android_menuCategory = 0x00001a69;
        public static final int MenuItem_android_numericShortcut = 0x00001a6e;
        public static final int MenuItem_android_onClick = 0x00001a70;
        public static final int MenuItem_android_orderInCategory = 0x00001a6a;
        public static final int MenuItem_android_title = 0x00001a6b;
        public static final int MenuItem_android_titleCondensed = 0x00001a6c;
        public static final int MenuItem_android_visible = 0x00001a68;
        public static final int MenuItem_contentDescription = 0x00001a75;
        public static final int MenuItem_iconTint = 0x00001a76;
        public static final int MenuItem_iconTintMode = 0x00001a77;
        public static final int MenuItem_numericModifiers = 0x00001a78;
        /**
         * showAsAction, 0x1a79, is the highest value in the file.
         */
        public static final int MenuItem_showAsAction = 0x00001a79;
    }
}
