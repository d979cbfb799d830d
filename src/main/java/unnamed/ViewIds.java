/*
 * Holds int ids, one per name, grouped by name prefix. The 161 values fill 2131034112 to
 * 2131034272 with none repeated, and most rise by one in declaration order;
 * category_tree_view_main_layout and imageView1 are the exceptions. Many names repeat names in
 * StringIds or LayoutIds with other values, so reaching for the wrong class yields a different id.
 * Like the other id classes, these constants are copied into callers at compile time, so a changed
 * value needs those callers rebuilt.
 */
package unnamed;

public final class ViewIds {

    /**
     * Declared first, but its value 2131034174 falls between usage and mainTreeView, so this list
     * is not sorted by value.
     */
    public static final int category_tree_view_main_layout = 2131034174;
    /**
     * Twelve ids, top through clip_horizontal, hold the consecutive values 2131034112 to
     * 2131034123.
     */
    public static final int top = 2131034112;
    public static final int bottom = 2131034113;
    public static final int left = 2131034114;
    public static final int right = 2131034115;
    public static final int center_vertical = 2131034116;
    public static final int fill_vertical = 2131034117;
    public static final int center_horizontal = 2131034118;
    public static final int fill_horizontal = 2131034119;
    public static final int center = 2131034120;
    public static final int fill = 2131034121;
    public static final int clip_vertical = 2131034122;
    public static final int clip_horizontal = 2131034123;
    public static final int add_operation_widget_layout = 2131034124;
    public static final int scrollView1 = 2131034126;
    public static final int linearLayout3 = 2131034127;
    /**
     * imageView1 is 2131034125, one below scrollView1, even though it is declared after
     * scrollView1 and linearLayout3.
     */
    public static final int imageView1 = 2131034125;
    /**
     * tableLayoutYear is followed by month ids in value order, from 2131034129 to 2131034158.
     */
    public static final int tableLayoutYear = 2131034128;
    /**
     * Row ids exist only for January, March, May, July, September and November. Each row id is
     * followed by the label and edit ids of two months: trMarch 2131034134, then tvMarch, edMarch,
     * tvApril and edApril at 135 to 138.
     */
    public static final int trJanuary = 2131034129;
    public static final int tvJanuary = 2131034130;
    /**
     * Because of the row ids, the gap between month edit ids is not fixed. edJanuary to edFebruary
     * is 2 (2131034131 to 2131034133), while edFebruary to edMarch is 3 (2131034133 to
     * 2131034136), so one month's id cannot be computed from another by a constant step.
     */
    public static final int edJanuary = 2131034131;
    public static final int tvFebruary = 2131034132;
    public static final int edFebruary = 2131034133;
    public static final int trMarch = 2131034134;
    public static final int tvMarch = 2131034135;
    public static final int edMarch = 2131034136;
    public static final int tvApril = 2131034137;
    public static final int edApril = 2131034138;
    public static final int trMay = 2131034139;
    public static final int tvMay = 2131034140;
    public static final int edMay = 2131034141;
    public static final int tvJune = 2131034142;
    public static final int edJune = 2131034143;
    public static final int trJuly = 2131034144;
    public static final int tvJuly = 2131034145;
    public static final int edJuly = 2131034146;
    public static final int tvAugust = 2131034147;
    public static final int edAugust = 2131034148;
    public static final int trSeptember = 2131034149;
    public static final int tvSeptember = 2131034150;
    public static final int edSeptember = 2131034151;
    public static final int tvOctober = 2131034152;
    public static final int edOctober = 2131034153;
    public static final int trNovember = 2131034154;
    public static final int tvNovember = 2131034155;
    public static final int edNovember = 2131034156;
    public static final int tvDecember = 2131034157;
    public static final int edDecember = 2131034158;
    public static final int linearLayout1 = 2131034159;
    /**
     * bBudgetSave, bBudgetForAllMonths and bBudgetCancel are consecutive, 2131034160 to
     * 2131034162.
     */
    public static final int bBudgetSave = 2131034160;
    public static final int bBudgetForAllMonths = 2131034161;
    public static final int bBudgetCancel = 2131034162;
    /**
     * Category form ids run from 2131034163 to 2131034171.
     */
    public static final int tvCategoryName = 2131034163;
    public static final int edCategoryName = 2131034164;
    public static final int tvCategoryParent = 2131034165;
    public static final int sCategoryParent = 2131034166;
    public static final int categoryType = 2131034167;
    /**
     * categoryTypeExpense and categoryTypeIncome are 2131034168 and 2131034169 here but 2131099697
     * and 2131099698 in StringIds.
     */
    public static final int categoryTypeExpense = 2131034168;
    public static final int categoryTypeIncome = 2131034169;
    /**
     * buttonSave is 2131034170 here but 2131099691 in StringIds; the same split holds for
     * buttonCancel.
     */
    public static final int buttonSave = 2131034170;
    public static final int buttonCancel = 2131034171;
    public static final int demo_list_item_description = 2131034172;
    public static final int usage = 2131034173;
    /**
     * mainTreeView is 2131034175, one above category_tree_view_main_layout's 2131034174.
     */
    public static final int mainTreeView = 2131034175;
    public static final int ivGreenLine = 2131034176;
    public static final int tableLayout1 = 2131034177;
    public static final int llAdvertising = 2131034178;
    /**
     * Summary ids run from tr1 at 2131034179 to tvSummaryBudgetBilans2 at 2131034194, with tb3,
     * tr4 and tb5 at 182, 187 and 191 between their groups.
     */
    public static final int tr1 = 2131034179;
    public static final int tvSummary = 2131034180;
    public static final int tvCurrentMonth = 2131034181;
    public static final int tb3 = 2131034182;
    public static final int tvExpensess = 2131034183;
    public static final int tvSummaryExpenses = 2131034184;
    public static final int slash = 2131034185;
    public static final int tvSummaryBudgetExpenses = 2131034186;
    public static final int tr4 = 2131034187;
    public static final int tvIncome = 2131034188;
    public static final int tvSummaryIncomes = 2131034189;
    public static final int tvSummaryBudgetIncomes = 2131034190;
    public static final int tb5 = 2131034191;
    public static final int tvSummaryBilans1 = 2131034192;
    public static final int tvSummaryBilans2 = 2131034193;
    public static final int tvSummaryBudgetBilans2 = 2131034194;
    /**
     * svChangeLog, bClose, tvChangeLog and tvMessage hold the consecutive values 2131034195 to
     * 2131034198.
     */
    public static final int svChangeLog = 2131034195;
    public static final int bClose = 2131034196;
    public static final int tvChangeLog = 2131034197;
    public static final int tvMessage = 2131034198;
    /**
     * bBuyProVersion and bNoThanks repeat StringIds names, where they hold 2131099744 and
     * 2131099745.
     */
    public static final int bBuyProVersion = 2131034199;
    public static final int bNoThanks = 2131034200;
    /**
     * File-related ids run from etFileName at 2131034201 to tvSize at 2131034207.
     */
    public static final int etFileName = 2131034201;
    public static final int bFileSelect = 2131034202;
    public static final int linearLayout12 = 2131034203;
    public static final int bExport = 2131034204;
    public static final int bCancel = 2131034205;
    public static final int tvFileName = 2131034206;
    public static final int tvSize = 2131034207;
    public static final int history_widget_layout = 2131034208;
    public static final int etNumber = 2131034209;
    /**
     * tvCurrentDir, bUp and lvDir are consecutive, 2131034210 to 2131034212.
     */
    public static final int tvCurrentDir = 2131034210;
    public static final int bUp = 2131034211;
    public static final int lvDir = 2131034212;
    public static final int textView1 = 2131034213;
    /**
     * The two spinners spParametersCurrency and spParametersDateFormat alternate with textView1
     * and textView2, 2131034213 to 2131034216.
     */
    public static final int spParametersCurrency = 2131034214;
    public static final int textView2 = 2131034215;
    public static final int spParametersDateFormat = 2131034216;
    public static final int linearLayout2 = 2131034217;
    /**
     * decDate and incDate flank paymentDate at 2131034218 and 2131034220; StringIds holds other
     * values under the same two names.
     */
    public static final int decDate = 2131034218;
    public static final int paymentDate = 2131034219;
    public static final int incDate = 2131034220;
    public static final int textView3 = 2131034221;
    public static final int paymentAmount = 2131034222;
    public static final int paymentTitle = 2131034223;
    public static final int textView4 = 2131034224;
    public static final int paymentCategory = 2131034225;
    /**
     * saveSaleButton and cancelSaleButton are 2131034226 and 2131034227.
     */
    public static final int saveSaleButton = 2131034226;
    public static final int cancelSaleButton = 2131034227;
    public static final int lvSalesHistory = 2131034228;
    public static final int tableLayout12 = 2131034229;
    public static final int tableRow2 = 2131034230;
    /**
     * tvDate, tvOperationName, tvCategoryPath and tvAmount are not consecutive, because
     * linearLayout4 sits at 2131034234 before tvAmount at 2131034235.
     */
    public static final int tvDate = 2131034231;
    public static final int tvOperationName = 2131034232;
    public static final int tvCategoryPath = 2131034233;
    public static final int linearLayout4 = 2131034234;
    public static final int tvAmount = 2131034235;
    public static final int bOk = 2131034236;
    /**
     * Month-selection ids run from bSelectMonthDecMonth at 2131034237 to selectMonthCancel at
     * 2131034245; selectMonthOK and selectMonthCancel also exist in StringIds.
     */
    public static final int bSelectMonthDecMonth = 2131034237;
    public static final int spMonth = 2131034238;
    public static final int bSelectMonthIncMonth = 2131034239;
    public static final int linearLayout11 = 2131034240;
    public static final int bSelectMonthDecYear = 2131034241;
    public static final int etYear = 2131034242;
    public static final int bSelectMonthIncYear = 2131034243;
    public static final int selectMonthOK = 2131034244;
    public static final int selectMonthCancel = 2131034245;
    /**
     * Three treeview_list_item ids, 2131034246 to 2131034248.
     */
    public static final int treeview_list_item_image_layout = 2131034246;
    public static final int treeview_list_item_image = 2131034247;
    public static final int treeview_list_item_frame = 2131034248;
    public static final int svAbout = 2131034249;
    public static final int tvWelcome = 2131034250;
    /**
     * addSale, addCategory, editCategory, removeCategory and viewCategoryHistory share names with
     * StringIds constants of other values.
     */
    public static final int addSale = 2131034251;
    public static final int addCategory = 2131034252;
    public static final int editCategory = 2131034253;
    public static final int removeCategory = 2131034254;
    public static final int setBudget = 2131034255;
    public static final int viewCategoryHistory = 2131034256;
    /**
     * Ten categoryTreeOptionMenu ids hold the consecutive values 2131034257 to 2131034266, from
     * salesHistory to about.
     */
    public static final int categoryTreeOptionMenu_salesHistory = 2131034257;
    public static final int categoryTreeOptionMenu_changeCurrentMonth = 2131034258;
    public static final int categoryTreeOptionMenu_previousCurrentMonth = 2131034259;
    public static final int categoryTreeOptionMenu_nextCurrentMonth = 2131034260;
    public static final int categoryTreeOptionMenu_addCategory = 2131034261;
    public static final int categoryTreeOptionMenu_export = 2131034262;
    public static final int categoryTreeOptionMenu_import = 2131034263;
    public static final int categoryTreeOptionMenu_settings = 2131034264;
    public static final int categoryTreeOptionMenu_changelog = 2131034265;
    public static final int categoryTreeOptionMenu_about = 2131034266;
    /**
     * Four context_menu ids, 2131034267 to 2131034270.
     */
    public static final int context_menu_expand_all = 2131034267;
    public static final int context_menu_expand_item = 2131034268;
    public static final int context_menu_collapse = 2131034269;
    public static final int context_menu_delete = 2131034270;
    /**
     * editSale is 2131034271 here but 2131099651 in StringIds; removeSae at 2131034272 is the
     * highest value in the class.
     */
    public static final int editSale = 2131034271;
    public static final int removeSae = 2131034272;
}
