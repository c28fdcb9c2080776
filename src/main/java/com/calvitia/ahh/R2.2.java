package com.calvitia.ahh;

/**
 * Every field here is a static final int initialised with a literal, so it is a compile-time
 * constant and javac copies the number into each class that reads it. Changing a value without
 * recompiling every user leaves those users holding the old number. The 374 constants exactly fill
 * 0x1a7a through 0x1bef. A duplicate value would therefore leave a gap in that span, so a changed
 * value should keep the block free of repeats.
 */
public final class R2 {
    public static final class styleable {

        /**
         * 0x1a7a is the lowest value in this block. This is the only MenuItem entry.
         */
        public static final int MenuItem_tooltipText = 0x1a7a;
        /**
         * Within a group, the android_ entries take the lowest numbers, and not in alphabetical
         * order. Here windowAnimationStyle is 0x1a7b and itemIconDisabledAlpha is 0x1a81. The
         * non-android entries follow alphabetically: preserveIconSpacing is 0x1a82 and
         * subMenuArrow is 0x1a83.
         */
        public static final int MenuView_android_headerBackground = 0x1a7f;
        public static final int MenuView_android_horizontalDivider = 0x1a7d;
        public static final int MenuView_android_itemBackground = 0x1a80;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x1a81;
        public static final int MenuView_android_itemTextAppearance = 0x1a7c;
        public static final int MenuView_android_verticalDivider = 0x1a7e;
        public static final int MenuView_android_windowAnimationStyle = 0x1a7b;
        public static final int MenuView_preserveIconSpacing = 0x1a82;
        public static final int MenuView_subMenuArrow = 0x1a83;
        public static final int MockView_mock_diagonalsColor = 0x1a84;
        public static final int MockView_mock_label = 0x1a85;
        public static final int MockView_mock_labelBackgroundColor = 0x1a86;
        public static final int MockView_mock_labelColor = 0x1a87;
        public static final int MockView_mock_showDiagonals = 0x1a88;
        public static final int MockView_mock_showLabel = 0x1a89;
        /**
         * Declaration order and numbering follow different sorts. In the source, "MotionEffect_"
         * comes before "Motion_" because '_' sorts after the letters. The numbers treat the group
         * name as a whole: Motion takes 0x1a8a to 0x1a93, then MotionEffect takes 0x1a94 to
         * 0x1a9b. Do not infer a value from where a line sits.
         */
        public static final int MotionEffect_motionEffect_alpha = 0x1a94;
        public static final int MotionEffect_motionEffect_end = 0x1a95;
        public static final int MotionEffect_motionEffect_move = 0x1a96;
        public static final int MotionEffect_motionEffect_start = 0x1a97;
        public static final int MotionEffect_motionEffect_strict = 0x1a98;
        public static final int MotionEffect_motionEffect_translationX = 0x1a99;
        public static final int MotionEffect_motionEffect_translationY = 0x1a9a;
        public static final int MotionEffect_motionEffect_viewTransition = 0x1a9b;
        public static final int MotionHelper_onHide = 0x1a9c;
        public static final int MotionHelper_onShow = 0x1a9d;
        /**
         * The android_ entries run from textSize 0x1a9e to autoSizeTextType 0x1aa6, and the other
         * entries continue alphabetically from borderRound 0x1aa7. TextEffects reuses several of
         * these attribute names (borderRound, textOutlineColor) with its own numbers. Always use
         * the constant with the matching group prefix.
         */
        public static final int MotionLabel_android_autoSizeTextType = 0x1aa6;
        public static final int MotionLabel_android_fontFamily = 0x1aa5;
        public static final int MotionLabel_android_gravity = 0x1aa2;
        public static final int MotionLabel_android_shadowRadius = 0x1aa4;
        public static final int MotionLabel_android_text = 0x1aa3;
        public static final int MotionLabel_android_textColor = 0x1aa1;
        public static final int MotionLabel_android_textSize = 0x1a9e;
        public static final int MotionLabel_android_textStyle = 0x1aa0;
        public static final int MotionLabel_android_typeface = 0x1a9f;
        public static final int MotionLabel_borderRound = 0x1aa7;
        public static final int MotionLabel_borderRoundPercent = 0x1aa8;
        public static final int MotionLabel_scaleFromTextSize = 0x1aa9;
        public static final int MotionLabel_textBackground = 0x1aaa;
        public static final int MotionLabel_textBackgroundPanX = 0x1aab;
        public static final int MotionLabel_textBackgroundPanY = 0x1aac;
        public static final int MotionLabel_textBackgroundRotate = 0x1aad;
        public static final int MotionLabel_textBackgroundZoom = 0x1aae;
        public static final int MotionLabel_textOutlineColor = 0x1aaf;
        public static final int MotionLabel_textOutlineThickness = 0x1ab0;
        public static final int MotionLabel_textPanX = 0x1ab1;
        public static final int MotionLabel_textPanY = 0x1ab2;
        public static final int MotionLabel_textureBlurFactor = 0x1ab3;
        public static final int MotionLabel_textureEffect = 0x1ab4;
        public static final int MotionLabel_textureHeight = 0x1ab5;
        public static final int MotionLabel_textureWidth = 0x1ab6;
        public static final int MotionLayout_applyMotionScene = 0x1ab7;
        public static final int MotionLayout_currentState = 0x1ab8;
        public static final int MotionLayout_layoutDescription = 0x1ab9;
        public static final int MotionLayout_motionDebug = 0x1aba;
        public static final int MotionLayout_motionProgress = 0x1abb;
        public static final int MotionLayout_showPaths = 0x1abc;
        public static final int MotionScene_defaultDuration = 0x1abd;
        public static final int MotionScene_layoutDuringTransition = 0x1abe;
        public static final int MotionTelltales_telltales_tailColor = 0x1abf;
        public static final int MotionTelltales_telltales_tailScale = 0x1ac0;
        public static final int MotionTelltales_telltales_velocityMode = 0x1ac1;
        /**
         * This group is declared after MotionTelltales but numbered before every other Motion*
         * group. Its ten values, 0x1a8a to 0x1a93, sit directly after MenuView and MockView.
         */
        public static final int Motion_animateCircleAngleTo = 0x1a8a;
        public static final int Motion_animateRelativeTo = 0x1a8b;
        public static final int Motion_drawPath = 0x1a8c;
        public static final int Motion_motionPathRotate = 0x1a8d;
        public static final int Motion_motionStagger = 0x1a8e;
        public static final int Motion_pathMotionArc = 0x1a8f;
        public static final int Motion_quantizeMotionInterpolator = 0x1a90;
        public static final int Motion_quantizeMotionPhase = 0x1a91;
        public static final int Motion_quantizeMotionSteps = 0x1a92;
        public static final int Motion_transitionEasing = 0x1a93;
        public static final int NaviBar_backText = 0x1ac2;
        public static final int NaviBar_isShowBack = 0x1ac3;
        public static final int NaviBar_rightText = 0x1ac4;
        public static final int NaviBar_titleText = 0x1ac5;
        /**
         * NavigationBarView and NavigationView both declare elevation, itemBackground,
         * itemIconSize, itemIconTint, itemTextColor and menu under separate values. Reading one
         * group's data with the other's constant picks up a different entry.
         */
        public static final int NavigationBarView_backgroundTint = 0x1ac6;
        public static final int NavigationBarView_elevation = 0x1ac7;
        public static final int NavigationBarView_itemBackground = 0x1ac8;
        public static final int NavigationBarView_itemIconSize = 0x1ac9;
        public static final int NavigationBarView_itemIconTint = 0x1aca;
        public static final int NavigationBarView_itemRippleColor = 0x1acb;
        public static final int NavigationBarView_itemTextAppearanceActive = 0x1acc;
        public static final int NavigationBarView_itemTextAppearanceInactive = 0x1acd;
        public static final int NavigationBarView_itemTextColor = 0x1ace;
        public static final int NavigationBarView_labelVisibilityMode = 0x1acf;
        public static final int NavigationBarView_menu = 0x1ad0;
        /**
         * headerLayout also exists under NavigationView at 0x1ad7. This one is 0x1ad1.
         */
        public static final int NavigationRailView_headerLayout = 0x1ad1;
        public static final int NavigationRailView_menuGravity = 0x1ad2;
        /**
         * Here the android_ entries happen to be both alphabetical and lowest, 0x1ad3 to 0x1ad5,
         * so declaration order matches numbering only by coincidence.
         */
        public static final int NavigationView_android_background = 0x1ad3;
        public static final int NavigationView_android_fitsSystemWindows = 0x1ad4;
        public static final int NavigationView_android_maxWidth = 0x1ad5;
        public static final int NavigationView_elevation = 0x1ad6;
        public static final int NavigationView_headerLayout = 0x1ad7;
        public static final int NavigationView_itemBackground = 0x1ad8;
        public static final int NavigationView_itemHorizontalPadding = 0x1ad9;
        public static final int NavigationView_itemIconPadding = 0x1ada;
        public static final int NavigationView_itemIconSize = 0x1adb;
        public static final int NavigationView_itemIconTint = 0x1adc;
        public static final int NavigationView_itemMaxLines = 0x1add;
        public static final int NavigationView_itemShapeAppearance = 0x1ade;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x1adf;
        public static final int NavigationView_itemShapeFillColor = 0x1ae0;
        public static final int NavigationView_itemShapeInsetBottom = 0x1ae1;
        public static final int NavigationView_itemShapeInsetEnd = 0x1ae2;
        public static final int NavigationView_itemShapeInsetStart = 0x1ae3;
        public static final int NavigationView_itemShapeInsetTop = 0x1ae4;
        public static final int NavigationView_itemTextAppearance = 0x1ae5;
        public static final int NavigationView_itemTextColor = 0x1ae6;
        public static final int NavigationView_menu = 0x1ae7;
        public static final int NavigationView_shapeAppearance = 0x1ae8;
        public static final int NavigationView_shapeAppearanceOverlay = 0x1ae9;
        /**
         * NiceImageView and RoundImageView both describe corner radii, but under different names
         * and values. corner_radius here is 0x1aee, and RoundImageView_borderRadius is 0x1b30.
         */
        public static final int NiceImageView_border_color = 0x1aea;
        public static final int NiceImageView_border_width = 0x1aeb;
        public static final int NiceImageView_corner_bottom_left_radius = 0x1aec;
        public static final int NiceImageView_corner_bottom_right_radius = 0x1aed;
        public static final int NiceImageView_corner_radius = 0x1aee;
        public static final int NiceImageView_corner_top_left_radius = 0x1aef;
        public static final int NiceImageView_corner_top_right_radius = 0x1af0;
        public static final int NiceImageView_inner_border_color = 0x1af1;
        public static final int NiceImageView_inner_border_width = 0x1af2;
        public static final int NiceImageView_is_circle = 0x1af3;
        public static final int NiceImageView_is_cover_src = 0x1af4;
        public static final int NiceImageView_mask_color = 0x1af5;
        public static final int OnClick_clickAction = 0x1af6;
        public static final int OnClick_targetId = 0x1af7;
        public static final int OnSwipe_autoCompleteMode = 0x1af8;
        public static final int OnSwipe_dragDirection = 0x1af9;
        public static final int OnSwipe_dragScale = 0x1afa;
        public static final int OnSwipe_dragThreshold = 0x1afb;
        public static final int OnSwipe_limitBoundsTo = 0x1afc;
        public static final int OnSwipe_maxAcceleration = 0x1afd;
        public static final int OnSwipe_maxVelocity = 0x1afe;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x1aff;
        public static final int OnSwipe_nestedScrollFlags = 0x1b00;
        public static final int OnSwipe_onTouchUp = 0x1b01;
        public static final int OnSwipe_rotationCenterId = 0x1b02;
        public static final int OnSwipe_springBoundary = 0x1b03;
        public static final int OnSwipe_springDamping = 0x1b04;
        public static final int OnSwipe_springMass = 0x1b05;
        public static final int OnSwipe_springStiffness = 0x1b06;
        public static final int OnSwipe_springStopThreshold = 0x1b07;
        public static final int OnSwipe_touchAnchorId = 0x1b08;
        public static final int OnSwipe_touchAnchorSide = 0x1b09;
        public static final int OnSwipe_touchRegionId = 0x1b0a;
        /**
         * This constant is declared first but numbered after its neighbours. PopupWindow's three
         * entries take 0x1b0b to 0x1b0d, and state_above_anchor follows at 0x1b0e.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x1b0e;
        /**
         * popupBackground, declared below, is the lowest of this group at 0x1b0b, and
         * popupAnimationStyle is 0x1b0c.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x1b0c;
        public static final int PopupWindow_android_popupBackground = 0x1b0b;
        public static final int PopupWindow_overlapAnchor = 0x1b0d;
        /**
         * visibility (0x1b0f) is numbered before alpha (0x1b10), even though alpha is declared
         * first.
         */
        public static final int PropertySet_android_alpha = 0x1b10;
        public static final int PropertySet_android_visibility = 0x1b0f;
        public static final int PropertySet_layout_constraintTag = 0x1b11;
        public static final int PropertySet_motionProgress = 0x1b12;
        public static final int PropertySet_visibilityMode = 0x1b13;
        public static final int RadialViewGroup_materialCircleRadius = 0x1b14;
        public static final int RangeSeekBar_absolute_max_text = 0x1b15;
        public static final int RangeSeekBar_absolute_max_value = 0x1b16;
        public static final int RangeSeekBar_absolute_min_text = 0x1b17;
        public static final int RangeSeekBar_absolute_min_value = 0x1b18;
        public static final int RangeSeekBar_end_text = 0x1b19;
        public static final int RangeSeekBar_end_value = 0x1b1a;
        public static final int RangeSeekBar_seekbar_between_bg = 0x1b1b;
        public static final int RangeSeekBar_seekbar_bg = 0x1b1c;
        public static final int RangeSeekBar_start_text = 0x1b1d;
        public static final int RangeSeekBar_start_value = 0x1b1e;
        public static final int RangeSeekBar_thumb_image = 0x1b1f;
        public static final int RangeSlider_minSeparation = 0x1b20;
        public static final int RangeSlider_values = 0x1b21;
        public static final int RecycleListView_paddingBottomNoButtons = 0x1b22;
        public static final int RecycleListView_paddingTopNoTitle = 0x1b23;
        /**
         * orientation is declared third but holds the group's lowest value, 0x1b24. clipToPadding
         * is 0x1b25 and descendantFocusability is 0x1b26.
         */
        public static final int RecyclerView_android_clipToPadding = 0x1b25;
        public static final int RecyclerView_android_descendantFocusability = 0x1b26;
        public static final int RecyclerView_android_orientation = 0x1b24;
        public static final int RecyclerView_fastScrollEnabled = 0x1b27;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x1b28;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x1b29;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x1b2a;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x1b2b;
        public static final int RecyclerView_layoutManager = 0x1b2c;
        public static final int RecyclerView_reverseLayout = 0x1b2d;
        public static final int RecyclerView_spanCount = 0x1b2e;
        public static final int RecyclerView_stackFromEnd = 0x1b2f;
        public static final int RoundImageView_borderRadius = 0x1b30;
        public static final int RoundImageView_bottom_left = 0x1b31;
        public static final int RoundImageView_bottom_right = 0x1b32;
        public static final int RoundImageView_scale = 0x1b33;
        public static final int RoundImageView_top_left = 0x1b34;
        public static final int RoundImageView_top_right = 0x1b35;
        public static final int RoundImageView_type = 0x1b36;
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x1b37;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x1b38;
        /**
         * The four android_ entries are numbered focusable 0x1b39, maxWidth 0x1b3a, inputType
         * 0x1b3b, imeOptions 0x1b3c. This is the reverse of how imeOptions through maxWidth are
         * declared.
         */
        public static final int SearchView_android_focusable = 0x1b39;
        public static final int SearchView_android_imeOptions = 0x1b3c;
        public static final int SearchView_android_inputType = 0x1b3b;
        public static final int SearchView_android_maxWidth = 0x1b3a;
        public static final int SearchView_closeIcon = 0x1b3d;
        public static final int SearchView_commitIcon = 0x1b3e;
        public static final int SearchView_defaultQueryHint = 0x1b3f;
        public static final int SearchView_goIcon = 0x1b40;
        public static final int SearchView_iconifiedByDefault = 0x1b41;
        public static final int SearchView_layout = 0x1b42;
        public static final int SearchView_queryBackground = 0x1b43;
        public static final int SearchView_queryHint = 0x1b44;
        public static final int SearchView_searchHintIcon = 0x1b45;
        public static final int SearchView_searchIcon = 0x1b46;
        public static final int SearchView_submitBackground = 0x1b47;
        public static final int SearchView_suggestionRowLayout = 0x1b48;
        public static final int SearchView_voiceIcon = 0x1b49;
        /**
         * These use the sl_ prefix as declared. The values run from 0x1b4a to 0x1b4e.
         */
        public static final int ShadowLayout_sl_cornerRadius = 0x1b4a;
        public static final int ShadowLayout_sl_dx = 0x1b4b;
        public static final int ShadowLayout_sl_dy = 0x1b4c;
        public static final int ShadowLayout_sl_shadowColor = 0x1b4d;
        public static final int ShadowLayout_sl_shadowRadius = 0x1b4e;
        public static final int ShapeAppearance_cornerFamily = 0x1b4f;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x1b50;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x1b51;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x1b52;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x1b53;
        public static final int ShapeAppearance_cornerSize = 0x1b54;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x1b55;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x1b56;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x1b57;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x1b58;
        public static final int ShapeableImageView_contentPadding = 0x1b59;
        public static final int ShapeableImageView_contentPaddingBottom = 0x1b5a;
        public static final int ShapeableImageView_contentPaddingEnd = 0x1b5b;
        public static final int ShapeableImageView_contentPaddingLeft = 0x1b5c;
        public static final int ShapeableImageView_contentPaddingRight = 0x1b5d;
        public static final int ShapeableImageView_contentPaddingStart = 0x1b5e;
        public static final int ShapeableImageView_contentPaddingTop = 0x1b5f;
        public static final int ShapeableImageView_shapeAppearance = 0x1b60;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 0x1b61;
        public static final int ShapeableImageView_strokeColor = 0x1b62;
        public static final int ShapeableImageView_strokeWidth = 0x1b63;
        public static final int SheetParams_textColor = 0x1b64;
        public static final int SheetParams_textSize = 0x1b65;
        public static final int SingleLineView_detailText = 0x1b66;
        public static final int SingleLineView_detailTextHint = 0x1b67;
        public static final int SingleLineView_detailTextSize = 0x1b68;
        public static final int SingleLineView_hasArrow = 0x1b69;
        public static final int SingleLineView_hasSwitch = 0x1b6a;
        public static final int SingleLineView_icon = 0x1b6b;
        public static final int SingleLineView_title = 0x1b6c;
        /**
         * value (0x1b6e) is numbered between enabled (0x1b6d) and stepSize (0x1b6f), so the
         * android_ block is not alphabetical.
         */
        public static final int Slider_android_enabled = 0x1b6d;
        public static final int Slider_android_stepSize = 0x1b6f;
        public static final int Slider_android_value = 0x1b6e;
        public static final int Slider_android_valueFrom = 0x1b70;
        public static final int Slider_android_valueTo = 0x1b71;
        public static final int Slider_haloColor = 0x1b72;
        public static final int Slider_haloRadius = 0x1b73;
        public static final int Slider_labelBehavior = 0x1b74;
        public static final int Slider_labelStyle = 0x1b75;
        public static final int Slider_thumbColor = 0x1b76;
        public static final int Slider_thumbElevation = 0x1b77;
        public static final int Slider_thumbRadius = 0x1b78;
        public static final int Slider_thumbStrokeColor = 0x1b79;
        public static final int Slider_thumbStrokeWidth = 0x1b7a;
        public static final int Slider_tickColor = 0x1b7b;
        public static final int Slider_tickColorActive = 0x1b7c;
        public static final int Slider_tickColorInactive = 0x1b7d;
        public static final int Slider_tickVisible = 0x1b7e;
        public static final int Slider_trackColor = 0x1b7f;
        public static final int Slider_trackColorActive = 0x1b80;
        public static final int Slider_trackColorInactive = 0x1b81;
        public static final int Slider_trackHeight = 0x1b82;
        public static final int SmartSwipeWrapper_Layout_swipe_gravity = 0x1b83;
        /**
         * Snackbar, declared below, owns the lower values 0x1b84 to 0x1b86. SnackbarLayout starts
         * at 0x1b87 with android_maxWidth, and its other entries follow alphabetically up to
         * 0x1b8e.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x1b88;
        public static final int SnackbarLayout_android_maxWidth = 0x1b87;
        public static final int SnackbarLayout_animationMode = 0x1b89;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x1b8a;
        public static final int SnackbarLayout_backgroundTint = 0x1b8b;
        public static final int SnackbarLayout_backgroundTintMode = 0x1b8c;
        public static final int SnackbarLayout_elevation = 0x1b8d;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x1b8e;
        public static final int Snackbar_snackbarButtonStyle = 0x1b84;
        public static final int Snackbar_snackbarStyle = 0x1b85;
        public static final int Snackbar_snackbarTextViewStyle = 0x1b86;
        /**
         * dropDownWidth is declared first but numbered last among the android_ entries, at 0x1b92.
         * entries is 0x1b8f.
         */
        public static final int Spinner_android_dropDownWidth = 0x1b92;
        public static final int Spinner_android_entries = 0x1b8f;
        public static final int Spinner_android_popupBackground = 0x1b90;
        public static final int Spinner_android_prompt = 0x1b91;
        public static final int Spinner_popupTheme = 0x1b93;
        /**
         * Four groups share this prefix and are numbered in a different order from their
         * declarations. State is 0x1b94 to 0x1b95, StateListDrawable is 0x1b96 to 0x1b9b,
         * StateListDrawableItem is 0x1b9c, and StateSet is 0x1b9d.
         */
        public static final int StateListDrawableItem_android_drawable = 0x1b9c;
        public static final int StateListDrawable_android_constantSize = 0x1b99;
        public static final int StateListDrawable_android_dither = 0x1b96;
        public static final int StateListDrawable_android_enterFadeDuration = 0x1b9a;
        public static final int StateListDrawable_android_exitFadeDuration = 0x1b9b;
        public static final int StateListDrawable_android_variablePadding = 0x1b98;
        public static final int StateListDrawable_android_visible = 0x1b97;
        public static final int StateSet_defaultState = 0x1b9d;
        /**
         * Although declared last of the State* groups, State has the lowest numbers among them.
         */
        public static final int State_android_id = 0x1b94;
        public static final int State_constraints = 0x1b95;
        /**
         * textOn (0x1b9e) comes before textOff (0x1b9f) in numbering, the opposite of declaration
         * order.
         */
        public static final int SwitchCompat_android_textOff = 0x1b9f;
        public static final int SwitchCompat_android_textOn = 0x1b9e;
        public static final int SwitchCompat_android_thumb = 0x1ba0;
        public static final int SwitchCompat_showText = 0x1ba1;
        public static final int SwitchCompat_splitTrack = 0x1ba2;
        public static final int SwitchCompat_switchMinWidth = 0x1ba3;
        public static final int SwitchCompat_switchPadding = 0x1ba4;
        public static final int SwitchCompat_switchTextAppearance = 0x1ba5;
        public static final int SwitchCompat_thumbTextPadding = 0x1ba6;
        public static final int SwitchCompat_thumbTint = 0x1ba7;
        public static final int SwitchCompat_thumbTintMode = 0x1ba8;
        public static final int SwitchCompat_track = 0x1ba9;
        public static final int SwitchCompat_trackTint = 0x1baa;
        public static final int SwitchCompat_trackTintMode = 0x1bab;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x1bac;
        public static final int TabItem_android_icon = 0x1bad;
        public static final int TabItem_android_layout = 0x1bae;
        public static final int TabItem_android_text = 0x1baf;
        public static final int TabLayout_tabBackground = 0x1bb0;
        public static final int TabLayout_tabContentStart = 0x1bb1;
        public static final int TabLayout_tabGravity = 0x1bb2;
        public static final int TabLayout_tabIconTint = 0x1bb3;
        public static final int TabLayout_tabIconTintMode = 0x1bb4;
        public static final int TabLayout_tabIndicator = 0x1bb5;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x1bb6;
        public static final int TabLayout_tabIndicatorAnimationMode = 0x1bb7;
        public static final int TabLayout_tabIndicatorColor = 0x1bb8;
        public static final int TabLayout_tabIndicatorFullWidth = 0x1bb9;
        public static final int TabLayout_tabIndicatorGravity = 0x1bba;
        public static final int TabLayout_tabIndicatorHeight = 0x1bbb;
        public static final int TabLayout_tabInlineLabel = 0x1bbc;
        public static final int TabLayout_tabMaxWidth = 0x1bbd;
        public static final int TabLayout_tabMinWidth = 0x1bbe;
        public static final int TabLayout_tabMode = 0x1bbf;
        public static final int TabLayout_tabPadding = 0x1bc0;
        public static final int TabLayout_tabPaddingBottom = 0x1bc1;
        public static final int TabLayout_tabPaddingEnd = 0x1bc2;
        public static final int TabLayout_tabPaddingStart = 0x1bc3;
        public static final int TabLayout_tabPaddingTop = 0x1bc4;
        public static final int TabLayout_tabRippleColor = 0x1bc5;
        public static final int TabLayout_tabSelectedTextColor = 0x1bc6;
        public static final int TabLayout_tabTextAppearance = 0x1bc7;
        public static final int TabLayout_tabTextColor = 0x1bc8;
        public static final int TabLayout_tabUnboundedRipple = 0x1bc9;
        public static final int TagFlowLayout_max_select = 0x1bca;
        public static final int TagFlowLayout_tag_gravity = 0x1bcb;
        /**
         * There are two distinct fontFamily constants. android_fontFamily is 0x1bd6 and the plain
         * fontFamily is 0x1bd8, so the two are not interchangeable. The android_ block starts at
         * textSize 0x1bcc and ends at textFontWeight 0x1bd7.
         */
        public static final int TextAppearance_android_fontFamily = 0x1bd6;
        public static final int TextAppearance_android_shadowColor = 0x1bd2;
        public static final int TextAppearance_android_shadowDx = 0x1bd3;
        public static final int TextAppearance_android_shadowDy = 0x1bd4;
        public static final int TextAppearance_android_shadowRadius = 0x1bd5;
        public static final int TextAppearance_android_textColor = 0x1bcf;
        public static final int TextAppearance_android_textColorHint = 0x1bd0;
        public static final int TextAppearance_android_textColorLink = 0x1bd1;
        public static final int TextAppearance_android_textFontWeight = 0x1bd7;
        public static final int TextAppearance_android_textSize = 0x1bcc;
        public static final int TextAppearance_android_textStyle = 0x1bce;
        public static final int TextAppearance_android_typeface = 0x1bcd;
        public static final int TextAppearance_fontFamily = 0x1bd8;
        public static final int TextAppearance_fontVariationSettings = 0x1bd9;
        public static final int TextAppearance_textAllCaps = 0x1bda;
        public static final int TextAppearance_textLocale = 0x1bdb;
        /**
         * textSize (0x1bdc) is lowest and fontFamily (0x1be4) is the last android_ entry. The
         * plain entries then continue from borderRound at 0x1be5.
         */
        public static final int TextEffects_android_fontFamily = 0x1be4;
        public static final int TextEffects_android_shadowColor = 0x1be0;
        public static final int TextEffects_android_shadowDx = 0x1be1;
        public static final int TextEffects_android_shadowDy = 0x1be2;
        public static final int TextEffects_android_shadowRadius = 0x1be3;
        public static final int TextEffects_android_text = 0x1bdf;
        public static final int TextEffects_android_textSize = 0x1bdc;
        public static final int TextEffects_android_textStyle = 0x1bde;
        public static final int TextEffects_android_typeface = 0x1bdd;
        public static final int TextEffects_borderRound = 0x1be5;
        public static final int TextEffects_borderRoundPercent = 0x1be6;
        public static final int TextEffects_textFillColor = 0x1be7;
        public static final int TextEffects_textOutlineColor = 0x1be8;
        public static final int TextEffects_textOutlineThickness = 0x1be9;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x1bea;
        /**
         * hint is declared second but holds 0x1bef, the highest value in the whole block. enabled
         * is 0x1beb and textColorHint is 0x1bec.
         */
        public static final int TextInputLayout_android_enabled = 0x1beb;
        public static final int TextInputLayout_android_hint = 0x1bef;
        public static final int TextInputLayout_android_maxWidth = 0x1bed;
        public static final int TextInputLayout_android_minWidth = 0x1bee;
        public static final int TextInputLayout_android_textColorHint = 0x1bec;
    }
}
