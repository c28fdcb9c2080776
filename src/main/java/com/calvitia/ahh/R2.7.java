package com.calvitia.ahh;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. The Java compiler copies the number into every class that reads it. A class compiled
 * against an earlier value keeps that earlier number until it is itself recompiled, so a changed
 * value only takes effect once every user is rebuilt as well. Because the values are constants,
 * they can also serve as case labels in a switch. Nothing here can be reassigned, so reads from
 * any thread need no locking.
 */
public final class R2 {
    /**
     * Entries are sorted by name and numbered one apart from 1, so each value equals the entry's
     * one-based position in the list. Adding a name in sorted order therefore shifts every later
     * value by one, and those classes must be recompiled as described above.
     */
    public static final class anim {
        /**
         * The lowest value in R2 is 1. No field anywhere in this file holds 0 or a negative
         * number.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int alpha_one2zero = 13;
        public static final int alpha_zero2one = 14;
        /**
         * anim_none is an ordinary entry with value 15, not a zero or sentinel value. It can be
         * told apart from the others only by comparing against 15.
         */
        public static final int anim_none = 15;
        public static final int bottom_in = 16;
        public static final int bottom_out = 17;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 19;
        public static final int btn_checkbox_to_checked_icon_null_animation = 20;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 22;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 23;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 26;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 27;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 28;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 29;
        public static final int design_bottom_sheet_slide_in = 30;
        public static final int design_bottom_sheet_slide_out = 31;
        public static final int design_snackbar_in = 32;
        public static final int design_snackbar_out = 33;
        public static final int fragment_fast_out_extra_slow_in = 34;
        public static final int left_100_percent_in = 35;
        public static final int left_100_percent_out = 36;
        public static final int left_in = 37;
        public static final int left_out = 38;
        public static final int mtrl_bottom_sheet_slide_in = 39;
        public static final int mtrl_bottom_sheet_slide_out = 40;
        public static final int mtrl_card_lowers_interpolator = 41;
        public static final int recycler_item_animation = 42;
        public static final int right_100_percent_in = 43;
        public static final int right_100_percent_out = 44;
        public static final int right_30_percent_out = 45;
        public static final int right_in = 46;
        public static final int right_out = 47;
        public static final int session_disappear_anim = 48;
        public static final int top_in = 49;
        /**
         * top_out is the fiftieth entry and holds 50, the highest anim value. The next number, 51,
         * already belongs to array.phone_number_area_code, so growing anim by one entry would
         * collide with it unless that value moves too.
         */
        public static final int top_out = 50;
    }


    /**
     * Holds a single entry whose value, 51, directly follows anim's range of 1 to 50.
     */
    public static final class array {
        public static final int phone_number_area_code = 51;
    }


    /**
     * There are 441 entries here, running from 705 to 1145 inclusive (1145 − 705 + 1 = 441). They
     * are sorted by name in character-code order and numbered one apart. An entry's value is 705
     * plus its zero-based position. For example, textSize is at position 320, so its value is 705
     * + 320 = 1025. This range overlaps neither anim (1–50) nor array (51), so every int in R2
     * belongs to exactly one field. Two equal values used as labels in the same switch would fail
     * to compile as duplicate case labels. Anywhere else, two equal values would simply be
     * indistinguishable.
     */
    public static final class attr {
        /**
         * This is the first attr entry, at position 0, so it holds the base value 705.
         */
        public static final int materialCardViewStyle = 705;
        public static final int materialCircleRadius = 706;
        public static final int materialClockStyle = 707;
        public static final int materialThemeOverlay = 708;
        public static final int materialTimePickerStyle = 709;
        public static final int materialTimePickerTheme = 710;
        public static final int maxAcceleration = 711;
        public static final int maxActionInlineWidth = 712;
        public static final int maxButtonHeight = 713;
        public static final int maxCharacterCount = 714;
        public static final int maxHeight = 715;
        public static final int maxImageSize = 716;
        public static final int maxLines = 717;
        public static final int maxVelocity = 718;
        public static final int maxWidth = 719;
        /**
         * max_select sorts after maxWidth because '_' (95) comes after 'W' (87) in character-code
         * order. Uppercase letters sort before '_', and '_' sorts before lowercase letters, which
         * explains the placement of the other underscore names too.
         */
        public static final int max_select = 720;
        public static final int measureWithLargestChild = 721;
        public static final int menu = 722;
        public static final int menuGravity = 723;
        public static final int methodName = 724;
        public static final int minHeight = 725;
        public static final int minHideDelay = 726;
        public static final int minSeparation = 727;
        public static final int minTouchTargetSize = 728;
        public static final int minWidth = 729;
        public static final int mock_diagonalsColor = 730;
        public static final int mock_label = 731;
        public static final int mock_labelBackgroundColor = 732;
        public static final int mock_labelColor = 733;
        public static final int mock_showDiagonals = 734;
        public static final int mock_showLabel = 735;
        public static final int motionDebug = 736;
        public static final int motionDurationLong1 = 737;
        public static final int motionDurationLong2 = 738;
        public static final int motionDurationMedium1 = 739;
        public static final int motionDurationMedium2 = 740;
        public static final int motionDurationShort1 = 741;
        public static final int motionDurationShort2 = 742;
        public static final int motionEasingAccelerated = 743;
        public static final int motionEasingDecelerated = 744;
        public static final int motionEasingEmphasized = 745;
        public static final int motionEasingLinear = 746;
        public static final int motionEasingStandard = 747;
        public static final int motionEffect_alpha = 748;
        public static final int motionEffect_end = 749;
        public static final int motionEffect_move = 750;
        public static final int motionEffect_start = 751;
        public static final int motionEffect_strict = 752;
        public static final int motionEffect_translationX = 753;
        public static final int motionEffect_translationY = 754;
        public static final int motionEffect_viewTransition = 755;
        public static final int motionInterpolator = 756;
        public static final int motionPath = 757;
        public static final int motionPathRotate = 758;
        public static final int motionProgress = 759;
        public static final int motionStagger = 760;
        public static final int motionTarget = 761;
        public static final int motion_postLayoutCollision = 762;
        public static final int motion_triggerOnCollision = 763;
        public static final int moveWhenScrollAtTop = 764;
        public static final int multiChoiceItemLayout = 765;
        public static final int myThemeStyle = 766;
        public static final int navigationContentDescription = 767;
        public static final int navigationIcon = 768;
        public static final int navigationIconTint = 769;
        public static final int navigationMode = 770;
        public static final int navigationRailStyle = 771;
        public static final int navigationViewStyle = 772;
        public static final int nestedScrollFlags = 773;
        public static final int nestedScrollable = 774;
        public static final int noEmpty = 775;
        public static final int normalTextColor = 776;
        public static final int normalTextSize = 777;
        public static final int number = 778;
        public static final int numericModifiers = 779;
        public static final int onCross = 780;
        public static final int onHide = 781;
        public static final int onNegativeCross = 782;
        public static final int onPositiveCross = 783;
        public static final int onShow = 784;
        public static final int onStateTransition = 785;
        public static final int onTouchUp = 786;
        public static final int overlapAnchor = 787;
        public static final int overlay = 788;
        public static final int paddingBottomNoButtons = 789;
        public static final int paddingBottomSystemWindowInsets = 790;
        public static final int paddingEnd = 791;
        public static final int paddingLeftSystemWindowInsets = 792;
        public static final int paddingRightSystemWindowInsets = 793;
        public static final int paddingStart = 794;
        public static final int paddingTopNoTitle = 795;
        public static final int paddingTopSystemWindowInsets = 796;
        public static final int panelBackground = 797;
        public static final int panelMenuListTheme = 798;
        public static final int panelMenuListWidth = 799;
        public static final int passwordToggleContentDescription = 800;
        public static final int passwordToggleDrawable = 801;
        public static final int passwordToggleEnabled = 802;
        public static final int passwordToggleTint = 803;
        public static final int passwordToggleTintMode = 804;
        public static final int pathMotionArc = 805;
        /**
         * path_percent follows pathMotionArc for the same reason: '_' sorts after 'M'.
         */
        public static final int path_percent = 806;
        public static final int percentHeight = 807;
        public static final int percentWidth = 808;
        public static final int percentX = 809;
        public static final int percentY = 810;
        public static final int perpendicularPath_percent = 811;
        public static final int pivotAnchor = 812;
        public static final int placeholderText = 813;
        public static final int placeholderTextAppearance = 814;
        public static final int placeholderTextColor = 815;
        /**
         * placeholder_emptyVisibility comes after placeholderTextColor because '_' sorts after
         * 'T'.
         */
        public static final int placeholder_emptyVisibility = 816;
        public static final int polarRelativeTo = 817;
        public static final int popupMenuBackground = 818;
        public static final int popupMenuStyle = 819;
        public static final int popupTheme = 820;
        public static final int popupWindowStyle = 821;
        public static final int prefixText = 822;
        public static final int prefixTextAppearance = 823;
        public static final int prefixTextColor = 824;
        public static final int preserveIconSpacing = 825;
        public static final int pressedTranslationZ = 826;
        public static final int progressBarPadding = 827;
        public static final int progressBarStyle = 828;
        public static final int quantizeMotionInterpolator = 829;
        public static final int quantizeMotionPhase = 830;
        public static final int quantizeMotionSteps = 831;
        public static final int queryBackground = 832;
        public static final int queryHint = 833;
        public static final int radioButtonStyle = 834;
        public static final int rangeFillColor = 835;
        public static final int ratingBarStyle = 836;
        public static final int ratingBarStyleIndicator = 837;
        public static final int ratingBarStyleSmall = 838;
        public static final int reactiveGuide_animateChange = 839;
        public static final int reactiveGuide_applyToAllConstraintSets = 840;
        public static final int reactiveGuide_applyToConstraintSet = 841;
        public static final int reactiveGuide_valueId = 842;
        public static final int recyclerViewStyle = 843;
        public static final int region_heightLessThan = 844;
        public static final int region_heightMoreThan = 845;
        public static final int region_widthLessThan = 846;
        public static final int region_widthMoreThan = 847;
        public static final int reverseLayout = 848;
        public static final int rightText = 849;
        public static final int rippleColor = 850;
        public static final int role_desc_text = 851;
        public static final int role_text = 852;
        public static final int rotationCenterId = 853;
        public static final int round = 854;
        public static final int roundPercent = 855;
        public static final int saturation = 856;
        public static final int scale = 857;
        public static final int scaleFromTextSize = 858;
        public static final int scrimAnimationDuration = 859;
        public static final int scrimBackground = 860;
        public static final int scrimVisibleHeightTrigger = 861;
        public static final int searchHintIcon = 862;
        public static final int searchIcon = 863;
        public static final int searchViewStyle = 864;
        public static final int seekBarStyle = 865;
        public static final int seekbar_between_bg = 866;
        public static final int seekbar_bg = 867;
        public static final int selectableItemBackground = 868;
        public static final int selectableItemBackgroundBorderless = 869;
        public static final int selectedColor = 870;
        /**
         * Code that reads this field must use this exact spelling. Renaming it breaks every source
         * that refers to it, although already compiled classes keep working because they hold the
         * inlined number 871.
         */
        public static final int selectedRaduis = 871;
        public static final int selectedTextColor = 872;
        public static final int selectedTextSize = 873;
        public static final int selectionRequired = 874;
        public static final int selectorSize = 875;
        public static final int setsTag = 876;
        public static final int shapeAppearance = 877;
        public static final int shapeAppearanceLargeComponent = 878;
        public static final int shapeAppearanceMediumComponent = 879;
        public static final int shapeAppearanceOverlay = 880;
        public static final int shapeAppearanceSmallComponent = 881;
        public static final int showAnimationBehavior = 882;
        public static final int showAsAction = 883;
        public static final int showDelay = 884;
        public static final int showDividers = 885;
        public static final int showMotionSpec = 886;
        public static final int showPaths = 887;
        public static final int showText = 888;
        public static final int showTitle = 889;
        public static final int shrinkMotionSpec = 890;
        public static final int singleChoiceItemLayout = 891;
        public static final int singleLine = 892;
        public static final int singleSelection = 893;
        public static final int sizePercent = 894;
        public static final int sl_cornerRadius = 895;
        public static final int sl_dx = 896;
        public static final int sl_dy = 897;
        public static final int sl_shadowColor = 898;
        public static final int sl_shadowRadius = 899;
        /**
         * sliderStyle follows sl_shadowRadius because 'i' (105) sorts after '_' (95).
         */
        public static final int sliderStyle = 900;
        public static final int snackbarButtonStyle = 901;
        public static final int snackbarStyle = 902;
        public static final int snackbarTextViewStyle = 903;
        public static final int spaceMargin = 904;
        public static final int spacing = 905;
        public static final int spanCount = 906;
        public static final int spinBars = 907;
        public static final int spinnerDropDownItemStyle = 908;
        public static final int spinnerStyle = 909;
        public static final int splitTrack = 910;
        public static final int springBoundary = 911;
        public static final int springDamping = 912;
        public static final int springMass = 913;
        public static final int springStiffness = 914;
        public static final int springStopThreshold = 915;
        public static final int srcCompat = 916;
        public static final int stackFromEnd = 917;
        public static final int staggered = 918;
        public static final int startIconCheckable = 919;
        public static final int startIconContentDescription = 920;
        public static final int startIconDrawable = 921;
        public static final int startIconTint = 922;
        public static final int startIconTintMode = 923;
        /**
         * start_text and start_value come after the startIcon entries because '_' sorts after 'I'.
         */
        public static final int start_text = 924;
        public static final int start_value = 925;
        public static final int state_above_anchor = 926;
        public static final int state_collapsed = 927;
        public static final int state_collapsible = 928;
        public static final int state_dragged = 929;
        public static final int state_liftable = 930;
        public static final int state_lifted = 931;
        public static final int statusBarBackground = 932;
        public static final int statusBarForeground = 933;
        public static final int statusBarScrim = 934;
        public static final int strokeColor = 935;
        public static final int strokeWidth = 936;
        public static final int subMenuArrow = 937;
        public static final int submitBackground = 938;
        public static final int subtitle = 939;
        public static final int subtitleCentered = 940;
        public static final int subtitleTextAppearance = 941;
        public static final int subtitleTextColor = 942;
        public static final int subtitleTextStyle = 943;
        public static final int suffixText = 944;
        public static final int suffixTextAppearance = 945;
        public static final int suffixTextColor = 946;
        public static final int suggestionRowLayout = 947;
        public static final int swipe_gravity = 948;
        public static final int switchMinWidth = 949;
        public static final int switchPadding = 950;
        public static final int switchStyle = 951;
        public static final int switchTextAppearance = 952;
        public static final int tabBackground = 953;
        public static final int tabContentStart = 954;
        public static final int tabGravity = 955;
        public static final int tabIconTint = 956;
        public static final int tabIconTintMode = 957;
        public static final int tabIndicator = 958;
        public static final int tabIndicatorAnimationDuration = 959;
        public static final int tabIndicatorAnimationMode = 960;
        public static final int tabIndicatorColor = 961;
        public static final int tabIndicatorFullWidth = 962;
        public static final int tabIndicatorGravity = 963;
        public static final int tabIndicatorHeight = 964;
        public static final int tabInlineLabel = 965;
        public static final int tabMaxWidth = 966;
        public static final int tabMinWidth = 967;
        public static final int tabMode = 968;
        public static final int tabPadding = 969;
        public static final int tabPaddingBottom = 970;
        public static final int tabPaddingEnd = 971;
        public static final int tabPaddingStart = 972;
        public static final int tabPaddingTop = 973;
        public static final int tabRippleColor = 974;
        public static final int tabSelectedTextColor = 975;
        public static final int tabStyle = 976;
        public static final int tabTextAppearance = 977;
        public static final int tabTextColor = 978;
        public static final int tabUnboundedRipple = 979;
        public static final int tag_gravity = 980;
        public static final int targetId = 981;
        public static final int telltales_tailColor = 982;
        public static final int telltales_tailScale = 983;
        public static final int telltales_velocityMode = 984;
        public static final int textAllCaps = 985;
        public static final int textAppearanceBody1 = 986;
        public static final int textAppearanceBody2 = 987;
        public static final int textAppearanceButton = 988;
        public static final int textAppearanceCaption = 989;
        public static final int textAppearanceHeadline1 = 990;
        public static final int textAppearanceHeadline2 = 991;
        public static final int textAppearanceHeadline3 = 992;
        public static final int textAppearanceHeadline4 = 993;
        public static final int textAppearanceHeadline5 = 994;
        public static final int textAppearanceHeadline6 = 995;
        public static final int textAppearanceLargePopupMenu = 996;
        public static final int textAppearanceLineHeightEnabled = 997;
        public static final int textAppearanceListItem = 998;
        public static final int textAppearanceListItemSecondary = 999;
        public static final int textAppearanceListItemSmall = 1000;
        public static final int textAppearanceOverline = 1001;
        public static final int textAppearancePopupMenuHeader = 1002;
        public static final int textAppearanceSearchResultSubtitle = 1003;
        public static final int textAppearanceSearchResultTitle = 1004;
        public static final int textAppearanceSmallPopupMenu = 1005;
        public static final int textAppearanceSubtitle1 = 1006;
        public static final int textAppearanceSubtitle2 = 1007;
        public static final int textBackground = 1008;
        public static final int textBackgroundPanX = 1009;
        public static final int textBackgroundPanY = 1010;
        public static final int textBackgroundRotate = 1011;
        public static final int textBackgroundZoom = 1012;
        public static final int textColor = 1013;
        public static final int textColorAlertDialogListItem = 1014;
        public static final int textColorSearchUrl = 1015;
        public static final int textEndPadding = 1016;
        public static final int textFillColor = 1017;
        public static final int textInputLayoutFocusedRectEnabled = 1018;
        public static final int textInputStyle = 1019;
        public static final int textLocale = 1020;
        public static final int textOutlineColor = 1021;
        public static final int textOutlineThickness = 1022;
        public static final int textPanX = 1023;
        public static final int textPanY = 1024;
        /**
         * This is the worked example from the class comment: position 320, so 705 + 320 = 1025.
         */
        public static final int textSize = 1025;
        public static final int textStartPadding = 1026;
        public static final int textureBlurFactor = 1027;
        public static final int textureEffect = 1028;
        public static final int textureHeight = 1029;
        public static final int textureWidth = 1030;
        public static final int theme = 1031;
        public static final int themeLineHeight = 1032;
        public static final int thickness = 1033;
        public static final int thumbColor = 1034;
        public static final int thumbElevation = 1035;
        public static final int thumbRadius = 1036;
        public static final int thumbStrokeColor = 1037;
        public static final int thumbStrokeWidth = 1038;
        public static final int thumbTextPadding = 1039;
        public static final int thumbTint = 1040;
        public static final int thumbTintMode = 1041;
        public static final int thumb_image = 1042;
        public static final int tickColor = 1043;
        public static final int tickColorActive = 1044;
        public static final int tickColorInactive = 1045;
        public static final int tickMark = 1046;
        public static final int tickMarkTint = 1047;
        public static final int tickMarkTintMode = 1048;
        public static final int tickVisible = 1049;
        public static final int tint = 1050;
        public static final int tintMode = 1051;
        public static final int title = 1052;
        public static final int titleCentered = 1053;
        public static final int titleCollapseMode = 1054;
        public static final int titleEnabled = 1055;
        public static final int titleMargin = 1056;
        public static final int titleMarginBottom = 1057;
        public static final int titleMarginEnd = 1058;
        public static final int titleMarginStart = 1059;
        public static final int titleMarginTop = 1060;
        public static final int titleMargins = 1061;
        public static final int titleText = 1062;
        public static final int titleTextAppearance = 1063;
        public static final int titleTextColor = 1064;
        public static final int titleTextStyle = 1065;
        /**
         * titleTxt follows titleTextStyle because 'x' sorts after 'e' at the first point where the
         * two names differ.
         */
        public static final int titleTxt = 1066;
        public static final int toolbarId = 1067;
        public static final int toolbarNavigationButtonStyle = 1068;
        public static final int toolbarStyle = 1069;
        public static final int tooltipForegroundColor = 1070;
        public static final int tooltipFrameBackground = 1071;
        public static final int tooltipStyle = 1072;
        public static final int tooltipText = 1073;
        /**
         * top_left comes after tooltipText because "top" sorts after "too".
         */
        public static final int top_left = 1074;
        public static final int top_right = 1075;
        public static final int touchAnchorId = 1076;
        public static final int touchAnchorSide = 1077;
        public static final int touchRegionId = 1078;
        public static final int track = 1079;
        public static final int trackColor = 1080;
        public static final int trackColorActive = 1081;
        public static final int trackColorInactive = 1082;
        public static final int trackCornerRadius = 1083;
        public static final int trackHeight = 1084;
        public static final int trackThickness = 1085;
        public static final int trackTint = 1086;
        public static final int trackTintMode = 1087;
        public static final int transformPivotTarget = 1088;
        public static final int transitionDisable = 1089;
        public static final int transitionEasing = 1090;
        public static final int transitionFlags = 1091;
        public static final int transitionPathRotate = 1092;
        public static final int transitionShapeAppearance = 1093;
        public static final int triggerId = 1094;
        public static final int triggerReceiver = 1095;
        public static final int triggerSlack = 1096;
        public static final int ttcIndex = 1097;
        public static final int type = 1098;
        /**
         * unSelectedColor sorts before unitHeight because 'S' (83) is lower than 'i' (105).
         */
        public static final int unSelectedColor = 1099;
        /**
         * Like selectedRaduis, this name must be used exactly as spelled. Its value, 1100, is what
         * compiled readers hold.
         */
        public static final int unSelectedRaduis = 1100;
        public static final int unitHeight = 1101;
        public static final int upDuration = 1102;
        public static final int useCompatPadding = 1103;
        public static final int useMaterialThemeColors = 1104;
        public static final int value = 1105;
        /**
         * value_text sits between value and values because '_' (95) sorts below 's' (115).
         */
        public static final int value_text = 1106;
        public static final int values = 1107;
        public static final int verticalOffset = 1108;
        public static final int viewInflaterClass = 1109;
        public static final int viewTransitionMode = 1110;
        public static final int viewTransitionOnCross = 1111;
        public static final int viewTransitionOnNegativeCross = 1112;
        public static final int viewTransitionOnPositiveCross = 1113;
        public static final int visibilityMode = 1114;
        public static final int voiceIcon = 1115;
        public static final int warmth = 1116;
        public static final int waveDecay = 1117;
        public static final int waveOffset = 1118;
        public static final int wavePeriod = 1119;
        public static final int wavePhase = 1120;
        public static final int waveShape = 1121;
        public static final int waveVariesBy = 1122;
        public static final int windowActionBar = 1123;
        public static final int windowActionBarOverlay = 1124;
        public static final int windowActionModeOverlay = 1125;
        public static final int windowFixedHeightMajor = 1126;
        public static final int windowFixedHeightMinor = 1127;
        public static final int windowFixedWidthMajor = 1128;
        public static final int windowFixedWidthMinor = 1129;
        public static final int windowMinWidthMajor = 1130;
        public static final int windowMinWidthMinor = 1131;
        public static final int windowNoTitle = 1132;
        public static final int yearSelectedStyle = 1133;
        public static final int yearStyle = 1134;
        public static final int yearTodayStyle = 1135;
        public static final int zxing_framing_rect_height = 1136;
        public static final int zxing_framing_rect_width = 1137;
        public static final int zxing_possible_result_points = 1138;
        public static final int zxing_preview_scaling_strategy = 1139;
        public static final int zxing_result_view = 1140;
        public static final int zxing_scanner_layout = 1141;
        public static final int zxing_use_texture_view = 1142;
        public static final int zxing_viewfinder_laser = 1143;
        public static final int zxing_viewfinder_laser_visibility = 1144;
        /**
         * This is the last entry and holds 1145, the highest value in R2. A new attr name that
         * sorts after it would take 1146. A name that sorts earlier would, under the one-apart
         * scheme, shift every later attr value by one.
         */
        public static final int zxing_viewfinder_mask = 1145;
    }

}
