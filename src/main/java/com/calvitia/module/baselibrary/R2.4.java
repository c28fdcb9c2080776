package com.calvitia.module.baselibrary;

/**
 * Holds only int constants in a nested class and declares no constructor, fields or methods. Being
 * final, it cannot be subclassed to add or shadow entries. Each value is a compile-time constant,
 * so code that reads one gets the number copied into its own class file. Changing a number here
 * has no effect on callers that were already compiled until they are rebuilt.
 */
public final class R2 {
  /**
   * Every member is a public static final int with a literal value, so each one is a constant
   * expression. That lets a member be used where Java demands a constant, such as an annotation
   * attribute or a switch case label. A non-final or computed field would not compile in those
   * places. The class holds no instance state, so instances carry nothing.
   */
  public static final class styleable {
    /**
     * The values run in one unbroken sequence from 5312 here to 5692 at the end, each one higher
     * than the last by exactly one. That gives 381 constants and no two share a value. Inserting
     * an entry mid-list without renumbering everything after it would produce a duplicate value. A
     * lookup keyed on the int, such as a switch, could then no longer tell the two names apart.
     */
    public static final int MenuItem_android_onClick = 5312;

    public static final int MenuItem_android_orderInCategory = 5313;

    public static final int MenuItem_android_title = 5314;

    public static final int MenuItem_android_titleCondensed = 5315;

    public static final int MenuItem_android_visible = 5316;

    /**
     * Constants are grouped by the text before the first underscore, here MenuItem. Within this
     * group, the entries with android in the name come before the rest. The values follow the
     * listed order, so moving a line changes nothing unless its number is edited too.
     */
    public static final int MenuItem_contentDescription = 5317;

    public static final int MenuItem_iconTint = 5318;

    public static final int MenuItem_iconTintMode = 5319;

    public static final int MenuItem_numericModifiers = 5320;

    public static final int MenuItem_showAsAction = 5321;

    public static final int MenuItem_tooltipText = 5322;

    public static final int MenuView_android_headerBackground = 5323;

    public static final int MenuView_android_horizontalDivider = 5324;

    public static final int MenuView_android_itemBackground = 5325;

    public static final int MenuView_android_itemIconDisabledAlpha = 5326;

    public static final int MenuView_android_itemTextAppearance = 5327;

    public static final int MenuView_android_verticalDivider = 5328;

    public static final int MenuView_android_windowAnimationStyle = 5329;

    public static final int MenuView_preserveIconSpacing = 5330;

    public static final int MenuView_subMenuArrow = 5331;

    public static final int MockView_mock_diagonalsColor = 5332;

    public static final int MockView_mock_label = 5333;

    public static final int MockView_mock_labelBackgroundColor = 5334;

    public static final int MockView_mock_labelColor = 5335;

    public static final int MockView_mock_showDiagonals = 5336;

    public static final int MockView_mock_showLabel = 5337;

    public static final int Motion_animateCircleAngleTo = 5338;

    /**
     * This and the next constant differ only by an underscore in the name, and they hold different
     * values, 5339 and 5340. Code must use the exact name it means, because swapping them compiles
     * without error.
     */
    public static final int Motion_animateRelativeTo = 5339;

    public static final int Motion_animate_relativeTo = 5340;

    public static final int Motion_drawPath = 5341;

    public static final int Motion_motionPathRotate = 5342;

    public static final int Motion_motionStagger = 5343;

    public static final int Motion_pathMotionArc = 5344;

    public static final int Motion_quantizeMotionInterpolator = 5345;

    public static final int Motion_quantizeMotionPhase = 5346;

    public static final int Motion_quantizeMotionSteps = 5347;

    public static final int Motion_transitionEasing = 5348;

    public static final int MotionEffect_motionEffect_alpha = 5349;

    public static final int MotionEffect_motionEffect_end = 5350;

    public static final int MotionEffect_motionEffect_move = 5351;

    public static final int MotionEffect_motionEffect_start = 5352;

    public static final int MotionEffect_motionEffect_strict = 5353;

    public static final int MotionEffect_motionEffect_translationX = 5354;

    public static final int MotionEffect_motionEffect_translationY = 5355;

    public static final int MotionEffect_motionEffect_viewTransition = 5356;

    public static final int MotionHelper_onHide = 5357;

    public static final int MotionHelper_onShow = 5358;

    public static final int MotionLabel_android_autoSizeTextType = 5359;

    public static final int MotionLabel_android_fontFamily = 5360;

    public static final int MotionLabel_android_gravity = 5361;

    public static final int MotionLabel_android_shadowRadius = 5362;

    public static final int MotionLabel_android_text = 5363;

    public static final int MotionLabel_android_textColor = 5364;

    public static final int MotionLabel_android_textSize = 5365;

    public static final int MotionLabel_android_textStyle = 5366;

    public static final int MotionLabel_android_typeface = 5367;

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

    public static final int MotionLayout_applyMotionScene = 5384;

    public static final int MotionLayout_currentState = 5385;

    public static final int MotionLayout_layoutDescription = 5386;

    public static final int MotionLayout_motionDebug = 5387;

    public static final int MotionLayout_motionProgress = 5388;

    public static final int MotionLayout_showPaths = 5389;

    public static final int MotionScene_defaultDuration = 5390;

    public static final int MotionScene_layoutDuringTransition = 5391;

    public static final int MotionTelltales_telltales_tailColor = 5392;

    public static final int MotionTelltales_telltales_tailScale = 5393;

    public static final int MotionTelltales_telltales_velocityMode = 5394;

    public static final int NaviBar_backText = 5395;

    public static final int NaviBar_isShowBack = 5396;

    public static final int NaviBar_rightText = 5397;

    public static final int NaviBar_titleText = 5398;

    public static final int NavigationView_android_background = 5399;

    public static final int NavigationView_android_fitsSystemWindows = 5400;

    public static final int NavigationView_android_maxWidth = 5401;

    /**
     * The same attribute name appears under several group prefixes, for example
     * NavigationView_elevation here (5402) and SnackbarLayout_elevation (5585). Each prefix gives
     * a separate constant with its own value. The group prefix, not the attribute name, decides
     * which number is used.
     */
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
     * All the constants are plain ints with no type tying them to their group. A constant from one
     * group, such as OnClick_targetId, can be passed where a value from another group is expected
     * and still compile. Nothing in this class checks that pairing.
     */
    public static final int OnClick_clickAction = 5434;

    public static final int OnClick_targetId = 5435;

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

    public static final int PopupWindow_android_popupAnimationStyle = 5455;

    public static final int PopupWindow_android_popupBackground = 5456;

    public static final int PopupWindow_overlapAnchor = 5457;

    public static final int PopupWindowBackgroundState_state_above_anchor = 5458;

    public static final int PropertySet_android_alpha = 5459;

    public static final int PropertySet_android_visibility = 5460;

    public static final int PropertySet_layout_constraintTag = 5461;

    public static final int PropertySet_motionProgress = 5462;

    public static final int PropertySet_visibilityMode = 5463;

    public static final int RadialViewGroup_materialCircleRadius = 5464;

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

    public static final int RangeSlider_minSeparation = 5476;

    public static final int RangeSlider_values = 5477;

    public static final int RecycleListView_paddingBottomNoButtons = 5478;

    public static final int RecycleListView_paddingTopNoTitle = 5479;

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

    public static final int RoundImageView_borderRadius = 5492;

    public static final int RoundImageView_bottom_left = 5493;

    public static final int RoundImageView_bottom_right = 5494;

    public static final int RoundImageView_scale = 5495;

    public static final int RoundImageView_top_left = 5496;

    public static final int RoundImageView_top_right = 5497;

    public static final int RoundImageView_type = 5498;

    public static final int ScrimInsetsFrameLayout_insetForeground = 5499;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5500;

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

    public static final int ShadowLayout_sl_cornerRadius = 5518;

    public static final int ShadowLayout_sl_dx = 5519;

    public static final int ShadowLayout_sl_dy = 5520;

    public static final int ShadowLayout_sl_shadowColor = 5521;

    public static final int ShadowLayout_sl_shadowRadius = 5522;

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

    public static final int ShapeableImageView_contentPadding = 5533;

    public static final int ShapeableImageView_contentPaddingBottom = 5534;

    public static final int ShapeableImageView_contentPaddingEnd = 5535;

    public static final int ShapeableImageView_contentPaddingLeft = 5536;

    public static final int ShapeableImageView_contentPaddingRight = 5537;

    public static final int ShapeableImageView_contentPaddingStart = 5538;

    public static final int ShapeableImageView_contentPaddingTop = 5539;

    public static final int ShapeableImageView_shapeAppearance = 5540;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 5541;

    public static final int ShapeableImageView_strokeColor = 5542;

    public static final int ShapeableImageView_strokeWidth = 5543;

    public static final int SheetParams_textColor = 5544;

    public static final int SheetParams_textSize = 5545;

    public static final int SingleLineView_detailText = 5546;

    public static final int SingleLineView_detailTextHint = 5547;

    public static final int SingleLineView_detailTextSize = 5548;

    public static final int SingleLineView_hasArrow = 5549;

    public static final int SingleLineView_hasSwitch = 5550;

    public static final int SingleLineView_icon = 5551;

    public static final int SingleLineView_title = 5552;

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

    public static final int Spinner_android_dropDownWidth = 5587;

    public static final int Spinner_android_entries = 5588;

    public static final int Spinner_android_popupBackground = 5589;

    public static final int Spinner_android_prompt = 5590;

    public static final int Spinner_popupTheme = 5591;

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

    public static final int SwitchMaterial_useMaterialThemeColors = 5616;

    public static final int TabItem_android_icon = 5617;

    public static final int TabItem_android_layout = 5618;

    public static final int TabItem_android_text = 5619;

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

    public static final int TagFlowLayout_max_select = 5646;

    public static final int TagFlowLayout_tag_gravity = 5647;

    public static final int TextAppearance_android_fontFamily = 5648;

    public static final int TextAppearance_android_shadowColor = 5649;

    public static final int TextAppearance_android_shadowDx = 5650;

    public static final int TextAppearance_android_shadowDy = 5651;

    public static final int TextAppearance_android_shadowRadius = 5652;

    public static final int TextAppearance_android_textColor = 5653;

    public static final int TextAppearance_android_textColorHint = 5654;

    public static final int TextAppearance_android_textColorLink = 5655;

    public static final int TextAppearance_android_textFontWeight = 5656;

    /**
     * TextAppearance_android_textSize (5657) is distinct from MotionLabel_android_textSize (5365)
     * and TextEffects_android_textSize (5670). Code reading text size must pick the constant whose
     * prefix matches the group it is working with.
     */
    public static final int TextAppearance_android_textSize = 5657;

    public static final int TextAppearance_android_textStyle = 5658;

    public static final int TextAppearance_android_typeface = 5659;

    public static final int TextAppearance_fontFamily = 5660;

    public static final int TextAppearance_fontVariationSettings = 5661;

    public static final int TextAppearance_textAllCaps = 5662;

    public static final int TextAppearance_textLocale = 5663;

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

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5678;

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

    /**
     * This is the highest value in the sequence, 5692. A new constant appended after it would take
     * 5693 and keep every existing value unchanged. Adding it anywhere else would force the values
     * below it to shift.
     */
    public static final int TextInputLayout_boxStrokeWidthFocused = 5692;
  }
}
