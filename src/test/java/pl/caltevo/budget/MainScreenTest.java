/*
 * Robolectric tests of the main category tree screen: first start, expanding rows,
 * spent-against-budget bars, monthly totals, month steps by menu, picker and swipe, the change
 * log, about and import dialogs, the options menu and generated data. Most tests seed rows through
 * Data, call startMain, and read the shown year and month back from the BudgetApplication.
 * Start.finishLoading is called after each action that reloads data, before any view is read.
 */
package pl.caltevo.budget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import pl.caltevo.budget.core.activity.categories.AddCategoryActivity;
import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;
import pl.caltevo.budget.core.activity.exportData.ExportDataActivity;
import pl.caltevo.budget.core.activity.parameters.ParametersActivity;
import pl.caltevo.budget.core.activity.sale.AddSaleActivity;
import pl.caltevo.budget.core.activity.sale.SaleHistoryActivity;
import pl.caltevo.budget.core.database.DatabaseHelper;
import pl.caltevo.widget.SelectMonthPicker;
import unnamed.ParameterManager;
import unnamed.Sale;
import unnamed.SaleManager;
import unnamed.ViewIds;

public class MainScreenTest extends AppTest {

    /**
     * The application object holds the year and month the screen shows; tests set and read them
     * through it.
     */
    private BudgetApplication app() {
        return (BudgetApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Expected month header: a leading space, the full month name and the year, with a 1-based
     * month, e.g. (2020, 6) gives " June 2020" in an English locale.
     */
    private static String title(int year, int month) {
        return " " + new SimpleDateFormat("MMMMM yyyy").format(new GregorianCalendar(year, month - 1, 1).getTime());
    }

    @Test
    public void firstStartSeedsSettingsAndCategoriesAndShowsRootsOfThisMonth() throws Exception {
        // Built by hand instead of through startMain, so the change log shown on first start is
        // still open to check.
        mainController = Robolectric.buildActivity(CategoryTreeActivity.class).setup();
        CategoryTreeActivity main = mainController.get();
        Start.finishLoading();
        ParameterManager settings = new ParameterManager(main);
        assertEquals("USD", settings.getCurrency());
        assertEquals("yyyy-MM-dd", settings.getDateFormat());
        assertTrue(settings.isShowChangelogOnStart());
        assertNotNull(changeLog());
        // 18 seeded categories, of which the collapsed tree shows the 5 roots.
        assertEquals(18, new DatabaseHelper(main).getCategoriesDao().countOf());

        Calendar now = Calendar.getInstance();
        assertEquals(title(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), text(main, ViewIds.tvCurrentMonth));
        ListView tree = main.findViewById(ViewIds.mainTreeView);
        assertEquals(5, tree.getCount());
        for (String root : new String[] {"Incomes", "Home", "Car", "Life", "Telecommunication"}) {
            row(tree, ViewIds.demo_list_item_description, root);
        }

        // Left with Back, the change log stays on for the next start, but not for a month change or a return.
        changeLog().onBackPressed();
        main.nextMonth();
        returnToMain();
        assertNull(changeLog());
        assertTrue(settings.isShowChangelogOnStart());
        // The advertising container holds one view.
        assertEquals(1, ((ViewGroup) main.findViewById(ViewIds.llAdvertising)).getChildCount());
    }

    @Test
    public void tappingRowShowsItsChildrenIndentedAndTappingAgainHidesThem() throws Exception {
        CategoryTreeActivity main = startMain();
        ListView tree = main.findViewById(ViewIds.mainTreeView);
        tap("Home");
        // Opening Home adds its 3 children below it, so 5 rows become 8, and a child's larger left
        // padding is the indent.
        assertEquals(8, tree.getCount());
        assertTrue(treeRow("Gas").getPaddingLeft() > treeRow("Home").getPaddingLeft());
        tap("Home");
        assertEquals(5, tree.getCount());
    }

    @Test
    public void barShowsSpentAgainstBudgetWithParentsAddingUpAndOpensAddSale() throws Exception {
        Data data = new Data();
        data.sale("Gas", 30, 0);
        data.sale("Bills", 12.5, 0);
        data.budget("Gas", 50);
        data.budget("Security", 20);
        CategoryTreeActivity main = startMain();
        ProgressBar home = treeRow("Home").findViewById(ViewIds.usage);
        // Spent Gas 30 plus Bills 12.5 is 42.5, shown as progress 42; budgets Gas 50 plus Security
        // 20 give a max of 70, so Home sums its branch.
        assertEquals(42, home.getProgress());
        assertEquals(70, home.getMax());

        // The bar, not the label, opens AddSale with the row's category id in the categoryId
        // extra.
        home.performClick();
        Intent addSale = shadowOf(main).getNextStartedActivity();
        assertEquals(AddSaleActivity.class.getName(), addSale.getComponent().getClassName());
        assertEquals(data.id("Home"), addSale.getIntExtra("categoryId", 0));

        AlertDialog menu = longPress(treeRow("Home").findViewById(ViewIds.demo_list_item_description));
        // A row's long-press menu has six entries.
        assertEquals(6, menu.getListView().getCount());
    }

    @Test
    public void totalsShowTheMonthsSalesAndBudgetsWithTheCurrency() throws Exception {
        Data data = new Data();
        data.sale("Gas", 30, 0);
        data.sale("Food", 20, 0);
        data.sale("Work", 100, 0);
        // Last month's 999 must not count toward this month's incomes.
        data.sale("Work", 999, -1);
        data.budget("Gas", 60);
        data.budget("Work", 200);
        CategoryTreeActivity main = startMain();
        // Expenses 30 + 20 = 50, incomes 100, balance 100 - 50 = 50; budgets of 60 for expenses
        // and 200 for incomes give a budget balance of 140.
        assertEquals("50.00 USD", text(main, ViewIds.tvSummaryExpenses));
        assertEquals("100.00 USD", text(main, ViewIds.tvSummaryIncomes));
        assertEquals("50.00 USD", text(main, ViewIds.tvSummaryBilans2));
        assertEquals("60.00 USD", text(main, ViewIds.tvSummaryBudgetExpenses));
        assertEquals("200.00 USD", text(main, ViewIds.tvSummaryBudgetIncomes));
        assertEquals("140.00 USD", text(main, ViewIds.tvSummaryBudgetBilans2));
    }

    @Test
    public void previousAndNextMonthStepAcrossTheYearAndReload() throws Exception {
        Data data = new Data();
        CategoryTreeActivity main = startMain();
        int year = app().getCurrentYear();
        // From January, with a sale in December of the previous year, stepping back must cross
        // into that year and find the sale.
        app().setCurrentMonth(1);
        data.saleOn("Gas", 15, year - 1, 12);

        clickMenu(main, ViewIds.categoryTreeOptionMenu_previousCurrentMonth);
        assertEquals(12, app().getCurrentMonth());
        assertEquals(year - 1, app().getCurrentYear());
        assertEquals(title(year - 1, 12), text(main, ViewIds.tvCurrentMonth));
        assertEquals("15.00 USD", text(main, ViewIds.tvSummaryExpenses));

        clickMenu(main, ViewIds.categoryTreeOptionMenu_nextCurrentMonth);
        assertEquals(1, app().getCurrentMonth());
        assertEquals(year, app().getCurrentYear());
        assertEquals("0.00 USD", text(main, ViewIds.tvSummaryExpenses));

        // December forward wraps to January of the next year.
        app().setCurrentMonth(12);
        main.nextMonth();
        assertEquals(1, app().getCurrentMonth());
        assertEquals(year + 1, app().getCurrentYear());
    }

    @Test
    public void monthPickerStepsAndSetsTheMonthAndWantsAYear() throws Exception {
        CategoryTreeActivity main = startMain();
        app().setCurrentMonth(5);
        int year = app().getCurrentYear();
        clickMenu(main, ViewIds.categoryTreeOptionMenu_changeCurrentMonth);
        SelectMonthPicker picker = (SelectMonthPicker) ShadowDialog.getLatestDialog();
        Spinner month = picker.findViewById(ViewIds.spMonth);
        EditText yearField = picker.findViewById(ViewIds.etYear);
        // The month spinner counts from 0, so month 5 sits at position 4.
        assertEquals(4, month.getSelectedItemPosition());
        assertEquals(String.valueOf(year), yearField.getText().toString());

        // Net one month up and one year down: position 5 and year - 1.
        picker.findViewById(ViewIds.bSelectMonthIncMonth).performClick();
        picker.findViewById(ViewIds.bSelectMonthIncMonth).performClick();
        picker.findViewById(ViewIds.bSelectMonthDecMonth).performClick();
        picker.findViewById(ViewIds.bSelectMonthDecYear).performClick();
        picker.findViewById(ViewIds.bSelectMonthDecYear).performClick();
        picker.findViewById(ViewIds.bSelectMonthIncYear).performClick();
        assertEquals(5, month.getSelectedItemPosition());
        assertEquals(String.valueOf(year - 1), yearField.getText().toString());

        // An empty year is refused with an error on the field; the dialog stays open and the month
        // is unchanged.
        yearField.setText("");
        picker.findViewById(ViewIds.selectMonthOK).performClick();
        assertNotNull(yearField.getError());
        assertTrue(picker.isShowing());
        assertEquals(5, app().getCurrentMonth());

        // OK applies the spinner's month, position 5 + 1 = 6, and the typed year.
        yearField.setText("2020");
        picker.findViewById(ViewIds.selectMonthOK).performClick();
        Start.finishLoading();
        assertFalse(picker.isShowing());
        assertEquals(6, app().getCurrentMonth());
        assertEquals(2020, app().getCurrentYear());
        assertEquals(title(2020, 6), text(main, ViewIds.tvCurrentMonth));

        clickMenu(main, ViewIds.categoryTreeOptionMenu_changeCurrentMonth);
        picker = (SelectMonthPicker) ShadowDialog.getLatestDialog();
        // Cancel closes the picker and leaves month 6 as it was.
        picker.findViewById(ViewIds.selectMonthCancel).performClick();
        assertFalse(picker.isShowing());
        assertEquals(6, app().getCurrentMonth());
    }

    @Test
    public void sidewaysSwipeOnTheTreeStepsTheMonth() throws Exception {
        CategoryTreeActivity main = startMain();
        app().setCurrentMonth(6);
        View tree = main.findViewById(ViewIds.mainTreeView);
        // Right to left steps one month forward, 6 to 7; two left-to-right swipes then step back
        // to 5.
        swipe(tree, 400, 50);
        Start.finishLoading();
        assertEquals(7, app().getCurrentMonth());
        swipe(tree, 50, 400);
        swipe(tree, 50, 400);
        Start.finishLoading();
        assertEquals(5, app().getCurrentMonth());
        assertEquals(title(app().getCurrentYear(), 5), text(main, ViewIds.tvCurrentMonth));
    }

    /**
     * A down, a move halfway and an up at the same height within 40 ms, dispatched straight to the
     * view.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void closingTheChangeLogKeepsItAwayUntilTheMenuOrAnUpgrade() throws Exception {
        CategoryTreeActivity main = startMain();
        // startMain closed the change log with its button, which cleared the show-on-start
        // setting, so another start shows none.
        assertFalse(new ParameterManager(main).isShowChangelogOnStart());

        Robolectric.buildActivity(CategoryTreeActivity.class).setup();
        Start.finishLoading();
        assertNull(changeLog());

        // The menu entry still opens the change log on request.
        clickMenu(main, ViewIds.categoryTreeOptionMenu_changelog);
        Dialog changeLog = ShadowDialog.getLatestDialog();
        assertTrue(text(changeLog.getWindow().getDecorView(), ViewIds.tvChangeLog).startsWith("1.0"));
        changeLog.findViewById(ViewIds.bClose).performClick();
        assertFalse(changeLog.isShowing());

        DatabaseHelper helper = new DatabaseHelper(main);
        // A database upgrade turns the show-on-start setting back on.
        helper.onUpgrade(helper.getWritableDatabase(), helper.getConnectionSource(), 6, 7);
        assertTrue(new ParameterManager(main).isShowChangelogOnStart());
    }

    @Test
    public void aboutShowsTheVersionName() throws Exception {
        CategoryTreeActivity main = startMain();
        clickMenu(main, ViewIds.categoryTreeOptionMenu_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(text(about.getWindow().getDecorView(), ViewIds.tvWelcome).startsWith("Budget 1.0"));
        about.findViewById(ViewIds.bClose).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void importOnlyOffersTheProVersion() throws Exception {
        CategoryTreeActivity main = startMain();
        long categories = new DatabaseHelper(main).getCategoriesDao().countOf();
        clickMenu(main, ViewIds.categoryTreeOptionMenu_import);
        // The import entry only offers the pro version: declining starts nothing, buying opens the
        // store page of the package name plus .pro, and neither changes the category count.
        Dialog pro = ShadowDialog.getLatestDialog();
        pro.findViewById(ViewIds.bNoThanks).performClick();
        assertFalse(pro.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        clickMenu(main, ViewIds.categoryTreeOptionMenu_import);
        pro = ShadowDialog.getLatestDialog();
        pro.findViewById(ViewIds.bBuyProVersion).performClick();
        assertFalse(pro.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=pl.caltevo.budget.pro", store.getDataString());
        assertEquals(categories, new DatabaseHelper(main).getCategoriesDao().countOf());
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        CategoryTreeActivity main = startMain();
        // Menu ids and the screens they must start are paired by index.
        int[] items = {ViewIds.categoryTreeOptionMenu_addCategory, ViewIds.categoryTreeOptionMenu_salesHistory,
                ViewIds.categoryTreeOptionMenu_export, ViewIds.categoryTreeOptionMenu_settings};
        Class<?>[] screens = {AddCategoryActivity.class, SaleHistoryActivity.class, ExportDataActivity.class,
                ParametersActivity.class};
        for (int i = 0; i < items.length; i++) {
            clickMenu(main, items[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void generatedSalesFallInTheMonthAndAreCounted() throws Exception {
        CategoryTreeActivity main = startMain();
        // Seven generated sales in February 2024; the screen is moved to that month and reloaded
        // to read its totals.
        new DatabaseHelper(main).generateRandomData(7, 2024, 2);
        List<Sale> sales = new SaleManager(main).getSalesForMonth(2024, 2);
        assertEquals(7, sales.size());
        double sum = 0;
        for (Sale sale : sales) {
            sum += sale.getAmount();
        }
        app().setCurrentYear(2024);
        app().setCurrentMonth(2);
        main.reload();
        Start.finishLoading();
        // Takes the number before the space of each x.xx USD total; expenses plus incomes must
        // match all the generated amounts.
        double shown = Double.parseDouble(text(main, ViewIds.tvSummaryExpenses).split(" ")[0])
                + Double.parseDouble(text(main, ViewIds.tvSummaryIncomes).split(" ")[0]);
        assertEquals(sum, shown, 0.001);
    }
}
