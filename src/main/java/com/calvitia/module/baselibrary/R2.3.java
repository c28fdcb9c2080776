package com.calvitia.module.baselibrary;

/**
 * Holds int constants grouped by nested class. Every field is static final with a literal
 * initializer, so each is a compile-time constant. javac copies the number into every class that
 * reads it, and it may appear in annotation values and switch case labels. A changed value
 * therefore reaches callers only after they are recompiled.
 */
public final class R2 {
    /**
     * Within this nested class every value from 4960 through 5311 occurs exactly once, so each
     * number maps back to a single name. Names follow Group_attribute, and the attribute part may
     * itself carry an android_ prefix.
     */
    public static final class styleable {
        /**
         * This field stands alone at 4949. The next field's value is 4960, so the numbering does
         * not run on from it.
         */
        public static final int FontFamily_fontProviderSystemFontFamily = 4949;
        /**
         * From here the values are consecutive. ForegroundLinearLayout takes 4960-4962, and
         * Fragment follows directly at 4963.
         */
        public static final int ForegroundLinearLayout_android_foreground = 4960;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4961;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4962;
        /**
         * The same attribute name recurs in several groups with different values.
         * Fragment_android_id is 4963, MenuGroup_android_id is 5296 and MenuItem_android_id is
         * 5309. Only the group prefix tells them apart, so a constant from one group cannot stand
         * in for its namesake in another.
         */
        public static final int Fragment_android_id = 4963;
        public static final int Fragment_android_name = 4964;
        public static final int Fragment_android_tag = 4965;
        public static final int FragmentContainerView_android_name = 4966;
        public static final int FragmentContainerView_android_tag = 4967;
        /**
         * Source order and numeric order differ here. GradientColorItem is written before
         * GradientColor_ because 'I' sorts before '_' in the full field name. Yet its values
         * (4980-4981) come after GradientColor's block (4968-4979). Any code that takes
         * declaration order as numeric order gets these ranges wrong.
         */
        public static final int GradientColorItem_android_color = 4980;
        public static final int GradientColorItem_android_offset = 4981;
        /**
         * GradientColor's twelve attributes take 4968 through 4979, one per name in alphabetical
         * order. For example, centerColor is 4968 and type is 4979 (4979 - 4968 + 1 = 12).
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
        public static final int Insets_paddingBottomSystemWindowInsets = 4996;
        public static final int Insets_paddingLeftSystemWindowInsets = 4997;
        public static final int Insets_paddingRightSystemWindowInsets = 4998;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle repeat many attribute names, each under its own
         * number. For example, android_alpha is 4999, 5018 and 5051 respectively.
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
        public static final int KeyAttribute_curveFit = 5011;
        public static final int KeyAttribute_framePosition = 5012;
        public static final int KeyAttribute_motionProgress = 5013;
        public static final int KeyAttribute_motionTarget = 5014;
        public static final int KeyAttribute_transformPivotTarget = 5015;
        public static final int KeyAttribute_transitionEasing = 5016;
        public static final int KeyAttribute_transitionPathRotate = 5017;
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
        public static final int KeyCycle_waveOffset = 5034;
        public static final int KeyCycle_wavePeriod = 5035;
        public static final int KeyCycle_wavePhase = 5036;
        public static final int KeyCycle_waveShape = 5037;
        public static final int KeyCycle_waveVariesBy = 5038;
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
        public static final int KeyTimeCycle_waveDecay = 5067;
        public static final int KeyTimeCycle_waveOffset = 5068;
        public static final int KeyTimeCycle_wavePeriod = 5069;
        public static final int KeyTimeCycle_wavePhase = 5070;
        public static final int KeyTimeCycle_waveShape = 5071;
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
         * Layout is the largest group: 76 entries from 5085 to 5160 (5160 - 5085 + 1 = 76). It
         * mixes android_ layout parameters, layout_constraint* keys and bare names such as
         * maxHeight. Its bare maxHeight (5157) is distinct from MaxHeightRecyclerView_maxHeight
         * (5293).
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
        public static final int Layout_maxHeight = 5157;
        public static final int Layout_maxWidth = 5158;
        public static final int Layout_minHeight = 5159;
        public static final int Layout_minWidth = 5160;
        /**
         * The GradientColor pattern repeats here. LinearLayoutCompat_Layout_ fields are written
         * first but numbered 5170-5173, after the LinearLayoutCompat_ block at 5161-5169.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5170;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5171;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5172;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5173;
        /**
         * LinearLayoutCompat_ runs 5161-5169. The android_ names sort ahead of the bare ones
         * because lowercase 'a' precedes 'd', 'm' and 's'.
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
        public static final int LinearProgressIndicator_indeterminateAnimationType = 5174;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 5175;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5176;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5177;
        public static final int MatchingRoleView_role_desc_text = 5178;
        public static final int MatchingRoleView_role_text = 5179;
        /**
         * MaterialAlertDialogTheme is written before MaterialAlertDialog_, but it holds 5184-5188.
         * That range directly follows MaterialAlertDialog_'s 5180-5183.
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
        public static final int MaterialAutoCompleteTextView_android_inputType = 5189;
        /**
         * MaterialButtonToggleGroup (5211-5213) is written above MaterialButton_, yet it continues
         * directly after that block's last value, 5210.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 5211;
        public static final int MaterialButtonToggleGroup_selectionRequired = 5212;
        public static final int MaterialButtonToggleGroup_singleSelection = 5213;
        /**
         * MaterialButton_ spans 21 values, 5190 to 5210. Its android_checkable (5191) is a
         * different number from MaterialCardView_android_checkable (5234) and
         * MenuItem_android_checkable (5305).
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
         * MaterialCalendarItem is numbered 5224-5233. That places it after MaterialCalendar_
         * (5214-5223), even though the calendar block is written below it.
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
         * MaterialCheckBox appears above MaterialCardView in the source, but its values 5246-5247
         * come after the card view's 5234-5245. The numbers follow "Card" sorting before "Check";
         * the declaration order does not.
         */
        public static final int MaterialCheckBox_buttonTint = 5246;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5247;
        public static final int MaterialCardView_android_checkable = 5234;
        public static final int MaterialCardView_cardForegroundColor = 5235;
        public static final int MaterialCardView_checkedIcon = 5236;
        public static final int MaterialCardView_checkedIconMargin = 5237;
        public static final int MaterialCardView_checkedIconSize = 5238;
        public static final int MaterialCardView_checkedIconTint = 5239;
        public static final int MaterialCardView_rippleColor = 5240;
        public static final int MaterialCardView_shapeAppearance = 5241;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5242;
        public static final int MaterialCardView_state_dragged = 5243;
        public static final int MaterialCardView_strokeColor = 5244;
        public static final int MaterialCardView_strokeWidth = 5245;
        /**
         * MaterialComponentsTheme holds 32 entries, 5248 through 5279. All are theme-level
         * attribute names, none with an android_ prefix.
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
        public static final int MaterialRadioButton_buttonTint = 5280;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5281;
        public static final int MaterialShape_shapeAppearance = 5282;
        public static final int MaterialShape_shapeAppearanceOverlay = 5283;
        public static final int MaterialTextAppearance_android_letterSpacing = 5284;
        public static final int MaterialTextAppearance_android_lineHeight = 5285;
        public static final int MaterialTextAppearance_lineHeight = 5286;
        public static final int MaterialTextView_android_lineHeight = 5287;
        public static final int MaterialTextView_android_textAppearance = 5288;
        public static final int MaterialTextView_lineHeight = 5289;
        public static final int MaterialTimePicker_clockIcon = 5290;
        public static final int MaterialTimePicker_keyboardIcon = 5291;
        public static final int MaterialToolbar_navigationIconTint = 5292;
        public static final int MaxHeightRecyclerView_maxHeight = 5293;
        /**
         * MenuGroup and MenuItem share android_enabled, android_id and android_menuCategory under
         * different values: 5295/5307, 5296/5309 and 5297/5310.
         */
        public static final int MenuGroup_android_checkableBehavior = 5294;
        public static final int MenuGroup_android_enabled = 5295;
        public static final int MenuGroup_android_id = 5296;
        public static final int MenuGroup_android_menuCategory = 5297;
        public static final int MenuGroup_android_orderInCategory = 5298;
        public static final int MenuGroup_android_visible = 5299;
        public static final int MenuItem_actionLayout = 5300;
        public static final int MenuItem_actionProviderClass = 5301;
        public static final int MenuItem_actionViewClass = 5302;
        public static final int MenuItem_alphabeticModifiers = 5303;
        public static final int MenuItem_android_alphabeticShortcut = 5304;
        public static final int MenuItem_android_checkable = 5305;
        public static final int MenuItem_android_checked = 5306;
        public static final int MenuItem_android_enabled = 5307;
        public static final int MenuItem_android_icon = 5308;
        public static final int MenuItem_android_id = 5309;
        public static final int MenuItem_android_menuCategory = 5310;
        public static final int MenuItem_android_numericShortcut = 5311;
    }

}
