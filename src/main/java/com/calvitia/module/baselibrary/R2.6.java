package com.calvitia.module.baselibrary;

/**
 * Holds only compile-time constants, so the class is final and has nothing to construct or extend.
 * Because each field is a static final int with a literal value, the compiler copies the number
 * into every class that reads it. Changing a value here does nothing for already compiled callers
 * until they are rebuilt.
 */
public final class R2 {

/**
 * Nested holder for style constants, reached as R2.style.NAME. The values are literal constant
 * expressions, so they may appear where Java demands a constant, such as annotation attributes and
 * switch case labels. Turning any of them into a computed or non-final value would break such uses
 * at compile time.
 */
public static final class style {
        /**
         * This block runs from 3617 to 3670 and is declared before the block that starts at 3380.
         * It is the tail of the numeric sequence: the last field in the class,
         * TextAppearance_Design_Tab, is 3616, and this entry follows it at 3617. Declaration order
         * here is neither alphabetical nor numeric, so code must never depend on the order of the
         * fields.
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
         * The name differs from the ThemeOverlay_ entries only by a missing underscore. Under
         * Java's ordering it still sorts before them, and it takes 3638 in the middle of the run.
         * Renaming it would not shift any of the numbers around it, since each value is written
         * out literally.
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
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3670;
        /**
         * The lowest value in the class is 3380, and it is set here. Counting 3380 to 3616 gives
         * 237 fields, and 3617 to 3670 gives 54, for 291 in all. That matches the 291
         * declarations, so every integer from 3380 to 3670 is used exactly once, with no gaps and
         * no repeats.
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
         * Entries with no framework-style prefix share the same counter as the rest, so their
         * values are just positions in the run. Adding or removing a field here would require
         * renumbering everything after it to keep the run gap-free. Existing callers keep the old
         * inlined numbers until they are recompiled.
         */
        public static final int CardView = 3453;
        public static final int CardView_Dark = 3454;
        public static final int CardView_Light = 3455;
        public static final int Dexter_Internal_Theme_Transparent = 3456;
        public static final int EmptyTheme = 3457;
        public static final int LightDialog = 3458;
        public static final int LightProgressDialog = 3459;
        public static final int MainActTheme = 3460;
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
         * The Test_ and Test-prefixed styles get ordinary values in the same range as the rest.
         * Nothing in this class keeps them apart from the others.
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
        /**
         * This is the last declared field and the top of the lower block, at 3616. A new style
         * appended after it must not reuse any value from 3380 to 3670. Two equal constants would
         * compile here but clash as duplicate labels in any switch over these values, and
         * annotation lookups keyed by value could not tell them apart.
         */
        public static final int TextAppearance_Design_Tab = 3616;
    }
}
