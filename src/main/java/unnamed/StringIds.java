/*
 * Holds int ids for text, one per name. BudgetSaveClickListener passes
 * validation_sale_paymentAmount_required to Toast.makeText, which resolves the id through the
 * context's resources and throws Resources.NotFoundException if no string carries it. The values
 * run from 2131099648 to 2131099775, no two alike, and apart from app_name and the import pair
 * they rise by one in declaration order. Several names also appear in ViewIds or LayoutIds with
 * other values, so the class prefix, not the name alone, picks the id. As compile-time constants
 * they are copied into each caller when it is built.
 */
package unnamed;

public final class StringIds {

    /**
     * Declared first, but this is the highest value in the class; the run below starts at
     * 2131099648.
     */
    public static final int app_name = 2131099775;

    public static final int addOperationWidgetLabel = 2131099648;
    public static final int historyWidgetLabel = 2131099649;
    /**
     * addSale and editSale share their names with ViewIds constants whose values are 2131034251
     * and 2131034271.
     */
    public static final int addSale = 2131099650;
    public static final int editSale = 2131099651;

    /**
     * Menu labels come in pairs of a full and a condensed form, each condensed id one above its
     * full id.
     */
    public static final int simple_menu_condensed = 2131099652;
    public static final int fancy_menu_name = 2131099653;
    public static final int fancy_menu_condensed = 2131099654;

    /**
     * For example, expand_all_menu is 2131099655 and expand_all_condensed is 2131099656.
     */
    public static final int expand_all_menu = 2131099655;
    public static final int expand_all_condensed = 2131099656;
    public static final int collapsible_menu_enable = 2131099657;
    public static final int collapsible_condensed_enable = 2131099658;
    public static final int collapsible_menu_disable = 2131099659;
    public static final int collapsible_condensed_disable = 2131099660;
    public static final int collapse_all_menu = 2131099661;
    public static final int collapse_all_condesed = 2131099662;
    public static final int expand_menu = 2131099663;
    public static final int expand_menu_condensed = 2131099664;
    public static final int delete_menu = 2131099665;
    public static final int delete_menu_condensed = 2131099666;

    public static final int categoryTree = 2131099667;
    /**
     * addCategory and editCategory also exist in ViewIds, where they hold 2131034252 and
     * 2131034253.
     */
    public static final int addCategory = 2131099668;
    public static final int editCategory = 2131099669;
    public static final int confirm = 2131099670;
    /**
     * The removal confirmations for categories and sales sit next to each other, followed by the
     * yes and no answers.
     */
    public static final int confirmRemoveCategoryMessage = 2131099671;
    public static final int confirmRemoveSaleMessage = 2131099672;
    public static final int yes = 2131099673;
    public static final int no = 2131099674;

    /**
     * The twelve month names hold consecutive values, so january plus 11 gives december's
     * 2131099686; code that relies on this breaks if a month is inserted or reordered.
     */
    public static final int january = 2131099675;
    public static final int february = 2131099676;
    public static final int march = 2131099677;
    public static final int april = 2131099678;
    public static final int may = 2131099679;
    public static final int june = 2131099680;
    public static final int july = 2131099681;
    public static final int august = 2131099682;
    public static final int september = 2131099683;
    public static final int october = 2131099684;
    public static final int november = 2131099685;
    public static final int december = 2131099686;
    public static final int budget = 2131099687;
    public static final int salesHistory = 2131099688;
    public static final int categoryName = 2131099689;
    public static final int categoryParent = 2131099690;
    /**
     * buttonSave and buttonCancel also exist in ViewIds as 2131034170 and 2131034171, so mixing
     * the two classes passes an id of the wrong kind.
     */
    public static final int buttonSave = 2131099691;
    public static final int buttonCancel = 2131099692;
    public static final int saleDate = 2131099693;
    public static final int saleTitle = 2131099694;
    public static final int saleAmonut = 2131099695;
    public static final int saleCategory = 2131099696;
    /**
     * categoryTypeExpense and categoryTypeIncome repeat names from ViewIds, where they are
     * 2131034168 and 2131034169.
     */
    public static final int categoryTypeExpense = 2131099697;
    public static final int categoryTypeIncome = 2131099698;
    /**
     * removeCategory also appears in ViewIds as 2131034254.
     */
    public static final int removeCategory = 2131099699;
    public static final int setBudgetForCategory = 2131099700;

    /**
     * Four summary ids in a row, 2131099701 to 2131099704.
     */
    public static final int summary = 2131099701;
    public static final int expenses = 2131099702;
    public static final int income = 2131099703;
    public static final int summaryBilans = 2131099704;

    /**
     * viewCategoryHistory also exists in ViewIds with the value 2131034256.
     */
    public static final int viewCategoryHistory = 2131099705;
    public static final int changeCurrentMonth = 2131099706;
    public static final int previousCurrentMonth = 2131099707;
    public static final int nextCurrentMonth = 2131099708;
    /**
     * Its name differs from ViewIds.bBudgetForAllMonths, so a search by one name does not find the
     * other.
     */
    public static final int bBudgetFormAllMonths = 2131099709;

    public static final int amount = 2131099710;
    public static final int buttonOk = 2131099711;
    public static final int about = 2131099712;
    /**
     * Six date-step ids from 2131099713 to 2131099718, rising in inc/dec pairs for date, month and
     * year; incDate and decDate also exist in ViewIds with other values.
     */
    public static final int incDate = 2131099713;
    public static final int decDate = 2131099714;
    public static final int incMonth = 2131099715;
    public static final int decMonth = 2131099716;
    public static final int incYear = 2131099717;
    public static final int decYear = 2131099718;
    public static final int close = 2131099719;
    public static final int summaryReal = 2131099720;
    public static final int summaryBudget = 2131099721;
    /**
     * selectMonthOK and selectMonthCancel also appear in ViewIds as 2131034244 and 2131034245.
     */
    public static final int selectMonthOK = 2131099722;
    public static final int selectMonthCancel = 2131099723;
    public static final int selectMonthTitle = 2131099724;
    public static final int removeCategoryIsNotEmpty = 2131099725;
    public static final int loading = 2131099726;
    public static final int pleaseWait = 2131099727;
    public static final int loading_data_message = 2131099728;
    /**
     * Five confirmation ids in a row: sale add and edit, category add and edit, then budget.
     */
    public static final int confirm_sale_add_save = 2131099729;
    public static final int confirm_sale_edit_save = 2131099730;
    public static final int confirm_category_add_save = 2131099731;
    public static final int confirm_category_edit_save = 2131099732;
    public static final int confirm_budget_save = 2131099733;
    /**
     * export_data also exists in LayoutIds as 2130903048.
     */
    public static final int export_data = 2131099734;
    public static final int import_data = 2131099735;
    public static final int fileName = 2131099736;
    public static final int selectFile = 2131099737;
    public static final int fileDirUp = 2131099738;
    public static final int export_executed = 2131099739;
    public static final int export_in_progress = 2131099740;
    /**
     * These two are declared in reverse value order: import_in_progress is 2131099742 and
     * import_executed is 2131099741, so declaration order cannot be used to infer either value.
     */
    public static final int import_in_progress = 2131099742;
    public static final int import_executed = 2131099741;
    /**
     * bBuyProVersion and bNoThanks share their names with ViewIds constants holding 2131034199 and
     * 2131034200.
     */
    public static final int onlyProVersion = 2131099743;
    public static final int bBuyProVersion = 2131099744;
    public static final int bNoThanks = 2131099745;
    public static final int onlyProVersionTitle = 2131099746;
    /**
     * currency and dateFormat are adjacent, 2131099747 and 2131099748.
     */
    public static final int currency = 2131099747;
    public static final int dateFormat = 2131099748;
    public static final int settings = 2131099749;

    /**
     * Seventeen defaultCategories ids with consecutive values from 2131099750 to 2131099766.
     */
    public static final int defaultCategories_incomes = 2131099750;
    public static final int defaultCategories_work = 2131099751;
    public static final int defaultCategories_others = 2131099752;
    public static final int defaultCategories_home = 2131099753;
    public static final int defaultCategories_gas = 2131099754;
    public static final int defaultCategories_security = 2131099755;
    public static final int defaultCategories_bills = 2131099756;
    public static final int defaultCategories_car = 2131099757;
    public static final int defaultCategories_fuel = 2131099758;
    public static final int defaultCategories_repairs = 2131099759;
    public static final int defaultCategories_insurance = 2131099760;
    public static final int defaultCategories_life = 2131099761;
    public static final int defaultCategories_food = 2131099762;
    public static final int defaultCategories_clothes = 2131099763;
    public static final int defaultCategories_telecommunication = 2131099764;
    public static final int defaultCategories_phones = 2131099765;
    public static final int defaultCategories_internet = 2131099766;

    /**
     * Four validation ids, 2131099767 to 2131099770.
     */
    public static final int validation_sale_paymentTitile_required = 2131099767;
    /**
     * BudgetSaveClickListener shows this id in a toast when saving throws NumberFormatException,
     * for example for an amount of ".".
     */
    public static final int validation_sale_paymentAmount_required = 2131099768;
    public static final int validation_category_name_required = 2131099769;
    public static final int validation_changeCurrentMonth_year_required = 2131099770;

    /**
     * welcome also exists in LayoutIds, where it is 2130903061.
     */
    public static final int welcome = 2131099771;

    /**
     * Three change-log ids, 2131099772 to 2131099774, directly below app_name's 2131099775.
     */
    public static final int changelogmenu = 2131099772;
    public static final int changeLogTitle = 2131099773;
    public static final int changeLog = 2131099774;
}
