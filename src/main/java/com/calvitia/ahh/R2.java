/*
 * Holds named int constants in eight nested classes (styleable, style, drawable, id, dimen, anim,
 * array and attr) that other code reads by qualified name, such as R2.id.title. There are no
 * methods and no mutable fields, so no state is shared and no call order applies. Every field is
 * public static final with a literal initializer, which makes it a compile-time constant: it can
 * be used in switch labels and annotation values, and javac copies the value into each class that
 * reads it, so a changed value reaches only callers that are recompiled. The shown ranges of the
 * nested classes do not overlap: anim 1–50, array 51, attr 705–1145, dimen 1428–1729, drawable
 * 1924–2661, id 3642–3938, style 4701–5247 and styleable 6423–7330. In id, dimen, anim and attr
 * the value rises by one per listed entry, while styleable and style number their entries in a
 * different order from the listing, so a value must be read from its own entry.
 */
package com.calvitia.ahh;

// Int constants for styleable attributes, covering floating action buttons through menu items.
public final class R2 {
    /**
     * Each constant is named group_attribute and holds a hex value from 0x1917 (6423) to 0x1ca2
     * (7330). Values are numbered group by group, and a group whose name is a prefix of another's
     * is numbered first. Inside a group every android_ entry takes the lowest values, in an order
     * that is not name order, and the other entries follow in name order. The listing instead
     * sorts full names character by character, with uppercase before '_'. So FontFamilyFont_
     * (0x1923–0x192c) is listed above FontFamily_ (0x191c–0x1922), and position says nothing about
     * value.
     */
    public static final class styleable {
        /**
         * FloatingActionButton_ holds 0x1917 (6423) and 0x1918 (6424), the lowest styleable values
         * shown; the next group, FlowLayout_, starts at 0x191a.
         */
        public static final int FloatingActionButton_showMotionSpec = 0x00001917;
        public static final int FloatingActionButton_useCompatPadding = 0x00001918;
        /**
         * FlowLayout_ takes 0x191a and 0x191b in name order, itemSpacing before lineSpacing.
         */
        public static final int FlowLayout_itemSpacing = 0x0000191a;
        public static final int FlowLayout_lineSpacing = 0x0000191b;
        /**
         * FontFamilyFont_ spans 0x1923–0x192c. Its five android_ entries take 0x1923–0x1927 in the
         * order font, fontWeight, fontStyle, ttcIndex, fontVariationSettings, which differs from
         * how they are listed. The five unprefixed entries take 0x1928–0x192c in name order, so
         * FontFamilyFont_font is 0x1928 while FontFamilyFont_android_font is 0x1923.
         */
        public static final int FontFamilyFont_android_font = 0x00001923;
        public static final int FontFamilyFont_android_fontStyle = 0x00001925;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00001927;
        public static final int FontFamilyFont_android_fontWeight = 0x00001924;
        public static final int FontFamilyFont_android_ttcIndex = 0x00001926;
        /**
         * An unprefixed entry has no fixed offset from its android_ twin. font is 0x1928 against
         * 0x1923, five apart, but fontWeight is 0x192b against 0x1924, seven apart, so neither
         * value can be computed from the other.
         */
        public static final int FontFamilyFont_font = 0x00001928;
        public static final int FontFamilyFont_fontStyle = 0x00001929;
        public static final int FontFamilyFont_fontVariationSettings = 0x0000192a;
        public static final int FontFamilyFont_fontWeight = 0x0000192b;
        public static final int FontFamilyFont_ttcIndex = 0x0000192c;
        /**
         * FontFamily_ takes 0x191c–0x1922, below every FontFamilyFont_ value, even though it is
         * listed after them. The listing compares the 'F' of FontFamilyFont with the '_' of
         * FontFamily_ and puts the uppercase letter first, while the values put the shorter group
         * name first. Its seven entries follow name order, from fontProviderAuthority at 0x191c to
         * fontProviderSystemFontFamily at 0x1922.
         */
        public static final int FontFamily_fontProviderAuthority = 0x0000191c;
        public static final int FontFamily_fontProviderCerts = 0x0000191d;
        public static final int FontFamily_fontProviderFetchStrategy = 0x0000191e;
        public static final int FontFamily_fontProviderFetchTimeout = 0x0000191f;
        public static final int FontFamily_fontProviderPackage = 0x00001920;
        public static final int FontFamily_fontProviderQuery = 0x00001921;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00001922;
        /**
         * ForegroundLinearLayout_ takes 0x192d–0x192f, directly after FontFamilyFont_ttcIndex at
         * 0x192c; its two android_ entries come first, then foregroundInsidePadding.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x0000192d;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x0000192e;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x0000192f;
        /**
         * FragmentContainerView_ holds 0x1933 and 0x1934, above all three Fragment_ entries
         * (0x1930–0x1932) that are listed after it; as with FontFamily_, the shorter group name
         * Fragment gets the lower values.
         */
        public static final int FragmentContainerView_android_name = 0x00001933;
        public static final int FragmentContainerView_android_tag = 0x00001934;
        /**
         * Fragment_ values run android_name 0x1930, android_id 0x1931, android_tag 0x1932, so the
         * order by value (name, id, tag) differs from the listed order (id, name, tag).
         */
        public static final int Fragment_android_id = 0x00001931;
        public static final int Fragment_android_name = 0x00001930;
        public static final int Fragment_android_tag = 0x00001932;
        /**
         * GradientColorItem_ takes 0x1941 and 0x1942, the two values right after the last
         * GradientColor_ entry (android_endY at 0x1940), although it is listed first.
         */
        public static final int GradientColorItem_android_color = 0x00001941;
        public static final int GradientColorItem_android_offset = 0x00001942;
        /**
         * GradientColor_ covers the twelve consecutive values 0x1935–0x1940, all android_, in the
         * value order startColor, endColor, type, centerX, centerY, gradientRadius, tileMode,
         * centerColor, startX, startY, endX, endY. The alphabetical listing does not follow that
         * order, so centerColor, listed first, is 0x193c, the eighth value.
         */
        public static final int GradientColor_android_centerColor = 0x0000193c;
        public static final int GradientColor_android_centerX = 0x00001938;
        public static final int GradientColor_android_centerY = 0x00001939;
        public static final int GradientColor_android_endColor = 0x00001936;
        public static final int GradientColor_android_endX = 0x0000193f;
        public static final int GradientColor_android_endY = 0x00001940;
        public static final int GradientColor_android_gradientRadius = 0x0000193a;
        public static final int GradientColor_android_startColor = 0x00001935;
        public static final int GradientColor_android_startX = 0x0000193d;
        public static final int GradientColor_android_startY = 0x0000193e;
        public static final int GradientColor_android_tileMode = 0x0000193b;
        public static final int GradientColor_android_type = 0x00001937;
        /**
         * ImageFilterView_ has no android_ entries, so its fourteen values 0x1943–0x1950
         * (6467–6480) follow the listed name order one by one, from altSrc to warmth.
         */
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
        /**
         * Insets_ takes 0x1951–0x1954 in name order: Bottom, Left, Right, Top.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 0x00001951;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x00001952;
        public static final int Insets_paddingRightSystemWindowInsets = 0x00001953;
        public static final int Insets_paddingTopSystemWindowInsets = 0x00001954;
        /**
         * KeyAttribute_ spans 0x1955–0x1967 (6485–6503). Its twelve android_ entries hold
         * 0x1955–0x1960 in the order alpha, transformPivotX, transformPivotY, translationX,
         * translationY, scaleX, scaleY, rotation, rotationX, rotationY, translationZ, elevation.
         * So android_elevation, listed second, has the last of those values, and the seven
         * unprefixed entries follow at 0x1961–0x1967 in name order.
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
        /**
         * curveFit at 0x1961 opens the unprefixed run, one above android_elevation at 0x1960.
         */
        public static final int KeyAttribute_curveFit = 0x00001961;
        public static final int KeyAttribute_framePosition = 0x00001962;
        public static final int KeyAttribute_motionProgress = 0x00001963;
        public static final int KeyAttribute_motionTarget = 0x00001964;
        public static final int KeyAttribute_transformPivotTarget = 0x00001965;
        public static final int KeyAttribute_transitionEasing = 0x00001966;
        public static final int KeyAttribute_transitionPathRotate = 0x00001967;
        /**
         * KeyCycle_ spans 0x1968–0x197c. Its ten android_ entries at 0x1968–0x1971 use
         * KeyAttribute_'s order with the two transformPivot entries removed: alpha, translationX,
         * translationY, scaleX, scaleY, rotation, rotationX, rotationY, translationZ, elevation.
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
        /**
         * Eleven unprefixed KeyCycle_ entries fill 0x1972–0x197c in name order, from curveFit to
         * waveVariesBy.
         */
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
        /**
         * KeyPosition_ has only twelve unprefixed entries, so 0x197d–0x1988 (6525–6536) follow the
         * listed order one by one, with curveFit first and transitionEasing last.
         */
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
         * KeyTimeCycle_ spans 0x1989–0x199d. Its ten android_ entries at 0x1989–0x1992 keep
         * KeyCycle_'s relative order, so each sits exactly 0x21 (33) above its KeyCycle_ twin; for
         * example, android_alpha is 0x1989 against 0x1968.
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
        /**
         * The unprefixed KeyTimeCycle_ run 0x1993–0x199d keeps the 0x21 offset to KeyCycle_
         * through transitionPathRotate (0x1998 against 0x1977). From waveOffset on the offset
         * becomes 0x22 (0x199a against 0x1978), because waveDecay takes 0x1999 in between.
         */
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
        /**
         * KeyTrigger_ holds thirteen unprefixed entries at 0x199e–0x19aa in listed order.
         * motionTarget (0x199f) comes before motion_postLayoutCollision (0x19a0) because 'T' sorts
         * before '_'.
         */
        public static final int KeyTrigger_framePosition = 0x0000199e;
        public static final int KeyTrigger_motionTarget = 0x0000199f;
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
         * Layout_ is the largest styleable group shown, 0x19ab–0x19f6 (6571–6646). Its nine
         * android_ entries take 0x19ab–0x19b3 in the order orientation, layout_width,
         * layout_height, marginLeft, marginTop, marginRight, marginBottom, marginStart, marginEnd.
         * So android_layout_height, listed first, has the third of those values.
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
        /**
         * From barrierAllowsGoneWidgets at 0x19b4, the 67 unprefixed Layout_ entries run without a
         * gap in listed order to minWidth at 0x19f6: 0x19f6 − 0x19b4 = 0x42 = 66, plus one.
         */
        public static final int Layout_barrierAllowsGoneWidgets = 0x000019b4;
        public static final int Layout_barrierDirection = 0x000019b5;
        public static final int Layout_barrierMargin = 0x000019b6;
        public static final int Layout_chainUseRtl = 0x000019b7;
        public static final int Layout_constraint_referenced_ids = 0x000019b8;
        public static final int Layout_constraint_referenced_tags = 0x000019b9;
        public static final int Layout_guidelineUseRtl = 0x000019ba;
        public static final int Layout_layout_constrainedHeight = 0x000019bb;
        public static final int Layout_layout_constrainedWidth = 0x000019bc;
        /**
         * Each _creator entry sorts among its siblings by name, so constraintBaseline_creator
         * (0x19bd) comes before constraintBaseline_toBaselineOf (0x19be) because 'c' sorts before
         * 't'.
         */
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
        /**
         * constraintGuide_begin, _end and _percent take 0x19ca–0x19cc in name order.
         */
        public static final int Layout_layout_constraintGuide_begin = 0x000019ca;
        public static final int Layout_layout_constraintGuide_end = 0x000019cb;
        public static final int Layout_layout_constraintGuide_percent = 0x000019cc;
        /**
         * constraintHeight (0x19cd) comes before its _default, _max, _min and _percent variants
         * (0x19ce–0x19d1) because the shorter name is a prefix; constraintWidth repeats this at
         * 0x19e3–0x19e7.
         */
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
        /**
         * layout_editor_absoluteX and layout_editor_absoluteY (0x19e8, 0x19e9) are numbered in the
         * same run as the constraint entries, with nothing in their values to set them apart.
         */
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
        /**
         * maxHeight at 0x19f3 through minWidth at 0x19f6 close the Layout_ range;
         * LinearLayoutCompat_ continues at 0x19f7.
         */
        public static final int Layout_maxHeight = 0x000019f3;
        public static final int Layout_maxWidth = 0x000019f4;
        public static final int Layout_minHeight = 0x000019f5;
        public static final int Layout_minWidth = 0x000019f6;
        /**
         * LinearLayoutCompat_Layout_ takes 0x1a00–0x1a03, above every LinearLayoutCompat_ value
         * (0x19f7–0x19ff), although it is listed first. 'L' sorts before 'a' in the listing, while
         * the values put the shorter group name first. Its four android_ values run gravity,
         * width, height, weight.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00001a00;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00001a02;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00001a03;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00001a01;
        /**
         * LinearLayoutCompat_'s android_ entries take 0x19f7–0x19fb in the order gravity,
         * orientation, baselineAligned, baselineAlignedChildIndex, weightSum; divider through
         * showDividers follow at 0x19fc–0x19ff in name order.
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
        /**
         * LinearProgressIndicator_ (0x1a04, 0x1a05) and ListPopupWindow_ (0x1a06, 0x1a07) follow
         * directly after LinearLayoutCompat_Layout_ ends at 0x1a03.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x00001a04;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x00001a05;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00001a06;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00001a07;
        /**
         * MatchingRoleView_ takes 0x1a08 and 0x1a09; role_desc_text comes first because 'd' sorts
         * before 't'.
         */
        public static final int MatchingRoleView_role_desc_text = 0x00001a08;
        public static final int MatchingRoleView_role_text = 0x00001a09;
        /**
         * MaterialAlertDialogTheme_ takes 0x1a0e–0x1a12, after the four MaterialAlertDialog_
         * values 0x1a0a–0x1a0d that are listed below it.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00001a0e;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00001a0f;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00001a10;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00001a11;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00001a12;
        /**
         * The four backgroundInset entries of MaterialAlertDialog_ take 0x1a0a–0x1a0d in name
         * order: Bottom, End, Start, Top.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00001a0a;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00001a0b;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x00001a0c;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x00001a0d;
        /**
         * This single entry holds 0x1a13, between the end of MaterialAlertDialogTheme_ (0x1a12)
         * and the start of MaterialButton_ (0x1a14).
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x00001a13;
        /**
         * MaterialButtonToggleGroup_ takes 0x1a29–0x1a2b, after all of MaterialButton_
         * (0x1a14–0x1a28), although it is listed before it.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00001a29;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00001a2a;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00001a2b;
        /**
         * MaterialButton_ spans 0x1a14–0x1a28. Its six android_ entries hold 0x1a14–0x1a19 as
         * background, insetLeft, insetRight, insetTop, insetBottom, checkable, and fifteen
         * unprefixed entries follow at 0x1a1a–0x1a28 in name order.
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
         * MaterialCalendarItem_ takes 0x1a36–0x1a3f, after MaterialCalendar_ (0x1a2c–0x1a35),
         * although it is listed first. Its android_ insets run Left, Right, Top, Bottom at
         * 0x1a36–0x1a39, the same relative order MaterialButton_ gives its insets.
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
        /**
         * MaterialCalendar_ starts with its one android_ entry, windowFullscreen at 0x1a2c,
         * followed by nine unprefixed entries at 0x1a2d–0x1a35.
         */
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
        /**
         * MaterialCardView_ takes 0x1a40–0x1a4b: android_checkable is 0x1a40, and the eleven
         * unprefixed entries follow in name order.
         */
        public static final int MaterialCardView_android_checkable = 0x00001a40;
        public static final int MaterialCardView_cardForegroundColor = 0x00001a41;
        public static final int MaterialCardView_checkedIcon = 0x00001a42;
        public static final int MaterialCardView_checkedIconMargin = 0x00001a43;
        public static final int MaterialCardView_checkedIconSize = 0x00001a44;
        public static final int MaterialCardView_checkedIconTint = 0x00001a45;
        public static final int MaterialCardView_rippleColor = 0x00001a46;
        public static final int MaterialCardView_shapeAppearance = 0x00001a47;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x00001a48;
        public static final int MaterialCardView_state_dragged = 0x00001a49;
        public static final int MaterialCardView_strokeColor = 0x00001a4a;
        public static final int MaterialCardView_strokeWidth = 0x00001a4b;
        /**
         * MaterialCheckBox_ (0x1a4c–0x1a4d) and MaterialRadioButton_ (0x1a4e–0x1a4f) carry the
         * same two attribute names under different values, so code must use the constant of the
         * group it reads.
         */
        public static final int MaterialCheckBox_buttonTint = 0x00001a4c;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00001a4d;
        public static final int MaterialRadioButton_buttonTint = 0x00001a4e;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00001a4f;
        /**
         * MaterialShape_ holds 0x1a50 and 0x1a51 for shapeAppearance and its overlay, directly
         * after MaterialRadioButton_.
         */
        public static final int MaterialShape_shapeAppearance = 0x00001a50;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00001a51;
        /**
         * MaterialTextAppearance_ holds android_lineHeight at 0x1a53 and an unprefixed lineHeight
         * at 0x1a54 as two distinct constants.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 0x00001a52;
        public static final int MaterialTextAppearance_android_lineHeight = 0x00001a53;
        public static final int MaterialTextAppearance_lineHeight = 0x00001a54;
        /**
         * MaterialTextView_ values run android_textAppearance 0x1a55, android_lineHeight 0x1a56,
         * lineHeight 0x1a57, so the first listed entry has the middle value.
         */
        public static final int MaterialTextView_android_lineHeight = 0x00001a56;
        public static final int MaterialTextView_android_textAppearance = 0x00001a55;
        public static final int MaterialTextView_lineHeight = 0x00001a57;
        /**
         * MaterialTimePicker_ (0x1a58–0x1a59), MaterialToolbar_ (0x1a5a–0x1a5c) and
         * MaxHeightRecyclerView_maxHeight (0x1a5d) follow one another with no value between them.
         */
        public static final int MaterialTimePicker_clockIcon = 0x00001a58;
        public static final int MaterialTimePicker_keyboardIcon = 0x00001a59;
        public static final int MaterialToolbar_navigationIconTint = 0x00001a5a;
        public static final int MaterialToolbar_subtitleCentered = 0x00001a5b;
        public static final int MaterialToolbar_titleCentered = 0x00001a5c;
        public static final int MaxHeightRecyclerView_maxHeight = 0x00001a5d;
        /**
         * MenuGroup_ consists of six android_ entries at 0x1a5e–0x1a63, valued in the order
         * enabled, id, visible, menuCategory, orderInCategory, checkableBehavior.
         * checkableBehavior is listed first but holds the highest value.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00001a63;
        public static final int MenuGroup_android_enabled = 0x00001a5e;
        public static final int MenuGroup_android_id = 0x00001a5f;
        public static final int MenuGroup_android_menuCategory = 0x00001a61;
        public static final int MenuGroup_android_orderInCategory = 0x00001a62;
        public static final int MenuGroup_android_visible = 0x00001a60;
        /**
         * MenuItem_ spans 0x1a64–0x1a7a (6756–6778). Thirteen android_ entries take 0x1a64–0x1a70
         * in the order icon, enabled, id, checked, visible, menuCategory, orderInCategory, title,
         * titleCondensed, alphabeticShortcut, numericShortcut, checkable, onClick. The unprefixed
         * entries start at actionLayout, 0x1a71.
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
        /**
         * contentDescription (0x1a75), iconTint and iconTintMode continue the unprefixed run in
         * name order after alphabeticModifiers at 0x1a74.
         */
        public static final int MenuItem_contentDescription = 0x00001a75;
        public static final int MenuItem_iconTint = 0x00001a76;
        public static final int MenuItem_iconTintMode = 0x00001a77;
        public static final int MenuItem_numericModifiers = 0x00001a78;
        /**
         * showAsAction, 0x00001a79 (6777), is the last value written with eight hex digits.
         * Leading zeros do not change a Java int literal, so the next entry, written 0x1a7a, is
         * 6778, one higher.
         */
        public static final int MenuItem_showAsAction = 0x00001a79;

        /**
         * tooltipText closes MenuItem_ at 0x1a7a; the styleable values from here on are written
         * without zero padding.
         */
        public static final int MenuItem_tooltipText = 0x1a7a;
        /**
         * MenuView_ takes 0x1a7b–0x1a83. Seven android_ entries run windowAnimationStyle,
         * itemTextAppearance, horizontalDivider, verticalDivider, headerBackground,
         * itemBackground, itemIconDisabledAlpha at 0x1a7b–0x1a81, then preserveIconSpacing and
         * subMenuArrow.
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
        /**
         * MockView_ holds six mock_-prefixed names at 0x1a84–0x1a89 in name order; the attr class
         * holds the same names at 730–735.
         */
        public static final int MockView_mock_diagonalsColor = 0x1a84;
        public static final int MockView_mock_label = 0x1a85;
        public static final int MockView_mock_labelBackgroundColor = 0x1a86;
        public static final int MockView_mock_labelColor = 0x1a87;
        public static final int MockView_mock_showDiagonals = 0x1a88;
        public static final int MockView_mock_showLabel = 0x1a89;
        /**
         * MotionEffect_ takes 0x1a94–0x1a9b, directly above Motion_ (0x1a8a–0x1a93), which is
         * listed after all the Motion groups.
         */
        public static final int MotionEffect_motionEffect_alpha = 0x1a94;
        public static final int MotionEffect_motionEffect_end = 0x1a95;
        public static final int MotionEffect_motionEffect_move = 0x1a96;
        public static final int MotionEffect_motionEffect_start = 0x1a97;
        public static final int MotionEffect_motionEffect_strict = 0x1a98;
        public static final int MotionEffect_motionEffect_translationX = 0x1a99;
        public static final int MotionEffect_motionEffect_translationY = 0x1a9a;
        public static final int MotionEffect_motionEffect_viewTransition = 0x1a9b;
        /**
         * MotionHelper_ holds onHide at 0x1a9c and onShow at 0x1a9d, in name order.
         */
        public static final int MotionHelper_onHide = 0x1a9c;
        public static final int MotionHelper_onShow = 0x1a9d;
        /**
         * MotionLabel_ spans 0x1a9e–0x1ab6. Nine android_ entries take 0x1a9e–0x1aa6 as textSize,
         * typeface, textStyle, textColor, gravity, text, shadowRadius, fontFamily,
         * autoSizeTextType. So android_autoSizeTextType, listed first, has the highest android_
         * value, and sixteen unprefixed entries follow at 0x1aa7–0x1ab6.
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
        /**
         * borderRound and borderRoundPercent (0x1aa7, 0x1aa8) reappear in TextEffects_ as 0x1be5
         * and 0x1be6; the two groups share the names, not the values.
         */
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
        /**
         * MotionLayout_ takes six values, 0x1ab7–0x1abc, continuing the count from
         * MotionLabel_textureWidth at 0x1ab6.
         */
        public static final int MotionLayout_applyMotionScene = 0x1ab7;
        public static final int MotionLayout_currentState = 0x1ab8;
        public static final int MotionLayout_layoutDescription = 0x1ab9;
        public static final int MotionLayout_motionDebug = 0x1aba;
        public static final int MotionLayout_motionProgress = 0x1abb;
        public static final int MotionLayout_showPaths = 0x1abc;
        /**
         * MotionScene_layoutDuringTransition (0x1abe) and Transition_layoutDuringTransition
         * (0x1c65) share an attribute name but are separate constants.
         */
        public static final int MotionScene_defaultDuration = 0x1abd;
        public static final int MotionScene_layoutDuringTransition = 0x1abe;
        /**
         * MotionTelltales_ takes 0x1abf–0x1ac1, the last of the Motion values before NaviBar_
         * starts at 0x1ac2.
         */
        public static final int MotionTelltales_telltales_tailColor = 0x1abf;
        public static final int MotionTelltales_telltales_tailScale = 0x1ac0;
        public static final int MotionTelltales_telltales_velocityMode = 0x1ac1;
        /**
         * Motion_ is listed last among the Motion groups but holds 0x1a8a–0x1a93, right after
         * MockView_ at 0x1a89. The listing puts Motion_ after MotionTelltales_ because 'T' sorts
         * before '_', while the values put the shorter name Motion first.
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
        /**
         * NaviBar_ takes 0x1ac2–0x1ac5; 'NaviB' sorts before 'Navig', so it precedes
         * NavigationBarView_, which starts at 0x1ac6.
         */
        public static final int NaviBar_backText = 0x1ac2;
        public static final int NaviBar_isShowBack = 0x1ac3;
        public static final int NaviBar_rightText = 0x1ac4;
        public static final int NaviBar_titleText = 0x1ac5;
        /**
         * NavigationBarView_ has eleven unprefixed entries at 0x1ac6–0x1ad0, with backgroundTint
         * first and menu last.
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
         * NavigationRailView_ takes 0x1ad1 and 0x1ad2; its headerLayout and
         * NavigationView_headerLayout (0x1ad7) are distinct constants.
         */
        public static final int NavigationRailView_headerLayout = 0x1ad1;
        public static final int NavigationRailView_menuGravity = 0x1ad2;
        /**
         * NavigationView_ spans 0x1ad3–0x1ae9. android_background, android_fitsSystemWindows and
         * android_maxWidth take 0x1ad3–0x1ad5, followed by twenty unprefixed entries from
         * elevation at 0x1ad6 to shapeAppearanceOverlay at 0x1ae9.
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
        /**
         * The four itemShapeInset entries take 0x1ae1–0x1ae4 in name order: Bottom, End, Start,
         * Top.
         */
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
         * NiceImageView_ takes twelve values, 0x1aea–0x1af5. Names joined by underscores still
         * sort character by character, so corner_bottom_left_radius (0x1aec) comes before
         * corner_radius (0x1aee).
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
        /**
         * OnClick_ holds clickAction at 0x1af6 and targetId at 0x1af7.
         */
        public static final int OnClick_clickAction = 0x1af6;
        public static final int OnClick_targetId = 0x1af7;
        /**
         * OnSwipe_ holds nineteen unprefixed entries at 0x1af8–0x1b0a. The count passes from
         * 0x1aff (moveWhenScrollAtTop) to 0x1b00 (nestedScrollFlags) without a gap.
         */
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
         * PopupWindowBackgroundState_state_above_anchor is 0x1b0e, one above
         * PopupWindow_overlapAnchor (0x1b0d), even though it is listed before the PopupWindow_
         * entries.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x1b0e;
        /**
         * PopupWindow_'s android_ entries are popupBackground at 0x1b0b and popupAnimationStyle at
         * 0x1b0c, the reverse of their listed order.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x1b0c;
        public static final int PopupWindow_android_popupBackground = 0x1b0b;
        public static final int PopupWindow_overlapAnchor = 0x1b0d;
        /**
         * PropertySet_ values run android_visibility 0x1b0f, android_alpha 0x1b10, then
         * layout_constraintTag, motionProgress and visibilityMode at 0x1b11–0x1b13.
         */
        public static final int PropertySet_android_alpha = 0x1b10;
        public static final int PropertySet_android_visibility = 0x1b0f;
        public static final int PropertySet_layout_constraintTag = 0x1b11;
        public static final int PropertySet_motionProgress = 0x1b12;
        public static final int PropertySet_visibilityMode = 0x1b13;
        /**
         * RadialViewGroup_ has a single entry, 0x1b14.
         */
        public static final int RadialViewGroup_materialCircleRadius = 0x1b14;
        /**
         * RangeSeekBar_ holds eleven entries at 0x1b15–0x1b1f; absolute_max_text comes before
         * absolute_max_value because 't' sorts before 'v'.
         */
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
        /**
         * RangeSlider_ holds minSeparation at 0x1b20 and values at 0x1b21.
         */
        public static final int RangeSlider_minSeparation = 0x1b20;
        public static final int RangeSlider_values = 0x1b21;
        /**
         * RecycleListView_ (0x1b22–0x1b23) comes before RecyclerView_ because 'L' sorts before
         * 'r'.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x1b22;
        public static final int RecycleListView_paddingTopNoTitle = 0x1b23;
        /**
         * RecyclerView_'s android_ entries are orientation 0x1b24, clipToPadding 0x1b25 and
         * descendantFocusability 0x1b26; nine unprefixed entries run from fastScrollEnabled at
         * 0x1b27 to stackFromEnd at 0x1b2f.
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
        /**
         * RoundImageView_ takes 0x1b30–0x1b36; borderRadius (0x1b30) sorts before bottom_left
         * (0x1b31) because 'r' precedes 't'.
         */
        public static final int RoundImageView_borderRadius = 0x1b30;
        public static final int RoundImageView_bottom_left = 0x1b31;
        public static final int RoundImageView_bottom_right = 0x1b32;
        public static final int RoundImageView_scale = 0x1b33;
        public static final int RoundImageView_top_left = 0x1b34;
        public static final int RoundImageView_top_right = 0x1b35;
        public static final int RoundImageView_type = 0x1b36;
        /**
         * ScrimInsetsFrameLayout_insetForeground (0x1b37) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (0x1b38) are one-entry groups.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x1b37;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x1b38;
        /**
         * SearchView_'s android_ entries run focusable 0x1b39, maxWidth 0x1b3a, inputType 0x1b3b,
         * imeOptions 0x1b3c; thirteen unprefixed entries fill 0x1b3d–0x1b49, from closeIcon to
         * voiceIcon.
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
         * ShadowLayout_ holds five sl_ names at 0x1b4a–0x1b4e, and attr holds the same names at
         * 895–899. For example, ShadowLayout_sl_cornerRadius is 0x1b4a (6986) while
         * attr.sl_cornerRadius is 895, and nothing in this class links the two.
         */
        public static final int ShadowLayout_sl_cornerRadius = 0x1b4a;
        public static final int ShadowLayout_sl_dx = 0x1b4b;
        public static final int ShadowLayout_sl_dy = 0x1b4c;
        public static final int ShadowLayout_sl_shadowColor = 0x1b4d;
        public static final int ShadowLayout_sl_shadowRadius = 0x1b4e;
        /**
         * ShapeAppearance_ takes ten values, 0x1b4f–0x1b58: cornerFamily and its four corner
         * variants, then cornerSize and its four.
         */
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
        /**
         * ShapeableImageView_ follows at 0x1b59–0x1b63, since the 'A' in ShapeAppearance sorts
         * before the 'a' in Shapeable in both listing and values. Its seven contentPadding entries
         * come first, at 0x1b59–0x1b5f.
         */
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
        /**
         * SheetParams_ holds textColor at 0x1b64 and textSize at 0x1b65.
         */
        public static final int SheetParams_textColor = 0x1b64;
        public static final int SheetParams_textSize = 0x1b65;
        /**
         * SingleLineView_ takes seven values, 0x1b66–0x1b6c, in name order from detailText to
         * title.
         */
        public static final int SingleLineView_detailText = 0x1b66;
        public static final int SingleLineView_detailTextHint = 0x1b67;
        public static final int SingleLineView_detailTextSize = 0x1b68;
        public static final int SingleLineView_hasArrow = 0x1b69;
        public static final int SingleLineView_hasSwitch = 0x1b6a;
        public static final int SingleLineView_icon = 0x1b6b;
        public static final int SingleLineView_title = 0x1b6c;
        /**
         * Slider_ spans 0x1b6d–0x1b82. Its five android_ entries run enabled 0x1b6d, value 0x1b6e,
         * stepSize 0x1b6f, valueFrom 0x1b70, valueTo 0x1b71, and seventeen unprefixed entries
         * follow from haloColor at 0x1b72 to trackHeight at 0x1b82.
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
        /**
         * SmartSwipeWrapper_Layout_swipe_gravity is 0x1b83; attr.swipe_gravity (948) is a separate
         * constant.
         */
        public static final int SmartSwipeWrapper_Layout_swipe_gravity = 0x1b83;
        /**
         * SnackbarLayout_ takes 0x1b87–0x1b8e, above the three Snackbar_ values 0x1b84–0x1b86
         * listed after it. android_maxWidth, listed second, is the lowest SnackbarLayout_ value.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x1b88;
        public static final int SnackbarLayout_android_maxWidth = 0x1b87;
        public static final int SnackbarLayout_animationMode = 0x1b89;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x1b8a;
        public static final int SnackbarLayout_backgroundTint = 0x1b8b;
        public static final int SnackbarLayout_backgroundTintMode = 0x1b8c;
        public static final int SnackbarLayout_elevation = 0x1b8d;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x1b8e;
        /**
         * Snackbar_ holds its three style entries at 0x1b84–0x1b86 in name order.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x1b84;
        public static final int Snackbar_snackbarStyle = 0x1b85;
        public static final int Snackbar_snackbarTextViewStyle = 0x1b86;
        /**
         * Spinner_'s android_ values run entries 0x1b8f, popupBackground 0x1b90, prompt 0x1b91,
         * dropDownWidth 0x1b92, so android_dropDownWidth, listed first, is the last of them;
         * popupTheme ends the group at 0x1b93.
         */
        public static final int Spinner_android_dropDownWidth = 0x1b92;
        public static final int Spinner_android_entries = 0x1b8f;
        public static final int Spinner_android_popupBackground = 0x1b90;
        public static final int Spinner_android_prompt = 0x1b91;
        public static final int Spinner_popupTheme = 0x1b93;
        /**
         * StateListDrawableItem_android_drawable is 0x1b9c, the value right after
         * StateListDrawable_'s range of 0x1b96–0x1b9b.
         */
        public static final int StateListDrawableItem_android_drawable = 0x1b9c;
        /**
         * StateListDrawable_'s values run dither, visible, variablePadding, constantSize,
         * enterFadeDuration, exitFadeDuration, from 0x1b96 to 0x1b9b.
         */
        public static final int StateListDrawable_android_constantSize = 0x1b99;
        public static final int StateListDrawable_android_dither = 0x1b96;
        public static final int StateListDrawable_android_enterFadeDuration = 0x1b9a;
        public static final int StateListDrawable_android_exitFadeDuration = 0x1b9b;
        public static final int StateListDrawable_android_variablePadding = 0x1b98;
        public static final int StateListDrawable_android_visible = 0x1b97;
        /**
         * StateSet_defaultState is 0x1b9d. By value these groups run State_, StateListDrawable_,
         * StateListDrawableItem_, StateSet_, nearly the reverse of their listed order.
         */
        public static final int StateSet_defaultState = 0x1b9d;
        /**
         * State_ holds android_id at 0x1b94 and constraints at 0x1b95, the lowest values among the
         * State groups.
         */
        public static final int State_android_id = 0x1b94;
        public static final int State_constraints = 0x1b95;
        /**
         * SwitchCompat_'s android_ entries run textOn 0x1b9e, textOff 0x1b9f, thumb 0x1ba0; eleven
         * unprefixed entries follow from showText at 0x1ba1 to trackTintMode at 0x1bab.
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
        /**
         * SwitchMaterial_useMaterialThemeColors is 0x1bac; the same attribute name appears in
         * MaterialCheckBox_ (0x1a4d) and MaterialRadioButton_ (0x1a4f) under other values.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 0x1bac;
        /**
         * TabItem_'s three android_ entries icon, layout and text take 0x1bad–0x1baf; here the
         * value order happens to match name order.
         */
        public static final int TabItem_android_icon = 0x1bad;
        public static final int TabItem_android_layout = 0x1bae;
        public static final int TabItem_android_text = 0x1baf;
        /**
         * TabLayout_ holds twenty-six unprefixed entries at 0x1bb0–0x1bc9 in listed order.
         */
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
        /**
         * TagFlowLayout_ holds max_select at 0x1bca and tag_gravity at 0x1bcb.
         */
        public static final int TagFlowLayout_max_select = 0x1bca;
        public static final int TagFlowLayout_tag_gravity = 0x1bcb;
        /**
         * TextAppearance_ spans 0x1bcc–0x1bdb. Twelve android_ entries take 0x1bcc–0x1bd7 as
         * textSize, typeface, textStyle, textColor, textColorHint, textColorLink, shadowColor,
         * shadowDx, shadowDy, shadowRadius, fontFamily, textFontWeight, and four unprefixed
         * entries follow at 0x1bd8–0x1bdb.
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
        /**
         * TextAppearance_fontFamily (0x1bd8) and TextAppearance_android_fontFamily (0x1bd6) are
         * separate constants two apart.
         */
        public static final int TextAppearance_fontFamily = 0x1bd8;
        public static final int TextAppearance_fontVariationSettings = 0x1bd9;
        public static final int TextAppearance_textAllCaps = 0x1bda;
        public static final int TextAppearance_textLocale = 0x1bdb;
        /**
         * TextEffects_ spans 0x1bdc–0x1be9. Nine android_ entries take 0x1bdc–0x1be4 in the order
         * textSize, typeface, textStyle, text, shadowColor, shadowDx, shadowDy, shadowRadius,
         * fontFamily, followed by five unprefixed entries.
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
        /**
         * TextInputEditText_ has a single entry, 0x1bea.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x1bea;
        /**
         * TextInputLayout_ spans 0x1beb–0x1c2b. Five android_ entries take 0x1beb–0x1bef as
         * enabled, textColorHint, maxWidth, minWidth, hint, and sixty unprefixed entries run from
         * boxBackgroundColor at 0x1bf0 to suffixTextColor at 0x1c2b.
         */
        public static final int TextInputLayout_android_enabled = 0x1beb;
        public static final int TextInputLayout_android_hint = 0x1bef;
        public static final int TextInputLayout_android_maxWidth = 0x1bed;
        public static final int TextInputLayout_android_minWidth = 0x1bee;
        public static final int TextInputLayout_android_textColorHint = 0x1bec;
        /**
         * The entries from here omit the spaces around '=', but the count is unbroken:
         * boxBackgroundColor is 0x1bf0, one above android_hint.
         */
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
        /**
         * counterTextColor is 0x1c00, right after counterTextAppearance at 0x1bff; the values stay
         * consecutive as the third hex digit rolls over.
         */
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
         * ThemeEnforcement_ takes 0x1c2c–0x1c2e, starting with its one android_ entry.
         */
        public static final int ThemeEnforcement_android_textAppearance=0x1c2c;
        public static final int ThemeEnforcement_enforceMaterialTheme=0x1c2d;
        public static final int ThemeEnforcement_enforceTextAppearance=0x1c2e;
        /**
         * Toolbar_ takes android_gravity at 0x1c2f and android_minHeight at 0x1c30, then
         * twenty-eight unprefixed entries from buttonGravity at 0x1c31 to titleTextColor at
         * 0x1c4c.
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
        /**
         * titleMargin, titleMarginBottom, End, Start, Top and titleMargins take 0x1c45–0x1c4a. The
         * plural comes after titleMarginTop because uppercase 'T' sorts before lowercase 's'.
         */
        public static final int Toolbar_titleMargin=0x1c45;
        public static final int Toolbar_titleMarginBottom=0x1c46;
        public static final int Toolbar_titleMarginEnd=0x1c47;
        public static final int Toolbar_titleMarginStart=0x1c48;
        public static final int Toolbar_titleMarginTop=0x1c49;
        public static final int Toolbar_titleMargins=0x1c4a;
        public static final int Toolbar_titleTextAppearance=0x1c4b;
        public static final int Toolbar_titleTextColor=0x1c4c;
        /**
         * Tooltip_'s android_ values run textAppearance 0x1c4d, padding 0x1c4e, layout_margin
         * 0x1c4f, minWidth 0x1c50, minHeight 0x1c51, text 0x1c52; backgroundTint ends the group at
         * 0x1c53.
         */
        public static final int Tooltip_android_layout_margin=0x1c4f;
        public static final int Tooltip_android_minHeight=0x1c51;
        public static final int Tooltip_android_minWidth=0x1c50;
        public static final int Tooltip_android_padding=0x1c4e;
        public static final int Tooltip_android_text=0x1c52;
        public static final int Tooltip_android_textAppearance=0x1c4d;
        public static final int Tooltip_backgroundTint=0x1c53;
        /**
         * Transform_ spans 0x1c54–0x1c5f. Its eleven android_ entries use KeyAttribute_'s order
         * without alpha, with transformPivotX first and elevation last at 0x1c5e, and
         * transformPivotTarget takes 0x1c5f.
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
        /**
         * Transition_ holds android_id at 0x1c60 and ten unprefixed entries through
         * transitionFlags at 0x1c6a.
         */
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
        /**
         * Variant_ takes 0x1c6b–0x1c6f: constraints, then the four region_ bounds in name order.
         */
        public static final int Variant_constraints=0x1c6b;
        public static final int Variant_region_heightLessThan=0x1c6c;
        public static final int Variant_region_heightMoreThan=0x1c6d;
        public static final int Variant_region_widthLessThan=0x1c6e;
        public static final int Variant_region_widthMoreThan=0x1c6f;
        /**
         * ViewBackgroundHelper_ takes 0x1c75–0x1c77, after the five View_ values 0x1c70–0x1c74
         * listed further down. By value, View comes first, then ViewBackgroundHelper, ViewPager2,
         * ViewStubCompat and ViewTransition.
         */
        public static final int ViewBackgroundHelper_android_background=0x1c75;
        public static final int ViewBackgroundHelper_backgroundTint=0x1c76;
        public static final int ViewBackgroundHelper_backgroundTintMode=0x1c77;
        /**
         * ViewPager2_android_orientation is 0x1c78, a one-entry group.
         */
        public static final int ViewPager2_android_orientation=0x1c78;
        /**
         * ViewStubCompat_'s values run android_id 0x1c79, android_layout 0x1c7a,
         * android_inflatedId 0x1c7b.
         */
        public static final int ViewStubCompat_android_id=0x1c79;
        public static final int ViewStubCompat_android_inflatedId=0x1c7b;
        public static final int ViewStubCompat_android_layout=0x1c7a;
        /**
         * ViewTransition_ spans 0x1c7c–0x1c8a. android_id has its lowest value, 0x1c7c, even
         * though SharedValue and SharedValueId are listed above it. Uppercase 'S' sorts before 'a'
         * in the listing, while android_ entries take the first values of a group.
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
         * View_'s values run android_theme 0x1c70, android_focusable 0x1c71, paddingEnd 0x1c72,
         * paddingStart 0x1c73, theme 0x1c74; View_theme and View_android_theme are two separate
         * constants.
         */
        public static final int View_android_focusable=0x1c71;
        public static final int View_android_theme=0x1c70;
        public static final int View_paddingEnd=0x1c72;
        public static final int View_paddingStart=0x1c73;
        public static final int View_theme=0x1c74;
        /**
         * WheelView_ takes thirteen values, 0x1c8b–0x1c97, in name order from isCyclic to
         * unitHeight.
         */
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
         * include_constraintSet (0x1c98) starts with a lowercase letter, so it follows every
         * uppercase group in both the listing and the values.
         */
        public static final int include_constraintSet=0x1c98;
        /**
         * The zxing_ groups fill 0x1c99–0x1ca2: camera_preview takes four values, finder five and
         * view one. zxing_view_zxing_scanner_layout, at 0x1ca2 (7330), is the highest styleable
         * value.
         */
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
    /**
     * Style constants run from 4701 (0x125d) to 5247. Values are hex through
     * Base_V21_Theme_AppCompat_Dialog (0x12e8 = 4840) and decimal from the next entry (4841), one
     * count in both notations. In each case shown, a name continuing with '_' after a shared
     * prefix gets a lower value than one continuing with a letter, though listed after it:
     * Base_ThemeOverlay_AppCompat is 0x12ce (4814), Base_Theme_AppCompat 0x12ad (4781).
     */
    public static final class style {
        /**
         * AhhDialogStyle is 0x125d (4701), the lowest style value; 'Ah' sorts before 'Al', so it
         * precedes AlertDialog_AppCompat at 0x125e.
         */
        public static final int AhhDialogStyle=0x125d;

        public static final int AlertDialog_AppCompat=0x125e;
        public static final int AlertDialog_AppCompat_Light=0x125f;
        /**
         * AndroidThemeColorAccentYellow takes 0x1260; 'An' follows 'Al' and precedes 'Anim'.
         */
        public static final int AndroidThemeColorAccentYellow=0x1260;
        /**
         * Animation_ takes five values, 0x1261–0x1265, in name order.
         */
        public static final int Animation_AppCompat_Dialog=0x1261;
        public static final int Animation_AppCompat_DropDownUp=0x1262;
        public static final int Animation_AppCompat_Tooltip=0x1263;
        public static final int Animation_Design_BottomSheetDialog=0x1264;
        public static final int Animation_MaterialComponents_BottomSheetDialog=0x1265;
        /**
         * AppTheme is 0x1266 and AppTheme_Launcher is 0x1267; the shorter name comes first.
         */
        public static final int AppTheme=0x1266;
        public static final int AppTheme_Launcher=0x1267;
        /**
         * AutoMatch (0x1268) and its _Horizontal and _Vertical variants take three consecutive
         * values; AutoWrap repeats the pattern at 0x126b–0x126d.
         */
        public static final int AutoMatch=0x1268;
        public static final int AutoMatch_Horizontal=0x1269;
        public static final int AutoMatch_Vertical=0x126a;
        public static final int AutoWrap=0x126b;
        public static final int AutoWrap_Horizontal=0x126c;
        public static final int AutoWrap_Vertical=0x126d;
        /**
         * The Base_ entries start here at 0x126e and continue through
         * Base_Widget_MaterialComponents_TextView at 4937.
         */
        public static final int Base_AlertDialog_AppCompat=0x126e;
        public static final int Base_AlertDialog_AppCompat_Light=0x126f;
        public static final int Base_Animation_AppCompat_Dialog=0x1270;
        public static final int Base_Animation_AppCompat_DropDownUp=0x1271;
        public static final int Base_Animation_AppCompat_Tooltip=0x1272;
        public static final int Base_CardView=0x1273;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is 0x1275, one above
         * Base_DialogWindowTitle_AppCompat at 0x1274, which is listed after it. The listing sorts
         * the 'B' of Background before '_', while the values put the '_' name first.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=0x1275;
        public static final int Base_DialogWindowTitle_AppCompat=0x1274;
        /**
         * Base_MaterialAlertDialog_ takes the three Title values 0x1276–0x1278: Icon, Panel, Text.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x1276;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x1277;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x1278;
        /**
         * The Base_TextAppearance_ entries take 52 consecutive values, 0x1279 to 0x12ac, in listed
         * order.
         */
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
        /**
         * Light_Widget_PopupMenu_Large and _Small (0x1286, 0x1287) sit between Large_Inverse
         * (0x1285) and Medium (0x1288), because 'Li' follows 'La' and precedes 'M'.
         */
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
         * Base_ThemeOverlay_ takes twelve values, 0x12ce–0x12d9, after all thirty-three
         * Base_Theme_ values (0x12ad–0x12cd) listed below it.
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
        /**
         * Base_Theme_ runs 0x12ad–0x12cd, and by value every Dialog_ variant precedes
         * DialogWhenLarge: Dialog 0x12af, Dialog_Alert 0x12b0, Dialog_FixedSize 0x12b1,
         * Dialog_MinWidth 0x12b2, DialogWhenLarge 0x12b3. The listing shows DialogWhenLarge right
         * after Dialog.
         */
        public static final int Base_Theme_AppCompat=0x12ad;
        public static final int Base_Theme_AppCompat_CompactMenu=0x12ae;
        public static final int Base_Theme_AppCompat_Dialog=0x12af;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x12b3;
        public static final int Base_Theme_AppCompat_Dialog_Alert=0x12b0;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x12b1;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x12b2;
        /**
         * The AppCompat_Light subgroup repeats that shape from 0x12b4: Light, DarkActionBar,
         * Dialog at 0x12b6, the Dialog_ variants at 0x12b7–0x12b9, then DialogWhenLarge at 0x12ba.
         */
        public static final int Base_Theme_AppCompat_Light=0x12b4;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x12b5;
        public static final int Base_Theme_AppCompat_Light_Dialog=0x12b6;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x12ba;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x12b7;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x12b8;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x12b9;
        /**
         * The MaterialComponents subgroup follows the same pattern, with Dialog at 0x12be, its
         * four Dialog_ variants at 0x12bf–0x12c2 and DialogWhenLarge at 0x12c3; the Light block
         * ends at Light_DialogWhenLarge, 0x12cd.
         */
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
         * Base_V14_ThemeOverlay_ takes 0x12e3–0x12e6, after the nine Base_V14_Theme_ values
         * 0x12da–0x12e2 listed below it.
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
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 0x12ef (4847) and the BottomSheetDialog entry
         * is 0x12f0 (4848). By value they sit between
         * Base_V21_Theme_MaterialComponents_Light_Dialog (4846) and Base_V22_Theme_AppCompat
         * (4849), though listed above both.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x12ef;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x12f0;
        /**
         * Base_V21_Theme_AppCompat is 0x12e7 (4839) and its Dialog variant 0x12e8 (4840); the next
         * entry continues in decimal at 4841, so the change of notation does not break the count.
         */
        public static final int Base_V21_Theme_AppCompat=0x12e7;
        public static final int Base_V21_Theme_AppCompat_Dialog=0x12e8;
        /**
         * Style values are decimal from here on; 4841 equals 0x12e9.
         */
        public static final int Base_V21_Theme_AppCompat_Light = 4841;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4842;
        public static final int Base_V21_Theme_MaterialComponents = 4843;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 4844;
        public static final int Base_V21_Theme_MaterialComponents_Light = 4845;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 4846;
        /**
         * The V22, V23, V26 and V28 groups take 4849–4857 in pairs and triples. Version tags
         * compare character by character, so all of them come before V7 ('2' before '7'), which
         * starts at 4858.
         */
        public static final int Base_V22_Theme_AppCompat = 4849;
        public static final int Base_V22_Theme_AppCompat_Light = 4850;
        public static final int Base_V23_Theme_AppCompat = 4851;
        public static final int Base_V23_Theme_AppCompat_Light = 4852;
        public static final int Base_V26_Theme_AppCompat = 4853;
        public static final int Base_V26_Theme_AppCompat_Light = 4854;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4855;
        public static final int Base_V28_Theme_AppCompat = 4856;
        public static final int Base_V28_Theme_AppCompat_Light = 4857;
        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 4862, above the four Base_V7_Theme_ values
         * (4858–4861) listed after it and below Base_V7_Widget_ at 4863–4865.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4862;
        public static final int Base_V7_Theme_AppCompat = 4858;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4859;
        public static final int Base_V7_Theme_AppCompat_Light = 4860;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4861;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4863;
        public static final int Base_V7_Widget_AppCompat_EditText = 4864;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4865;
        /**
         * The Base_Widget_AppCompat_ entries take 58 values, 4866–4923.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4866;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4867;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4868;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4869;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4870;
        public static final int Base_Widget_AppCompat_ActionButton = 4871;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4872;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4873;
        public static final int Base_Widget_AppCompat_ActionMode = 4874;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4875;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4876;
        public static final int Base_Widget_AppCompat_Button = 4877;
        /**
         * Base_Widget_AppCompat_ButtonBar (4883) and ButtonBar_AlertDialog (4884) are listed
         * before the Button_ variants but numbered after them, since Button_Borderless (4878)
         * through Button_Small (4882) precede them.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 4883;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4884;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4878;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4879;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4880;
        public static final int Base_Widget_AppCompat_Button_Colored = 4881;
        public static final int Base_Widget_AppCompat_Button_Small = 4882;
        /**
         * The three CompoundButton_ entries, CheckBox, RadioButton and Switch, take 4885–4887.
         */
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4885;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4886;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4887;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4888;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4889;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4890;
        public static final int Base_Widget_AppCompat_EditText = 4891;
        public static final int Base_Widget_AppCompat_ImageButton = 4892;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4893;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4894;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4895;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4896;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4897;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4898;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4899;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4900;
        public static final int Base_Widget_AppCompat_ListMenuView = 4901;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4902;
        public static final int Base_Widget_AppCompat_ListView = 4903;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4904;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4905;
        public static final int Base_Widget_AppCompat_PopupMenu = 4906;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4907;
        public static final int Base_Widget_AppCompat_PopupWindow = 4908;
        public static final int Base_Widget_AppCompat_ProgressBar = 4909;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4910;
        public static final int Base_Widget_AppCompat_RatingBar = 4911;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4912;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4913;
        public static final int Base_Widget_AppCompat_SearchView = 4914;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4915;
        public static final int Base_Widget_AppCompat_SeekBar = 4916;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4917;
        public static final int Base_Widget_AppCompat_Spinner = 4918;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4919;
        public static final int Base_Widget_AppCompat_TextView = 4920;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4921;
        public static final int Base_Widget_AppCompat_Toolbar = 4922;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4923;
        /**
         * Base_Widget_Design_TabLayout, at 4924, sits between the AppCompat widgets and the
         * thirteen MaterialComponents widgets at 4925–4937, since 'D' falls between 'A' and 'M'.
         */
        public static final int Base_Widget_Design_TabLayout = 4924;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 4925;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 4926;
        public static final int Base_Widget_MaterialComponents_Chip = 4927;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 4928;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 4929;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 4930;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4931;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 4932;
        public static final int Base_Widget_MaterialComponents_Slider = 4933;
        public static final int Base_Widget_MaterialComponents_Snackbar = 4934;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 4935;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 4936;
        public static final int Base_Widget_MaterialComponents_TextView = 4937;
        /**
         * CardView and its _Dark and _Light variants take 4938–4940, the first style values after
         * the Base_ block.
         */
        public static final int CardView = 4938;
        public static final int CardView_Dark = 4939;
        public static final int CardView_Light = 4940;
        /**
         * Dexter_Internal_Theme_Transparent 4941, EmptyTheme 4942, LightDialog 4943,
         * LightProgressDialog 4944 and MainActTheme 4945 follow in name order, one value each.
         */
        public static final int Dexter_Internal_Theme_Transparent = 4941;
        public static final int EmptyTheme = 4942;
        public static final int LightDialog = 4943;
        public static final int LightProgressDialog = 4944;
        public static final int MainActTheme = 4945;
        /**
         * The Match entries take 4946–4955. MatchAuto, MatchMatch and MatchWrap each have
         * _Horizontal and _Vertical variants one and two above them, and MatchOne stands alone at
         * 4952.
         */
        public static final int MatchAuto = 4946;
        public static final int MatchAuto_Horizontal = 4947;
        public static final int MatchAuto_Vertical = 4948;
        public static final int MatchMatch = 4949;
        public static final int MatchMatch_Horizontal = 4950;
        public static final int MatchMatch_Vertical = 4951;
        public static final int MatchOne = 4952;
        public static final int MatchWrap = 4953;
        public static final int MatchWrap_Horizontal = 4954;
        public static final int MatchWrap_Vertical = 4955;
        /**
         * MaterialAlertDialog_MaterialComponents_ takes ten values, 4956–4965, and each
         * _CenterStacked variant sits one above its base entry, e.g. Title_Icon 4960 and
         * Title_Icon_CenterStacked 4961.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 4956;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 4957;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 4958;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 4959;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 4960;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 4961;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 4962;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 4963;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 4964;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 4965;
        /**
         * MixChatActTheme 4966, MyDialogStyle 4967 and OneMatch 4968 take one value each, in name
         * order.
         */
        public static final int MixChatActTheme = 4966;
        public static final int MyDialogStyle = 4967;
        public static final int OneMatch = 4968;
        /**
         * Platform_ takes 4969–4982. Platform_V21_ and Platform_V25_ sit between
         * Platform_ThemeOverlay_ and Platform_Widget_ because 'V' follows 'T' and precedes 'W'.
         */
        public static final int Platform_AppCompat = 4969;
        public static final int Platform_AppCompat_Light = 4970;
        public static final int Platform_MaterialComponents = 4971;
        public static final int Platform_MaterialComponents_Dialog = 4972;
        public static final int Platform_MaterialComponents_Light = 4973;
        public static final int Platform_MaterialComponents_Light_Dialog = 4974;
        public static final int Platform_ThemeOverlay_AppCompat = 4975;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 4976;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 4977;
        public static final int Platform_V21_AppCompat = 4978;
        public static final int Platform_V21_AppCompat_Light = 4979;
        public static final int Platform_V25_AppCompat = 4980;
        public static final int Platform_V25_AppCompat_Light = 4981;
        public static final int Platform_Widget_AppCompat_Spinner = 4982;
        /**
         * RtlOverlay_ takes 4983–4997 and RtlUnderlay_ follows at 4998–4999, since 'O' sorts
         * before 'U'.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 4983;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 4984;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4985;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4986;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4987;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4988;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4989;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4990;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4991;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4992;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4993;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4994;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4995;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4996;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4997;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 4998;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4999;
        /**
         * SearchUserActStyle is 5000, between RtlUnderlay_ (4999) and
         * ShapeAppearance_MaterialComponents (5001).
         */
        public static final int SearchUserActStyle = 5000;
        /**
         * The ShapeAppearanceOverlay entries take 5007–5021, above the six ShapeAppearance_ values
         * (5001–5006) listed after them.
         */
        public static final int ShapeAppearanceOverlay = 5007;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 5008;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 5009;
        public static final int ShapeAppearanceOverlay_Cut = 5010;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 5011;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 5012;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 5013;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 5014;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 5015;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5016;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 5017;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 5018;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 5019;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 5020;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 5021;
        /**
         * ShapeAppearance_MaterialComponents and its five component variants take 5001–5006 in
         * name order.
         */
        public static final int ShapeAppearance_MaterialComponents = 5001;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 5002;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 5003;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 5004;
        public static final int ShapeAppearance_MaterialComponents_Test = 5005;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 5006;
        /**
         * The TestStyle and TestTheme entries take 5027–5032, above the five Test_ values
         * (5022–5026) listed after them, matching the numbering of ShapeAppearance_ against
         * ShapeAppearanceOverlay.
         */
        public static final int TestStyleWithLineHeight = 5027;
        public static final int TestStyleWithLineHeightAppearance = 5028;
        public static final int TestStyleWithThemeLineHeightAttribute = 5029;
        public static final int TestStyleWithoutLineHeight = 5030;
        public static final int TestThemeWithLineHeight = 5031;
        public static final int TestThemeWithLineHeightDisabled = 5032;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5022;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 5023;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 5024;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 5025;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5026;
        /**
         * TextAppearance_ takes 5033–5121 consecutively in listed order: the AppCompat_ entries
         * run to 5080, Compat_Notification_ 5081–5090, Design_ 5091–5101, MaterialComponents_
         * 5102–5118 and Widget_ 5119–5121.
         */
        public static final int TextAppearance_AppCompat = 5033;
        public static final int TextAppearance_AppCompat_Body1 = 5034;
        public static final int TextAppearance_AppCompat_Body2 = 5035;
        public static final int TextAppearance_AppCompat_Button = 5036;
        public static final int TextAppearance_AppCompat_Caption = 5037;
        public static final int TextAppearance_AppCompat_Display1 = 5038;
        public static final int TextAppearance_AppCompat_Display2 = 5039;
        public static final int TextAppearance_AppCompat_Display3 = 5040;
        public static final int TextAppearance_AppCompat_Display4 = 5041;
        public static final int TextAppearance_AppCompat_Headline = 5042;
        public static final int TextAppearance_AppCompat_Inverse = 5043;
        public static final int TextAppearance_AppCompat_Large = 5044;
        public static final int TextAppearance_AppCompat_Large_Inverse = 5045;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5046;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5047;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5048;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5049;
        public static final int TextAppearance_AppCompat_Medium = 5050;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 5051;
        public static final int TextAppearance_AppCompat_Menu = 5052;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5053;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 5054;
        public static final int TextAppearance_AppCompat_Small = 5055;
        public static final int TextAppearance_AppCompat_Small_Inverse = 5056;
        public static final int TextAppearance_AppCompat_Subhead = 5057;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 5058;

        public static final int TextAppearance_AppCompat_Title = 5059;
        public static final int TextAppearance_AppCompat_Title_Inverse = 5060;

        public static final int TextAppearance_AppCompat_Tooltip = 5061;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5062;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5063;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5064;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5065;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5066;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5067;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5068;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 5069;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 5070;
        public static final int TextAppearance_AppCompat_Widget_Button = 5071;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5072;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 5073;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 5074;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 5075;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 5076;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 5077;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 5078;
        public static final int TextAppearance_AppCompat_Widget_Switch = 5079;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5080;

        /**
         * TextAppearance_Compat_Notification is 5081. Info, Line2, Time and Title each have a
         * _Media variant one value above them, e.g. Info 5082 and Info_Media 5083.
         */
        public static final int TextAppearance_Compat_Notification = 5081;

        public static final int TextAppearance_Compat_Notification_Info = 5082;
        public static final int TextAppearance_Compat_Notification_Info_Media = 5083;
        public static final int TextAppearance_Compat_Notification_Line2 = 5084;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 5085;
        public static final int TextAppearance_Compat_Notification_Media = 5086;
        public static final int TextAppearance_Compat_Notification_Time = 5087;
        public static final int TextAppearance_Compat_Notification_Time_Media = 5088;
        public static final int TextAppearance_Compat_Notification_Title = 5089;
        public static final int TextAppearance_Compat_Notification_Title_Media = 5090;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 5091;
        public static final int TextAppearance_Design_Counter = 5092;
        public static final int TextAppearance_Design_Counter_Overflow = 5093;
        public static final int TextAppearance_Design_Error = 5094;
        public static final int TextAppearance_Design_HelperText = 5095;
        public static final int TextAppearance_Design_Hint = 5096;
        public static final int TextAppearance_Design_Placeholder = 5097;
        public static final int TextAppearance_Design_Prefix = 5098;
        public static final int TextAppearance_Design_Snackbar_Message = 5099;
        public static final int TextAppearance_Design_Suffix = 5100;
        public static final int TextAppearance_Design_Tab = 5101;
        public static final int TextAppearance_MaterialComponents_Badge = 5102;
        public static final int TextAppearance_MaterialComponents_Body1 = 5103;
        public static final int TextAppearance_MaterialComponents_Body2 = 5104;
        public static final int TextAppearance_MaterialComponents_Button = 5105;
        public static final int TextAppearance_MaterialComponents_Caption = 5106;
        public static final int TextAppearance_MaterialComponents_Chip = 5107;
        public static final int TextAppearance_MaterialComponents_Headline1 = 5108;
        public static final int TextAppearance_MaterialComponents_Headline2 = 5109;
        public static final int TextAppearance_MaterialComponents_Headline3 = 5110;
        public static final int TextAppearance_MaterialComponents_Headline4 = 5111;
        public static final int TextAppearance_MaterialComponents_Headline5 = 5112;
        public static final int TextAppearance_MaterialComponents_Headline6 = 5113;
        public static final int TextAppearance_MaterialComponents_Overline = 5114;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 5115;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 5116;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 5117;
        public static final int TextAppearance_MaterialComponents_Tooltip = 5118;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5119;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5120;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5121;
        /**
         * ThemeOverlayColorAccentRed is 5247, the highest style value shown, though it is listed
         * before ThemeOverlay_AppCompat at 5199; the '_' entries take the lower numbers.
         */
        public static final int ThemeOverlayColorAccentRed = 5247;
        /**
         * The ThemeOverlay_ entries run 5199–5209 in listed order, ending with
         * ThemeOverlay_MaterialComponents.
         */
        public static final int ThemeOverlay_AppCompat = 5199;
        public static final int ThemeOverlay_AppCompat_ActionBar = 5200;
        public static final int ThemeOverlay_AppCompat_Dark = 5201;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 5202;
        public static final int ThemeOverlay_AppCompat_DayNight = 5203;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 5204;
        public static final int ThemeOverlay_AppCompat_Dialog = 5205;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 5206;
        public static final int ThemeOverlay_AppCompat_Light = 5207;
        public static final int ThemeOverlay_Design_TextInputEditText = 5208;
        public static final int ThemeOverlay_MaterialComponents = 5209;
    }
    /**
     * 模拟R文件
     */
    public static final class drawable {
    	/**
    	 * Drawable constants start at 1924 with the abc_ entries, which take 79 consecutive values
    	 * in listed name order up to abc_vector_test at 2002. These entries are tab-indented and
    	 * written without spaces around '=', which has no effect on the values.
    	 */
    	public static final int abc_ab_share_pack_mtrl_alpha=1924;
    	public static final int abc_action_bar_item_background_material=1925;
    	public static final int abc_btn_borderless_material=1926;
    	public static final int abc_btn_check_material=1927;
    	public static final int abc_btn_check_material_anim=1928;
    	/**
    	 * abc_btn_check_to_on_mtrl_000 and _015 (1929, 1930) are ordered by their digits read as
    	 * characters, '0' before '1'.
    	 */
    	public static final int abc_btn_check_to_on_mtrl_000=1929;
    	public static final int abc_btn_check_to_on_mtrl_015=1930;
    	public static final int abc_btn_colored_material=1931;
    	public static final int abc_btn_default_mtrl_shape=1932;
    	public static final int abc_btn_radio_material=1933;
    	public static final int abc_btn_radio_material_anim=1934;
    	public static final int abc_btn_radio_to_on_mtrl_000=1935;
    	public static final int abc_btn_radio_to_on_mtrl_015=1936;
    	public static final int abc_btn_switch_to_on_mtrl_00001=1937;
    	public static final int abc_btn_switch_to_on_mtrl_00012=1938;
    	public static final int abc_cab_background_internal_bg=1939;
    	public static final int abc_cab_background_top_material=1940;
    	public static final int abc_cab_background_top_mtrl_alpha=1941;
    	public static final int abc_control_background_material=1942;
    	public static final int abc_dialog_material_background=1943;
    	public static final int abc_edit_text_material=1944;
    	public static final int abc_ic_ab_back_material=1945;
    	public static final int abc_ic_arrow_drop_right_black_24dp=1946;
    	public static final int abc_ic_clear_material=1947;
    	public static final int abc_ic_commit_search_api_mtrl_alpha=1948;
    	public static final int abc_ic_go_search_api_material=1949;
    	public static final int abc_ic_menu_copy_mtrl_am_alpha=1950;
    	public static final int abc_ic_menu_cut_mtrl_alpha=1951;
    	public static final int abc_ic_menu_overflow_material=1952;
    	public static final int abc_ic_menu_paste_mtrl_am_alpha=1953;
    	public static final int abc_ic_menu_selectall_mtrl_alpha=1954;
    	public static final int abc_ic_menu_share_mtrl_alpha=1955;
    	public static final int abc_ic_search_api_material=1956;
    	public static final int abc_ic_voice_search_api_material=1957;
    	public static final int abc_item_background_holo_dark=1958;
    	public static final int abc_item_background_holo_light=1959;
    	public static final int abc_list_divider_material=1960;
    	public static final int abc_list_divider_mtrl_alpha=1961;
    	public static final int abc_list_focused_holo=1962;
    	public static final int abc_list_longpressed_holo=1963;
    	public static final int abc_list_pressed_holo_dark=1964;
    	public static final int abc_list_pressed_holo_light=1965;
    	public static final int abc_list_selector_background_transition_holo_dark=1966;
    	public static final int abc_list_selector_background_transition_holo_light=1967;
    	public static final int abc_list_selector_disabled_holo_dark=1968;
    	public static final int abc_list_selector_disabled_holo_light=1969;
    	public static final int abc_list_selector_holo_dark=1970;
    	public static final int abc_list_selector_holo_light=1971;
    	public static final int abc_menu_hardkey_panel_mtrl_mult=1972;
    	public static final int abc_popup_background_mtrl_mult=1973;
    	public static final int abc_ratingbar_indicator_material=1974;
    	public static final int abc_ratingbar_material=1975;
    	public static final int abc_ratingbar_small_material=1976;
    	public static final int abc_scrubber_control_off_mtrl_alpha=1977;
    	public static final int abc_scrubber_control_to_pressed_mtrl_000=1978;
    	public static final int abc_scrubber_control_to_pressed_mtrl_005=1979;
    	public static final int abc_scrubber_primary_mtrl_alpha=1980;
    	public static final int abc_scrubber_track_mtrl_alpha=1981;
    	public static final int abc_seekbar_thumb_material=1982;
    	public static final int abc_seekbar_tick_mark_material=1983;
    	public static final int abc_seekbar_track_material=1984;
    	public static final int abc_spinner_mtrl_am_alpha=1985;
    	public static final int abc_spinner_textfield_background_material=1986;
    	public static final int abc_star_black_48dp=1987;
    	public static final int abc_star_half_black_48dp=1988;
    	public static final int abc_switch_thumb_material=1989;
    	public static final int abc_switch_track_mtrl_alpha=1990;
    	public static final int abc_tab_indicator_material=1991;
    	public static final int abc_tab_indicator_mtrl_alpha=1992;
    	public static final int abc_text_cursor_material=1993;
    	public static final int abc_text_select_handle_left_mtrl=1994;
    	public static final int abc_text_select_handle_middle_mtrl=1995;
    	public static final int abc_text_select_handle_right_mtrl=1996;
    	public static final int abc_textfield_activated_mtrl_alpha=1997;
    	public static final int abc_textfield_default_mtrl_alpha=1998;
    	public static final int abc_textfield_search_activated_mtrl_alpha=1999;
    	public static final int abc_textfield_search_default_mtrl_alpha=2000;
    	public static final int abc_textfield_search_material=2001;
    	public static final int abc_vector_test=2002;
    	/**
    	 * The count goes on without a gap from abc_vector_test (2002) to action_more_icon (2003)
    	 * and onward to chat_tab_recommand_button at 2086.
    	 */
    	public static final int action_more_icon=2003;
    	public static final int action_text=2004;
    	public static final int activity_search_user_lay_bg=2005;
    	public static final int add_circle=2006;
    	public static final int add_friend=2007;
    	/**
    	 * The ahh_ entries take 2008–2015; ahh_shape_popbg (2015) precedes already_friend (2016)
    	 * because 'h' sorts before 'l'.
    	 */
    	public static final int ahh_app_qrcode=2008;
    	public static final int ahh_eye_close=2009;
    	public static final int ahh_eye_open=2010;
    	public static final int ahh_logo=2011;
    	public static final int ahh_offical_green=2012;
    	public static final int ahh_robot_avatar=2013;
    	public static final int ahh_robot_register_avatar=2014;
    	public static final int ahh_shape_popbg=2015;
    	public static final int already_friend=2016;
    	/**
    	 * anim is an int field of drawable, worth 2017, and shares its name with the nested class
    	 * R2.anim. Inside drawable, the simple name anim means this field, because Java prefers a
    	 * variable over a type where both could apply, so code placed here must write R2.anim to
    	 * reach the class.
    	 */
    	public static final int anim=2017;
    	public static final int anonymous_bind_msg_btn_bg=2018;
    	public static final int anonymous_message_box=2019;
    	public static final int anonymous_msg_detail_reply_btn_bg=2020;
    	public static final int arrow_down=2021;
    	public static final int arrow_fill_down=2022;
    	public static final int arrow_right_black=2023;
    	public static final int arrow_up=2024;
    	public static final int avd_hide_password=2025;
    	public static final int avd_show_password=2026;
    	public static final int bg_edittext_selector=2027;
    	public static final int bg_empty_trend=2028;
    	public static final int brvah_sample_footer_loading=2029;
    	public static final int brvah_sample_footer_loading_progress=2030;
    	public static final int btn_checkbox_checked_mtrl=2031;
    	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2032;
    	public static final int btn_checkbox_unchecked_mtrl=2033;
    	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2034;
    	public static final int btn_radio_off_mtrl=2035;
    	public static final int btn_radio_off_to_on_mtrl_animation=2036;
    	public static final int btn_radio_on_mtrl=2037;
    	public static final int btn_radio_on_to_off_mtrl_animation=2038;
    	/**
    	 * The chat_ entries run 2039–2086 in name order. chat_input_contact (2053) comes before
    	 * its _disable and _normal variants (2054, 2055) because a name that is a prefix of
    	 * another sorts first.
    	 */
    	public static final int chat_ahh_robot_avatar=2039;
    	public static final int chat_bottom_gradient_bg=2040;
    	public static final int chat_bottom_gradient_bg_pic=2041;
    	public static final int chat_btn_bg=2042;
    	public static final int chat_card_border_bg=2043;
    	public static final int chat_card_bottom_mine_bg=2044;
    	public static final int chat_card_emotion_bottom_bg=2045;
    	public static final int chat_card_emotion_top_bg=2046;
    	public static final int chat_card_find_entry_top_bg=2047;
    	public static final int chat_card_more=2048;
    	public static final int chat_comment_reply_text_bg=2049;
    	public static final int chat_face=2050;
    	public static final int chat_find_people_tag_bg=2051;
    	public static final int chat_input_close=2052;
    	public static final int chat_input_contact=2053;
    	public static final int chat_input_contact_disable=2054;
    	public static final int chat_input_contact_normal=2055;
    	public static final int chat_input_delete_button_bg=2056;
    	public static final int chat_input_disable=2057;
    	public static final int chat_input_mine=2058;
    	public static final int chat_input_normal=2059;
    	public static final int chat_item_robot_guide_bg=2060;
    	public static final int chat_mine_corner_bg=2061;
    	public static final int chat_more_item_bg=2062;
    	public static final int chat_notice_item_bg=2063;
    	public static final int chat_other_corner_bg=2064;
    	public static final int chat_pengyouquan=2065;
    	public static final int chat_person=2066;
    	public static final int chat_pickphoto_item_disable=2067;
    	public static final int chat_pickphoto_item_normal=2068;
    	public static final int chat_pickphoto_item_selector=2069;
    	public static final int chat_send_button_bg=2070;
    	public static final int chat_send_button_text_color=2071;
    	public static final int chat_tab_bg=2072;
    	public static final int chat_tab_emoji_button=2073;
    	public static final int chat_tab_emoji_disable=2074;
    	public static final int chat_tab_emoji_normal=2075;
    	public static final int chat_tab_emoji_selected=2076;
    	public static final int chat_tab_history_button=2077;
    	public static final int chat_tab_history_disabled=2078;
    	public static final int chat_tab_history_normal=2079;
    	public static final int chat_tab_history_selected=2080;
    	public static final int chat_tab_more_button=2081;
    	public static final int chat_tab_more_normal=2082;
    	public static final int chat_tab_more_selected=2083;
    	public static final int chat_tab_photo_normal=2084;
    	public static final int chat_tab_photo_selected=2085;
    	public static final int chat_tab_recommand_button=2086;
    	    	
        /**
         * This run holds 2557 (search_user_interest_item_lay_bg_normal) through 2650 (vx_friend),
         * one value per entry in name order, indented with spaces rather than tabs.
         */
        public static final int search_user_interest_item_lay_bg_normal = 2557;
        public static final int search_user_interest_item_lay_bg_selected = 2558;
        public static final int search_user_interest_up = 2559;
        public static final int search_user_tag_other = 2560;
        public static final int search_user_time_mark = 2561;
        public static final int search_user_top_search_bg = 2562;
        public static final int seek_bar_progress_bg = 2563;
        public static final int select_rule_check_mark = 2564;
        public static final int select_rule_identity_icon = 2565;
        public static final int send_target_cancel_shield = 2566;
        public static final int send_trend = 2567;
        public static final int session_count_tv_bg = 2568;
        public static final int session_group_chat = 2569;
        public static final int session_item_close = 2570;
        public static final int session_list_item_bg = 2571;
        public static final int session_mix_friend = 2572;
        public static final int session_room_chat = 2573;
        public static final int session_room_square = 2574;
        /**
         * shape_popbg (2575) and ahh_shape_popbg (2015) are separate constants with separate
         * values.
         */
        public static final int shape_popbg = 2575;
        public static final int shape_popedit = 2576;
        public static final int share_copy = 2577;
        public static final int share_friend = 2578;
        public static final int share_matching_bottom_lay_bg = 2579;
        public static final int share_matching_publish_button_bg = 2580;
        public static final int share_pic_bother = 2581;
        public static final int share_pic_close = 2582;
        public static final int share_pic_find = 2583;
        public static final int share_pic_human = 2584;
        public static final int share_pic_invite = 2585;
        public static final int share_pic_mine_is = 2586;
        public static final int share_pic_require = 2587;
        public static final int share_qq = 2588;
        public static final int share_save_to_local = 2589;
        public static final int share_switch_thumb_selector = 2590;
        public static final int share_switch_track_selector = 2591;
        public static final int share_tag_normal = 2592;
        public static final int share_tag_offical = 2593;
        public static final int share_wechat = 2594;
        public static final int share_weibo = 2595;
        public static final int shichangxinxiang = 2596;
        public static final int single_thumb = 2597;
        public static final int slider_thumb = 2598;
        public static final int smscode_button_nomal = 2599;
        public static final int smscode_button_requesting = 2600;
        public static final int smscode_request_button_selector = 2601;
        public static final int stat_sys_third_app_notify = 2602;
        public static final int status_interest_item_bg = 2603;
        public static final int status_interest_item_normal_bg = 2604;
        public static final int status_interest_item_selected_bg = 2605;
        public static final int status_trend = 2606;
        public static final int status_trend_icon = 2607;
        public static final int stock_card_bg = 2608;
        /**
         * drawable.stop is 2609 and id.stop is 3786; they share a simple name but live in
         * different nested classes, so a reference must name the class it means.
         */
        public static final int stop = 2609;
        public static final int tab_indicator_line = 2610;
        public static final int tags_circle_bg = 2611;
        public static final int task_end = 2612;
        public static final int task_end_gray = 2613;
        public static final int task_pause = 2614;
        public static final int task_pause_gray = 2615;
        public static final int task_start = 2616;
        public static final int task_start_gray = 2617;
        public static final int test_custom_background = 2618;
        public static final int time_period_item_bg = 2619;
        public static final int time_period_item_bg_selected = 2620;
        public static final int time_period_item_bg_unselected = 2621;
        public static final int time_period_top_lay_bg = 2622;
        public static final int to_mark_mine = 2623;
        public static final int to_mark_multi_mine = 2624;
        public static final int to_mark_multi_other = 2625;
        public static final int to_mark_other = 2626;
        public static final int tooltip_frame_dark = 2627;
        public static final int tooltip_frame_light = 2628;
        public static final int train_btn_bg = 2629;
        public static final int train_robot_item_logic_text_bg = 2630;
        public static final int train_robot_submit_button_bg = 2631;
        public static final int train_robot_submit_button_bg_disable = 2632;
        public static final int train_robot_submit_button_bg_enble = 2633;
        public static final int train_trigger_hotword_item_bg = 2634;
        public static final int trend_drift_bottle = 2635;
        public static final int trend_link_lay_bg = 2636;
        public static final int trend_receive_one = 2637;
        public static final int unchecked_black = 2638;
        public static final int user_picker_dialog_searchbar_bg = 2639;
        public static final int user_tag_item_mine_bg = 2640;
        public static final int user_tag_item_recommaand_bg = 2641;
        public static final int user_tags_mine_layout_item_bg = 2642;
        /**
         * The seven voice_bg_upglide_n entries follow the rule value = 2642 + n: _1 is 2643 and _7
         * is 2649.
         */
        public static final int voice_bg_upglide_1 = 2643;
        public static final int voice_bg_upglide_2 = 2644;
        public static final int voice_bg_upglide_3 = 2645;
        public static final int voice_bg_upglide_4 = 2646;
        public static final int voice_bg_upglide_5 = 2647;
        public static final int voice_bg_upglide_6 = 2648;
        public static final int voice_bg_upglide_7 = 2649;
        public static final int vx_friend = 2650;
        /**
         * The calvitia_ entries take 2651–2656, continuing the count straight after vx_friend
         * (2650) and ending before weibo (2657). Both their place in the listing and their values
         * follow vx_friend rather than name order, so each value must be read from its own entry.
         */
        public static final int calvitia_menu_down = 2651;
        public static final int calvitia_popup_window_bg = 2652;
        public static final int calvitia_popwindow_up = 2653;
        public static final int calvitia_search_edit_bg = 2654;
        public static final int calvitia_search_icon = 2655;
        public static final int calvitia_update_item_content_bg = 2656;
        /**
         * Because "wea" sorts before "wei", the calvitia_ entries end at 2656 before weibo = 2657.
         * Because weibo is a prefix of weibosdk_common_shadow_top, weibo comes directly before it
         * at 2658.
         */
        public static final int weibo = 2657;
        /**
         * weibosdk_common_shadow_top (2658) and weibosdk_empty_failed (2659) follow weibo;
         * white_all_corner and white_top_corner close drawable at 2660 and 2661, the highest
         * drawable values.
         */
        public static final int weibosdk_common_shadow_top = 2658;
        public static final int weibosdk_empty_failed = 2659;
        public static final int white_all_corner = 2660;
        public static final int white_top_corner = 2661;
    }
    /**
     * Id constants run from 3642 to 3938, one value per entry with no gaps, in the listed order.
     * Names compare by character code, so digits and uppercase letters come before '_' and '_'
     * before lowercase. Unlike in styleable and style, an entry k places below
     * push_big_notification_content has the value 3642 + k.
     */
    public static final class id {
        /**
         * The push_ entries take 3642–3683: push_big_ comes before push_notification_ ('b' before
         * 'n'), and push_pure_ and push_root_view come after them.
         */
        public static final int push_big_notification_content = 3642;
        public static final int push_big_notification_date = 3643;
        public static final int push_big_notification_icon = 3644;
        public static final int push_big_notification_icon2 = 3645;
        public static final int push_big_notification_title = 3646;
        /**
         * push_big_pic_default_Content keeps an uppercase C; Java identifiers are case-sensitive,
         * so references must spell it exactly so.
         */
        public static final int push_big_pic_default_Content = 3647;
        public static final int push_big_text_notification_area = 3648;
        public static final int push_notification_banner_icon = 3649;
        public static final int push_notification_banner_img = 3650;
        public static final int push_notification_banner_layout = 3651;
        public static final int push_notification_big_icon = 3652;
        public static final int push_notification_content = 3653;
        public static final int push_notification_content_one_line = 3654;
        public static final int push_notification_date = 3655;
        public static final int push_notification_dot = 3656;
        public static final int push_notification_fb_content = 3657;
        public static final int push_notification_fb_content_no_like1 = 3658;
        public static final int push_notification_fb_content_no_like2 = 3659;
        public static final int push_notification_fb_content_no_like3 = 3660;
        public static final int push_notification_fb_content_no_like4 = 3661;
        public static final int push_notification_for_bottom_margin = 3662;
        public static final int push_notification_header_expand = 3663;
        public static final int push_notification_header_neg_fb = 3664;
        public static final int push_notification_layout_lefttop = 3665;
        public static final int push_notification_layout_time = 3666;
        public static final int push_notification_main_layout = 3667;
        public static final int push_notification_null = 3668;
        public static final int push_notification_small_icon = 3669;
        /**
         * push_notification_style_1 (3670) is followed by its six style_1_ extensions (3671–3676)
         * before style_default (3677), since '1' sorts before 'd'.
         */
        public static final int push_notification_style_1 = 3670;
        public static final int push_notification_style_1_banner_icon = 3671;
        public static final int push_notification_style_1_big_icon = 3672;
        public static final int push_notification_style_1_content = 3673;
        public static final int push_notification_style_1_date = 3674;
        public static final int push_notification_style_1_main_layout = 3675;
        public static final int push_notification_style_1_title = 3676;
        public static final int push_notification_style_default = 3677;
        public static final int push_notification_sub_title = 3678;
        public static final int push_notification_title = 3679;
        public static final int push_pure_bigview_banner = 3680;
        public static final int push_pure_bigview_expanded = 3681;
        public static final int push_pure_close = 3682;
        public static final int push_root_view = 3683;
        public static final int radio = 3684;
        public static final int ratio = 3685;
        public static final int recommend_tags_lay = 3686;
        public static final int rectangles = 3687;
        /**
         * recyclerView (3688) and recycler_view (3689) are two constants whose names differ only
         * by case and an underscore; 'V' sorts before '_'.
         */
        public static final int recyclerView = 3688;
        public static final int recycler_view = 3689;
        public static final int ref_content = 3690;
        public static final int ref_delete_iv = 3691;
        public static final int ref_user_avatar = 3692;
        public static final int reject_btn = 3693;
        public static final int reply = 3694;
        public static final int reverseSawtooth = 3695;
        /**
         * right (3696) comes first, then rightToLeft (3697), then the right_ names from 3698 on,
         * because 'T' sorts before '_'.
         */
        public static final int right = 3696;
        public static final int rightToLeft = 3697;
        public static final int right_arrow_iv = 3698;
        public static final int right_icon = 3699;
        public static final int right_lay = 3700;
        public static final int right_side = 3701;
        public static final int right_text = 3702;
        public static final int right_tv = 3703;
        public static final int rlRichpushTitleBar = 3704;
        public static final int robot_mark_iv = 3705;
        public static final int role_tv = 3706;
        public static final int rootView = 3707;
        /**
         * id.round (3708) and id.scale (3715) share their names with attr.round (854) and
         * attr.scale (857); each value belongs only to its own nested class.
         */
        public static final int round = 3708;
        public static final int rounded = 3709;
        public static final int row_index_key = 3710;
        public static final int save_btn = 3711;
        public static final int save_non_transition_alpha = 3712;
        public static final int save_overlay_view = 3713;
        public static final int sawtooth = 3714;
        public static final int scale = 3715;
        public static final int screen = 3716;
        public static final int scroll = 3717;
        public static final int scrollIndicatorDown = 3718;
        public static final int scrollIndicatorUp = 3719;
        public static final int scrollView = 3720;
        public static final int scrollable = 3721;
        public static final int search_badge = 3722;
        public static final int search_bar = 3723;
        public static final int search_button = 3724;
        public static final int search_close_btn = 3725;
        public static final int search_edit_frame = 3726;
        public static final int search_et = 3727;
        public static final int search_go_btn = 3728;
        public static final int search_imgview = 3729;
        public static final int search_mag_icon = 3730;
        public static final int search_plate = 3731;
        public static final int search_src_text = 3732;
        public static final int search_voice_btn = 3733;
        public static final int select_dialog_listview = 3734;
        public static final int selected = 3735;
        public static final int selection_type = 3736;
        public static final int separator = 3737;
        public static final int session_list_lay = 3738;
        /**
         * shareVXBtn and shareWeiBoBtn (3739, 3740) sort before sharedValueSet (3741) because
         * uppercase letters precede lowercase.
         */
        public static final int shareVXBtn = 3739;
        public static final int shareWeiBoBtn = 3740;
        public static final int sharedValueSet = 3741;
        public static final int sharedValueUnset = 3742;
        public static final int shortcut = 3743;
        public static final int showCustom = 3744;
        public static final int showHome = 3745;
        public static final int showTitle = 3746;
        public static final int sin = 3747;
        public static final int skipCollapsed = 3748;
        public static final int skipped = 3749;
        public static final int slide = 3750;
        public static final int slogan_et = 3751;
        public static final int smscode_et = 3752;
        public static final int smscode_request_btn = 3753;
        public static final int snackbar_action = 3754;
        public static final int snackbar_text = 3755;
        public static final int snap = 3756;
        public static final int snapMargins = 3757;
        public static final int south = 3758;
        public static final int spacer = 3759;
        public static final int special_effects_controller_view_tag = 3760;
        public static final int spline = 3761;
        public static final int split_action_bar = 3762;
        public static final int spread = 3763;
        public static final int spread_inside = 3764;
        public static final int spring = 3765;
        public static final int square = 3766;
        public static final int src_atop = 3767;
        public static final int src_in = 3768;
        public static final int src_over = 3769;
        public static final int ssr_classics_progress = 3770;
        public static final int ssr_classics_title = 3771;
        public static final int standard = 3772;
        public static final int start = 3773;
        public static final int startHorizontal = 3774;
        public static final int startToEnd = 3775;
        public static final int startVertical = 3776;
        public static final int staticLayout = 3777;
        public static final int staticPostLayout = 3778;
        public static final int status_bar_latest_event_content = 3779;
        public static final int stock_card_lay = 3780;
        public static final int stock_deal_count_tv = 3781;
        public static final int stock_deal_name = 3782;
        public static final int stock_deal_recycler_view = 3783;
        public static final int stock_price = 3784;
        public static final int stock_title_tv = 3785;
        /**
         * id.stop is 3786, distinct from drawable.stop at 2609.
         */
        public static final int stop = 3786;
        public static final int stranger_fold_lay = 3787;
        public static final int stranger_fold_tv = 3788;
        public static final int stranger_message_fragment_lay = 3789;
        public static final int stretch = 3790;
        public static final int sub_title_tv = 3791;
        public static final int submenuarrow = 3792;
        public static final int submit_area = 3793;
        public static final int supplementIv1 = 3794;
        public static final int supplementIv2 = 3795;
        public static final int supplementIv3 = 3796;
        public static final int supportScrollUp = 3797;
        public static final int tabMode = 3798;
        public static final int tag_accessibility_actions = 3799;
        public static final int tag_accessibility_clickable_spans = 3800;
        public static final int tag_accessibility_heading = 3801;
        public static final int tag_accessibility_pane_title = 3802;
        public static final int tag_on_apply_window_listener = 3803;
        public static final int tag_on_receive_content_listener = 3804;
        public static final int tag_on_receive_content_mime_types = 3805;
        public static final int tag_screen_reader_focusable = 3806;
        public static final int tag_state_description = 3807;
        public static final int tag_transition_group = 3808;
        public static final int tag_unhandled_key_event_manager = 3809;
        public static final int tag_unhandled_key_listeners = 3810;
        public static final int tag_window_insets_animation_callback = 3811;
        public static final int tags_flow_layout = 3812;
        public static final int tags_flow_view = 3813;
        public static final int test_checkbox_android_button_tint = 3814;
        public static final int test_checkbox_app_button_tint = 3815;
        public static final int test_radiobutton_android_button_tint = 3816;
        public static final int test_radiobutton_app_button_tint = 3817;
        /**
         * The text entries show the sort order in full: text (3818), text2 (3819), textEnd through
         * textView (3820–3825), the text_ names (3826–3829), then textinput_ (3830–3835). Digits,
         * uppercase, '_' and lowercase come in that order.
         */
        public static final int text = 3818;
        public static final int text2 = 3819;
        public static final int textEnd = 3820;
        public static final int textSpacerNoButtons = 3821;
        public static final int textSpacerNoTitle = 3822;
        public static final int textStart = 3823;
        public static final int textTop = 3824;
        public static final int textView = 3825;
        public static final int text_count_tv = 3826;
        public static final int text_input_end_icon = 3827;
        public static final int text_input_error_icon = 3828;
        public static final int text_input_start_icon = 3829;
        public static final int textinput_counter = 3830;
        public static final int textinput_error = 3831;
        public static final int textinput_helper_text = 3832;
        public static final int textinput_placeholder = 3833;
        public static final int textinput_prefix_text = 3834;
        public static final int textinput_suffix_text = 3835;
        public static final int time = 3836;
        public static final int timePicker = 3837;
        public static final int time_txt = 3838;
        public static final int tips_txt = 3839;
        /**
         * title is 3840 and title_tv is 3849, nine entries and nine values later; in this class,
         * position and value move together.
         */
        public static final int title = 3840;
        public static final int titleDividerNoCustom = 3841;
        public static final int titleLay = 3842;
        public static final int titleTv = 3843;
        public static final int title_bar = 3844;
        public static final int title_lay = 3845;
        public static final int title_line = 3846;
        public static final int title_name_lay = 3847;
        public static final int title_template = 3848;
        public static final int title_tv = 3849;
        public static final int title_txt = 3850;
        public static final int title_whole_lay = 3851;
        public static final int to_mark_iv = 3852;
        public static final int to_mark_me_tv = 3853;
        public static final int to_multi_user_avatar = 3854;
        public static final int to_multi_user_avatar_card = 3855;
        public static final int to_multi_user_lay = 3856;
        public static final int to_multi_user_rank_and_name = 3857;
        public static final int to_multi_user_recycler_view = 3858;
        public static final int to_single_user_lay = 3859;
        public static final int to_user_avatar = 3860;
        public static final int to_user_avatar_card = 3861;
        public static final int to_user_rank_and_name = 3862;
        /**
         * toggle (3863) follows the to_ entries because '_' sorts before 'g'; top, topPanel and
         * top_gray_lay come next.
         */
        public static final int toggle = 3863;
        public static final int top = 3864;
        public static final int topPanel = 3865;
        public static final int top_gray_lay = 3866;
        public static final int top_line = 3867;
        public static final int touch_outside = 3868;
        public static final int train_robot_button = 3869;
        public static final int train_robot_logic_bottom_tv = 3870;
        public static final int train_robot_logic_top_tv = 3871;
        public static final int train_robot_login_tv = 3872;
        public static final int transitionToEnd = 3873;
        public static final int transitionToStart = 3874;
        public static final int transition_current_scene = 3875;
        public static final int transition_layout_save = 3876;
        public static final int transition_position = 3877;
        public static final int transition_scene_layoutid_cache = 3878;
        public static final int transition_transform = 3879;
        public static final int trend_content_tv = 3880;
        public static final int trend_ref_forward_info_tv = 3881;
        public static final int trend_ref_forward_lay = 3882;
        public static final int trend_ref_info_tv = 3883;
        public static final int trend_ref_lay = 3884;
        public static final int triangle = 3885;
        public static final int tvRichpushTitle = 3886;
        public static final int tv_prompt = 3887;
        public static final int un_folded_lay = 3888;
        public static final int unchecked = 3889;
        public static final int uniform = 3890;
        public static final int unlabeled = 3891;
        public static final int up = 3892;
        public static final int useLogo = 3893;
        public static final int user_avatar_iv = 3894;
        public static final int user_info_lay = 3895;
        public static final int user_name_line = 3896;
        public static final int user_name_tv = 3897;
        public static final int user_policy_line = 3898;
        public static final int username_et = 3899;
        /**
         * v21 (3900) precedes vertical_only (3901) because '2' sorts before 'e'.
         */
        public static final int v21 = 3900;
        public static final int vertical_only = 3901;
        public static final int viewPager = 3902;
        public static final int view_offset_helper = 3903;
        public static final int view_transition = 3904;
        public static final int view_tree_lifecycle_owner = 3905;
        public static final int view_tree_saved_state_registry_owner = 3906;
        public static final int view_tree_view_model_store_owner = 3907;
        public static final int visible = 3908;
        public static final int visible_removing_fragment_view_tag = 3909;
        public static final int vmark_iv = 3910;
        public static final int voice_button = 3911;
        public static final int voice_record_view = 3912;
        public static final int webView = 3913;
        public static final int west = 3914;
        public static final int withText = 3915;
        public static final int withinBounds = 3916;
        public static final int word_tv = 3917;
        public static final int wrap = 3918;
        public static final int wrap_content = 3919;
        public static final int wrap_content_constrained = 3920;
        public static final int wvPopwin = 3921;
        public static final int x_left = 3922;
        public static final int x_right = 3923;
        public static final int year_picker = 3924;
        public static final int zero_corner_chip = 3925;
        /**
         * The zxing_ ids take 3926–3938 and end the class; zxing_possible_result_points here is
         * 3934, while attr.zxing_possible_result_points is 1138.
         */
        public static final int zxing_back_button = 3926;
        public static final int zxing_barcode_scanner = 3927;
        public static final int zxing_barcode_surface = 3928;
        public static final int zxing_camera_closed = 3929;
        public static final int zxing_camera_error = 3930;
        public static final int zxing_decode = 3931;
        public static final int zxing_decode_failed = 3932;
        public static final int zxing_decode_succeeded = 3933;
        public static final int zxing_possible_result_points = 3934;
        public static final int zxing_preview_failed = 3935;
        public static final int zxing_prewiew_size_ready = 3936;
        public static final int zxing_status_view = 3937;
        public static final int zxing_viewfinder_view = 3938;
    }
    /**
     * Dimen constants run from 1428 to 1729, one value per entry in listed name order, so any
     * entry's value is 1428 plus the number of entries between it and
     * abc_action_bar_content_inset_material.
     */
    public static final class dimen {
        /**
         * The abc_ entries take 1428–1508; action_bar_size follows at 1509.
         */
        public static final int abc_action_bar_content_inset_material = 1428;
        public static final int abc_action_bar_content_inset_with_nav = 1429;
        public static final int abc_action_bar_default_height_material = 1430;
        public static final int abc_action_bar_default_padding_end_material = 1431;
        public static final int abc_action_bar_default_padding_start_material = 1432;
        public static final int abc_action_bar_elevation_material = 1433;
        public static final int abc_action_bar_icon_vertical_padding_material = 1434;
        public static final int abc_action_bar_overflow_padding_end_material = 1435;
        public static final int abc_action_bar_overflow_padding_start_material = 1436;
        public static final int abc_action_bar_stacked_max_height = 1437;
        public static final int abc_action_bar_stacked_tab_max_width = 1438;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1439;
        public static final int abc_action_bar_subtitle_top_margin_material = 1440;
        public static final int abc_action_button_min_height_material = 1441;
        public static final int abc_action_button_min_width_material = 1442;
        public static final int abc_action_button_min_width_overflow_material = 1443;
        public static final int abc_alert_dialog_button_bar_height = 1444;
        public static final int abc_alert_dialog_button_dimen = 1445;
        public static final int abc_button_inset_horizontal_material = 1446;
        public static final int abc_button_inset_vertical_material = 1447;
        public static final int abc_button_padding_horizontal_material = 1448;
        public static final int abc_button_padding_vertical_material = 1449;
        public static final int abc_cascading_menus_min_smallest_width = 1450;
        public static final int abc_config_prefDialogWidth = 1451;
        public static final int abc_control_corner_material = 1452;
        public static final int abc_control_inset_material = 1453;
        public static final int abc_control_padding_material = 1454;
        public static final int abc_dialog_corner_radius_material = 1455;
        public static final int abc_dialog_fixed_height_major = 1456;
        public static final int abc_dialog_fixed_height_minor = 1457;
        public static final int abc_dialog_fixed_width_major = 1458;
        public static final int abc_dialog_fixed_width_minor = 1459;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1460;
        public static final int abc_dialog_list_padding_top_no_title = 1461;
        public static final int abc_dialog_min_width_major = 1462;
        public static final int abc_dialog_min_width_minor = 1463;
        public static final int abc_dialog_padding_material = 1464;
        public static final int abc_dialog_padding_top_material = 1465;
        public static final int abc_dialog_title_divider_material = 1466;
        public static final int abc_disabled_alpha_material_dark = 1467;
        public static final int abc_disabled_alpha_material_light = 1468;
        public static final int abc_dropdownitem_icon_width = 1469;
        public static final int abc_dropdownitem_text_padding_left = 1470;
        public static final int abc_dropdownitem_text_padding_right = 1471;
        public static final int abc_edit_text_inset_bottom_material = 1472;
        public static final int abc_edit_text_inset_horizontal_material = 1473;
        public static final int abc_edit_text_inset_top_material = 1474;
        public static final int abc_floating_window_z = 1475;
        public static final int abc_list_item_height_large_material = 1476;
        public static final int abc_list_item_height_material = 1477;
        public static final int abc_list_item_height_small_material = 1478;
        public static final int abc_list_item_padding_horizontal_material = 1479;
        public static final int abc_panel_menu_list_width = 1480;
        public static final int abc_progress_bar_height_material = 1481;
        public static final int abc_search_view_preferred_height = 1482;
        public static final int abc_search_view_preferred_width = 1483;
        public static final int abc_seekbar_track_background_height_material = 1484;
        public static final int abc_seekbar_track_progress_height_material = 1485;
        public static final int abc_select_dialog_padding_start_material = 1486;
        public static final int abc_star_big = 1487;
        public static final int abc_star_medium = 1488;
        public static final int abc_star_small = 1489;
        public static final int abc_switch_padding = 1490;
        public static final int abc_text_size_body_1_material = 1491;
        public static final int abc_text_size_body_2_material = 1492;
        public static final int abc_text_size_button_material = 1493;
        public static final int abc_text_size_caption_material = 1494;
        public static final int abc_text_size_display_1_material = 1495;
        public static final int abc_text_size_display_2_material = 1496;
        public static final int abc_text_size_display_3_material = 1497;
        public static final int abc_text_size_display_4_material = 1498;
        public static final int abc_text_size_headline_material = 1499;
        public static final int abc_text_size_large_material = 1500;
        public static final int abc_text_size_medium_material = 1501;
        public static final int abc_text_size_menu_header_material = 1502;
        public static final int abc_text_size_menu_material = 1503;
        public static final int abc_text_size_small_material = 1504;
        public static final int abc_text_size_subhead_material = 1505;
        public static final int abc_text_size_subtitle_material_toolbar = 1506;
        public static final int abc_text_size_title_material = 1507;
        public static final int abc_text_size_title_material_toolbar = 1508;
        public static final int action_bar_size = 1509;
        public static final int activity_horizontal_margin = 1510;
        public static final int activity_vertical_margin = 1511;
        public static final int appcompat_dialog_background_inset = 1512;
        public static final int basic_info_item_height = 1513;
        public static final int blur_alpha = 1514;
        /**
         * The cardview_ entries take 1515–1517; common_ follows from 1520 after chat_item_space
         * (1518) and clock_face_margin_start (1519).
         */
        public static final int cardview_compat_inset_shadow = 1515;
        public static final int cardview_default_elevation = 1516;
        public static final int cardview_default_radius = 1517;
        public static final int chat_item_space = 1518;
        public static final int clock_face_margin_start = 1519;
        public static final int common_divider_height = 1520;
        public static final int common_divider_width = 1521;
        public static final int common_header_bar_height = 1522;
        public static final int common_icon_height = 1523;
        public static final int common_icon_width = 1524;
        public static final int common_item_height = 1525;
        public static final int common_padding = 1526;
        public static final int common_section_header_height = 1527;
        public static final int compat_button_inset_horizontal_material = 1528;
        public static final int compat_button_inset_vertical_material = 1529;
        public static final int compat_button_padding_horizontal_material = 1530;
        public static final int compat_button_padding_vertical_material = 1531;
        public static final int compat_control_corner_material = 1532;
        public static final int compat_notification_large_icon_max_height = 1533;
        public static final int compat_notification_large_icon_max_width = 1534;
        public static final int content_font = 1535;
        public static final int def_height = 1536;
        public static final int default_corner_radius = 1537;
        public static final int default_dimension = 1538;
        public static final int default_shadow_radius = 1539;
        public static final int desc_font = 1540;
        public static final int design_appbar_elevation = 1541;
        public static final int design_bottom_navigation_active_item_max_width = 1542;
        public static final int design_bottom_navigation_active_item_min_width = 1543;
        public static final int design_bottom_navigation_active_text_size = 1544;
        public static final int design_bottom_navigation_elevation = 1545;
        public static final int design_bottom_navigation_height = 1546;
        public static final int design_bottom_navigation_icon_size = 1547;
        public static final int design_bottom_navigation_item_max_width = 1548;
        public static final int design_bottom_navigation_item_min_width = 1549;
        public static final int design_bottom_navigation_label_padding = 1550;
        public static final int design_bottom_navigation_margin = 1551;
        public static final int design_bottom_navigation_shadow_height = 1552;
        public static final int design_bottom_navigation_text_size = 1553;
        public static final int design_bottom_sheet_elevation = 1554;
        public static final int design_bottom_sheet_modal_elevation = 1555;
        public static final int design_bottom_sheet_peek_height_min = 1556;
        public static final int design_fab_border_width = 1557;
        public static final int design_fab_elevation = 1558;
        public static final int design_fab_image_size = 1559;
        public static final int design_fab_size_mini = 1560;
        public static final int design_fab_size_normal = 1561;
        public static final int design_fab_translation_z_hovered_focused = 1562;
        public static final int design_fab_translation_z_pressed = 1563;
        public static final int design_navigation_elevation = 1564;
        public static final int design_navigation_icon_padding = 1565;
        public static final int design_navigation_icon_size = 1566;
        public static final int design_navigation_item_horizontal_padding = 1567;
        public static final int design_navigation_item_icon_padding = 1568;
        public static final int design_navigation_max_width = 1569;
        public static final int design_navigation_padding_bottom = 1570;
        public static final int design_navigation_separator_vertical_padding = 1571;
        public static final int design_snackbar_action_inline_max_width = 1572;
        public static final int design_snackbar_action_text_color_alpha = 1573;
        public static final int design_snackbar_background_corner_radius = 1574;
        public static final int design_snackbar_elevation = 1575;
        public static final int design_snackbar_extra_spacing_horizontal = 1576;
        public static final int design_snackbar_max_width = 1577;
        public static final int design_snackbar_min_width = 1578;
        public static final int design_snackbar_padding_horizontal = 1579;
        public static final int design_snackbar_padding_vertical = 1580;
        public static final int design_snackbar_padding_vertical_2lines = 1581;
        public static final int design_snackbar_text_size = 1582;
        public static final int design_tab_max_width = 1583;
        public static final int design_tab_scrollable_min_width = 1584;
        public static final int design_tab_text_size = 1585;
        public static final int design_tab_text_size_2line = 1586;
        public static final int design_textinput_caption_translate_y = 1587;
        /**
         * The dimen_ entries sort by characters, not by the numbers in their names. dimen_10 is
         * 1588, while dimen_2 is 1594, after dimen_1px (1593) and before dimen_20 (1595), so the
         * digits in a name give no clue to its value.
         */
        public static final int dimen_10 = 1588;
        public static final int dimen_12 = 1589;
        public static final int dimen_15 = 1590;
        public static final int dimen_16 = 1591;
        public static final int dimen_18 = 1592;
        public static final int dimen_1px = 1593;
        public static final int dimen_2 = 1594;
        public static final int dimen_20 = 1595;
        public static final int dimen_30 = 1596;
        public static final int dimen_36 = 1597;
        public static final int dimen_4 = 1598;
        public static final int dimen_40 = 1599;
        public static final int dimen_44 = 1600;
        public static final int dimen_5 = 1601;
        public static final int dimen_6 = 1602;
        public static final int dimen_60 = 1603;
        public static final int dimen_62 = 1604;
        public static final int dimen_8 = 1605;
        public static final int disabled_alpha_material_dark = 1606;
        public static final int disabled_alpha_material_light = 1607;
        /**
         * dp_10 (1608), dp_4 (1609) and dp_40 (1610) follow the same character order.
         */
        public static final int dp_10 = 1608;
        public static final int dp_4 = 1609;
        public static final int dp_40 = 1610;
        public static final int fastscroll_default_thickness = 1611;
        public static final int fastscroll_margin = 1612;
        public static final int fastscroll_minimum_range = 1613;
        public static final int highlight_alpha_material_colored = 1614;
        public static final int highlight_alpha_material_dark = 1615;
        public static final int highlight_alpha_material_light = 1616;
        public static final int hint_alpha_material_dark = 1617;
        public static final int hint_alpha_material_light = 1618;
        public static final int hint_pressed_alpha_material_dark = 1619;
        public static final int hint_pressed_alpha_material_light = 1620;
        public static final int huge_font = 1621;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1622;
        public static final int item_touch_helper_swipe_escape_max_velocity = 1623;
        public static final int item_touch_helper_swipe_escape_velocity = 1624;
        public static final int large_font = 1625;
        public static final int left_margin = 1626;
        public static final int line_icon_size = 1627;
        /**
         * The login_ entries take 1628–1639 in name order; login_by_password_ comes before
         * login_bymobile_ because '_' sorts before 'm'.
         */
        public static final int login_button_corner_radius = 1628;
        public static final int login_button_height = 1629;
        public static final int login_by_password_margin_end = 1630;
        public static final int login_by_password_margin_start = 1631;
        public static final int login_by_password_tips_margin_top = 1632;
        public static final int login_bymobile_margin_bottom = 1633;
        public static final int login_byusername_margin_bottom = 1634;
        public static final int login_bywechat_margin_bottom = 1635;
        public static final int login_edittext_margin_start = 1636;
        public static final int login_margin_top = 1637;
        public static final int login_password_margin_top = 1638;
        public static final int login_username_margin_top = 1639;
        /**
         * The material_ entries take 1640–1674.
         */
        public static final int material_bottom_sheet_max_width = 1640;
        public static final int material_clock_display_padding = 1641;
        public static final int material_clock_face_margin_top = 1642;
        public static final int material_clock_hand_center_dot_radius = 1643;
        public static final int material_clock_hand_padding = 1644;
        public static final int material_clock_hand_stroke_width = 1645;
        public static final int material_clock_number_text_size = 1646;
        public static final int material_clock_period_toggle_height = 1647;
        public static final int material_clock_period_toggle_margin_left = 1648;
        public static final int material_clock_period_toggle_width = 1649;
        public static final int material_clock_size = 1650;
        public static final int material_cursor_inset_bottom = 1651;
        public static final int material_cursor_inset_top = 1652;
        public static final int material_cursor_width = 1653;
        public static final int material_emphasis_disabled = 1654;
        public static final int material_emphasis_high_type = 1655;
        public static final int material_emphasis_medium = 1656;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 1657;
        public static final int material_filled_edittext_font_1_3_padding_top = 1658;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 1659;
        public static final int material_filled_edittext_font_2_0_padding_top = 1660;
        public static final int material_font_1_3_box_collapsed_padding_top = 1661;
        public static final int material_font_2_0_box_collapsed_padding_top = 1662;
        public static final int material_helper_text_default_padding_top = 1663;
        public static final int material_helper_text_font_1_3_padding_horizontal = 1664;
        public static final int material_helper_text_font_1_3_padding_top = 1665;
        public static final int material_input_text_to_prefix_suffix_padding = 1666;
        public static final int material_text_view_test_line_height = 1667;
        public static final int material_text_view_test_line_height_override = 1668;
        public static final int material_textinput_default_width = 1669;
        public static final int material_textinput_max_width = 1670;
        public static final int material_textinput_min_width = 1671;
        public static final int material_time_picker_minimum_screen_height = 1672;
        public static final int material_time_picker_minimum_screen_width = 1673;
        public static final int material_timepicker_dialog_buttons_margin_top = 1674;
        /**
         * The mtrl_ entries run from 1675 to mtrl_calendar_days_of_week_height at 1729, the
         * highest dimen value.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 1675;
        public static final int mtrl_alert_dialog_background_inset_end = 1676;
        public static final int mtrl_alert_dialog_background_inset_start = 1677;
        public static final int mtrl_alert_dialog_background_inset_top = 1678;
        public static final int mtrl_alert_dialog_picker_background_inset = 1679;
        public static final int mtrl_badge_horizontal_edge_offset = 1680;
        public static final int mtrl_badge_long_text_horizontal_padding = 1681;
        public static final int mtrl_badge_radius = 1682;
        public static final int mtrl_badge_text_horizontal_edge_offset = 1683;
        public static final int mtrl_badge_text_size = 1684;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 1685;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 1686;
        public static final int mtrl_badge_with_text_radius = 1687;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1688;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 1689;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 1690;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1691;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1692;
        public static final int mtrl_bottomappbar_height = 1693;
        public static final int mtrl_btn_corner_radius = 1694;
        public static final int mtrl_btn_dialog_btn_min_width = 1695;
        public static final int mtrl_btn_disabled_elevation = 1696;
        public static final int mtrl_btn_disabled_z = 1697;
        public static final int mtrl_btn_elevation = 1698;
        public static final int mtrl_btn_focused_z = 1699;
        public static final int mtrl_btn_hovered_z = 1700;
        public static final int mtrl_btn_icon_btn_padding_left = 1701;
        public static final int mtrl_btn_icon_padding = 1702;
        public static final int mtrl_btn_inset = 1703;
        public static final int mtrl_btn_letter_spacing = 1704;
        public static final int mtrl_btn_max_width = 1705;
        public static final int mtrl_btn_padding_bottom = 1706;
        public static final int mtrl_btn_padding_left = 1707;
        public static final int mtrl_btn_padding_right = 1708;
        public static final int mtrl_btn_padding_top = 1709;
        public static final int mtrl_btn_pressed_z = 1710;
        public static final int mtrl_btn_snackbar_margin_horizontal = 1711;
        public static final int mtrl_btn_stroke_size = 1712;
        public static final int mtrl_btn_text_btn_icon_padding = 1713;
        public static final int mtrl_btn_text_btn_padding_left = 1714;
        public static final int mtrl_btn_text_btn_padding_right = 1715;
        public static final int mtrl_btn_text_size = 1716;
        public static final int mtrl_btn_z = 1717;
        public static final int mtrl_calendar_action_confirm_button_min_width = 1718;
        public static final int mtrl_calendar_action_height = 1719;
        public static final int mtrl_calendar_action_padding = 1720;
        public static final int mtrl_calendar_bottom_padding = 1721;
        public static final int mtrl_calendar_content_padding = 1722;
        public static final int mtrl_calendar_day_corner = 1723;
        public static final int mtrl_calendar_day_height = 1724;
        public static final int mtrl_calendar_day_horizontal_padding = 1725;
        public static final int mtrl_calendar_day_today_stroke = 1726;
        public static final int mtrl_calendar_day_vertical_padding = 1727;
        public static final int mtrl_calendar_day_width = 1728;
        public static final int mtrl_calendar_days_of_week_height = 1729;
    }
    /**
     * Anim constants run from 1 to 50, one per entry in name order, and are the lowest values in
     * R2.
     */
    public static final class anim {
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
        /**
         * alpha_one2zero (13) comes before alpha_zero2one (14) because 'o' sorts before 'z'.
         */
        public static final int alpha_one2zero = 13;
        public static final int alpha_zero2one = 14;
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
        /**
         * left_100_percent_in (35) precedes left_in (37) because '1' sorts before 'i'. The right_
         * entries repeat this at 43–47, with right_30_percent_out at 45 between the 100 names and
         * the plain ones.
         */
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
        public static final int top_out = 50;
    }
    /**
     * Array holds a single constant, phone_number_area_code = 51, one above the last anim value.
     */
    public static final class array {
        public static final int phone_number_area_code = 51;
    }
    /**
     * Attr constants run from 705 to 1145, one per entry in listed order with no gaps, so each
     * value is 705 plus the entry's distance from materialCardViewStyle.
     */
    public static final class attr {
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
        /**
         * attr.maxHeight is 715; styleable has its own Layout_maxHeight (0x19f3) and
         * MaxHeightRecyclerView_maxHeight (0x1a5d), with values that are not tied to this one.
         */
        public static final int maxHeight = 715;
        public static final int maxImageSize = 716;
        public static final int maxLines = 717;
        public static final int maxVelocity = 718;
        public static final int maxWidth = 719;
        /**
         * max_select (720) follows maxWidth (719) because 'W' sorts before '_'.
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
        /**
         * motionTarget (761) precedes motion_postLayoutCollision (762) because 'T' sorts before
         * '_'.
         */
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
        /**
         * The sl_ names take 895–899 here and 0x1b4a–0x1b4e as ShadowLayout_ entries in styleable;
         * the two sets are independent constants.
         */
        public static final int sl_cornerRadius = 895;
        public static final int sl_dx = 896;
        public static final int sl_dy = 897;
        public static final int sl_shadowColor = 898;
        public static final int sl_shadowRadius = 899;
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
         * start_text (924) follows startIconTintMode (923) because uppercase 'I' sorts before '_'.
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
        /**
         * thumb_image (1042) follows thumbTintMode (1041) because 'T' sorts before '_'.
         */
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
        public static final int titleTxt = 1066;
        public static final int toolbarId = 1067;
        public static final int toolbarNavigationButtonStyle = 1068;
        public static final int toolbarStyle = 1069;
        public static final int tooltipForegroundColor = 1070;
        public static final int tooltipFrameBackground = 1071;
        public static final int tooltipStyle = 1072;
        public static final int tooltipText = 1073;
        /**
         * top_left (1074) follows tooltipText (1073) because 'too' sorts before 'top'.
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
         * unSelectedColor (1099) and unSelectedRaduis (1100) come before unitHeight (1101) because
         * 'S' sorts before 'i'.
         */
        public static final int unSelectedColor = 1099;
        public static final int unSelectedRaduis = 1100;
        public static final int unitHeight = 1101;
        public static final int upDuration = 1102;
        public static final int useCompatPadding = 1103;
        public static final int useMaterialThemeColors = 1104;
        /**
         * value (1105), value_text (1106) and values (1107): the name that is a prefix comes
         * first, and '_' sorts before 's'.
         */
        public static final int value = 1105;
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
        /**
         * The ten zxing_ attrs take 1136–1145, the highest attr values.
         */
        public static final int zxing_framing_rect_height = 1136;
        public static final int zxing_framing_rect_width = 1137;
        public static final int zxing_possible_result_points = 1138;
        public static final int zxing_preview_scaling_strategy = 1139;
        public static final int zxing_result_view = 1140;
        public static final int zxing_scanner_layout = 1141;
        public static final int zxing_use_texture_view = 1142;
        public static final int zxing_viewfinder_laser = 1143;
        public static final int zxing_viewfinder_laser_visibility = 1144;
        public static final int zxing_viewfinder_mask = 1145;
    }
}
