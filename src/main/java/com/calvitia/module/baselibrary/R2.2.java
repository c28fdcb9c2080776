package com.calvitia.module.baselibrary;

/**
 * Holds int constants only and is never instantiated for state. Every field is static final with a
 * literal initializer, so each is a compile-time constant. Java copies such values into the
 * classes that use them, so a changed number reaches a caller only when that caller is recompiled.
 */
public final class R2 {
	
	/**
	 * Each constant here is a constant expression, so it can serve as a switch case label or an
	 * annotation argument. Two fields with the same value in one switch would be a duplicate-label
	 * compile error, so every value in this class must stay distinct. Source order does not follow
	 * numeric order, so never assume a later line holds a larger number.
	 */
	public static final class styleable {
		/**
		 * The ChipGroup, CircularProgressIndicator, ClockFaceView and ClockHandView entries form
		 * one unbroken run from 4355 to 4367. The CollapsingToolbarLayout run continues it from
		 * 4368.
		 */
		public static final int ChipGroup_chipSpacingHorizontal = 4355;
		public static final int ChipGroup_chipSpacingVertical = 4356;
		public static final int ChipGroup_selectionRequired = 4357;
		public static final int ChipGroup_singleLine = 4358;
		public static final int ChipGroup_singleSelection = 4359;
		/**
		 * CircularProgressIndicator takes 4360 to 4362, straight after ChipGroup's 4359. A new
		 * ChipGroup entry would collide with 4360 unless it took a number from outside this run.
		 */
		public static final int CircularProgressIndicator_indicatorDirectionCircular = 4360;
		public static final int CircularProgressIndicator_indicatorInset = 4361;
		public static final int CircularProgressIndicator_indicatorSize = 4362;
		/**
		 * ClockFaceView takes 4363 and 4364, and ClockHandView follows at 4365 to 4367.
		 */
		public static final int ClockFaceView_clockFaceBackgroundColor = 4363;
		public static final int ClockFaceView_clockNumberTextColor = 4364;
		public static final int ClockHandView_clockHandColor = 4365;
		public static final int ClockHandView_materialCircleRadius = 4366;
		public static final int ClockHandView_selectorSize = 4367;
		/**
		 * The Chip entries are listed after ChipGroup but hold lower numbers. They run from 4311
		 * to 4352, which is 4352 - 4311 + 1 = 42 values, one for each line of the block. Their
		 * highest value stays below ChipGroup's lowest, 4355.
		 */
		public static final int Chip_android_checkable = 4311;
		public static final int Chip_android_ellipsize = 4312;
		public static final int Chip_android_maxWidth = 4313;
		/**
		 * Chip_android_text (4314) and CollapsingToolbarLayout_title (4382) name similar
		 * attributes but hold different values. Look a constant up by its full field name, never
		 * by the attribute suffix alone.
		 */
		public static final int Chip_android_text = 4314;
		public static final int Chip_android_textAppearance = 4315;
		public static final int Chip_android_textColor = 4316;
		public static final int Chip_android_textSize = 4317;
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
		 * The two CollapsingToolbarLayout_Layout entries are listed first but hold 4385 and 4386.
		 * They come numerically after CollapsingToolbarLayout_toolbarId (4384), so the whole
		 * CollapsingToolbarLayout group covers 4368 to 4386, 19 values.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4385;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4386;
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
		public static final int CollapsingToolbarLayout_title = 4382;
		public static final int CollapsingToolbarLayout_titleEnabled = 4383;
		public static final int CollapsingToolbarLayout_toolbarId = 4384;
		/**
		 * ColorStateListItem_alpha (4387) and ColorStateListItem_android_alpha (4388) are separate
		 * constants that differ only by the android_ prefix. Swapping them would make a lookup
		 * silently pick the other attribute.
		 */
		public static final int ColorStateListItem_alpha = 4387;
		public static final int ColorStateListItem_android_alpha = 4388;
		public static final int ColorStateListItem_android_color = 4389;
		/**
		 * CompoundButton runs from 4390 to 4393. That is the last value before the next group's
		 * numbering restarts much higher.
		 */
		public static final int CompoundButton_android_button = 4390;
		public static final int CompoundButton_buttonCompat = 4391;
		public static final int CompoundButton_buttonTint = 4392;
		public static final int CompoundButton_buttonTintMode = 4393;
		/**
		 * Values jump here from 4393 to 4519. A constant cannot be derived from another by adding
		 * an offset across group boundaries. ConstraintLayout_Layout runs from 4519 to 4633, 115
		 * values in all.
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
		 * Inside ConstraintLayout_Layout, the android_ prefixed entries end at 4543 and the
		 * unprefixed ones begin at 4544. The group is ordered by field name, and the numbers
		 * follow that order only within this group.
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
		public static final int ConstraintLayout_Layout_guidelineUseRtl = 4574;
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
		 * The ReactiveGuide (4634 to 4637) and placeholder (4638, 4639) entries carry on directly
		 * from ConstraintLayout_Layout's last value, 4633. The numbering has no break before
		 * ConstraintOverride.
		 */
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 4634;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 4635;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 4636;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 4637;
		public static final int ConstraintLayout_placeholder_content = 4638;
		public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4639;
		/**
		 * ConstraintOverride repeats many attribute names found in ConstraintLayout_Layout, but
		 * its values are its own. For example, android_alpha here is 4640 while
		 * ColorStateListItem_android_alpha is 4388. The group runs from 4640 to 4743, 104 values.
		 */
		public static final int ConstraintOverride_android_alpha = 4640;
		public static final int ConstraintOverride_android_elevation = 4641;
		/**
		 * ConstraintOverride has an android_id entry (4642), while ConstraintLayout_Layout has
		 * none. Code that maps attributes between the two groups one-to-one by position would
		 * therefore drift.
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
		/**
		 * ConstraintOverride holds only the _creator forms of the edge attributes here. The
		 * _toLeftOf, _toTopOf and similar entries exist only in ConstraintLayout_Layout, so a name
		 * found in one group may have no counterpart in the other.
		 */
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
		 * The motion and quantize entries from 4735 to 4743 have no ConstraintLayout_Layout
		 * counterpart. Their values sit above every other constant in this class, and 4743 is the
		 * highest of them all.
		 */
		public static final int ConstraintOverride_motionProgress = 4735;
		public static final int ConstraintOverride_motionStagger = 4736;
		public static final int ConstraintOverride_motionTarget = 4737;
		public static final int ConstraintOverride_pathMotionArc = 4738;
		public static final int ConstraintOverride_pivotAnchor = 4739;
		public static final int ConstraintOverride_polarRelativeTo = 4740;
		public static final int ConstraintOverride_quantizeMotionInterpolator = 4741;
		public static final int ConstraintOverride_quantizeMotionPhase = 4742;
		public static final int ConstraintOverride_quantizeMotionSteps = 4743;
	}
}
