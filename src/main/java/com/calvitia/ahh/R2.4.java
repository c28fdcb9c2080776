package com.calvitia.ahh;

/**
 * Holder for int constants grouped by nested class. Every field is static final and set from an
 * int literal, so each is a compile-time constant expression. That means each one can be used as
 * an annotation value or a switch case label. Java copies such constants into the class files of
 * the code that reads them. If a value here changes, every class that uses it must be recompiled,
 * or it keeps the old number.
 */
public final class R2 {

    /**
     * Each constant here must keep a value that no other field in this class shares. A lookup or
     * switch keyed on these ints cannot tell two equal entries apart, and javac rejects duplicate
     * case labels. The values are not one unbroken run: for example 4846 is followed by 4849, and
     * 5121 by 5199. Never work out an id by adding to or subtracting from a neighbour.
     */
    public static final class style {
        public static final int Base_V21_Theme_AppCompat_Light = 4841;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4842;
        public static final int Base_V21_Theme_MaterialComponents = 4843;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 4844;
        public static final int Base_V21_Theme_MaterialComponents_Light = 4845;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 4846;
        /**
         * The value jumps here from 4846 to 4849. Entries are not numbered one after another in
         * file order, so reading the next value off the previous line gives the wrong number.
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
         * The lines are in plain ASCII order of their names. In ASCII, an uppercase letter sorts
         * before '_' (0x5F), so "ThemeOverlay" is listed before "Theme_". The values follow a
         * different order. This entry is 4862, yet it sits above Base_V7_Theme_AppCompat (4858)
         * through Base_V7_Theme_AppCompat_Light_Dialog (4861). A new entry must be placed by name,
         * and its number must be checked against the whole list, not against nearby lines.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4862;
        public static final int Base_V7_Theme_AppCompat = 4858;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4859;
        public static final int Base_V7_Theme_AppCompat_Light = 4860;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4861;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4863;
        public static final int Base_V7_Widget_AppCompat_EditText = 4864;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4865;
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
         * The same ordering split as above applies here. In ASCII, "ButtonBar" sorts before
         * "Button_", so this 4883 line comes ahead of Button_Borderless through Button_Small (4878
         * to 4882). The numbering, by contrast, continues straight on from 4882 to 4883.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 4883;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4884;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4878;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4879;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4880;
        public static final int Base_Widget_AppCompat_Button_Colored = 4881;
        public static final int Base_Widget_AppCompat_Button_Small = 4882;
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
        public static final int CardView = 4938;
        public static final int CardView_Dark = 4939;
        public static final int CardView_Light = 4940;
        public static final int Dexter_Internal_Theme_Transparent = 4941;
        public static final int EmptyTheme = 4942;
        public static final int LightDialog = 4943;
        public static final int LightProgressDialog = 4944;
        public static final int MainActTheme = 4945;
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
        public static final int MixChatActTheme = 4966;
        public static final int MyDialogStyle = 4967;
        public static final int OneMatch = 4968;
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
        public static final int SearchUserActStyle = 5000;
        /**
         * This block (5007 to 5021) is listed before ShapeAppearance_MaterialComponents (5001 to
         * 5006), because "ShapeAppearanceO" sorts before "ShapeAppearance_". Here the numbers
         * count up from 5001 in the lower block first. A value placed between 5006 and 5007 would
         * therefore land textually far below this line.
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
        public static final int ShapeAppearance_MaterialComponents = 5001;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 5002;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 5003;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 5004;
        public static final int ShapeAppearance_MaterialComponents_Test = 5005;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 5006;
        /**
         * TestStyle* and TestTheme* (5027 to 5032) come before Test_* (5022 to 5026) for the same
         * ASCII reason. The numeric order here is the reverse of the file order: all the Test_
         * values are lower.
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
         * From here on, TextAppearance_* entries run in unbroken steps of one, from 5033 up to
         * 5121. A rename that moves an entry to a different sorted position leaves its number
         * where it was. Only the value is what callers rely on, not the line's position.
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
         * At 5247, this is the highest value shown. It is listed above ThemeOverlay_AppCompat
         * (5199) only because 'C' sorts before '_'. It does not continue the 5199 to 5209 run
         * below. Anything that treats the ThemeOverlay_* ids as one contiguous range must not
         * assume this entry falls inside it.
         */
        public static final int ThemeOverlayColorAccentRed = 5247;
        /**
         * The numbering restarts at 5199, after TextAppearance_Widget_AppCompat_Toolbar_Title at
         * 5121. ThemeOverlay_AppCompat through ThemeOverlay_MaterialComponents then count up by
         * one, from 5199 to 5209.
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
}
