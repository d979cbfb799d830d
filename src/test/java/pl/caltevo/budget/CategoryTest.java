/*
 * Robolectric tests of the category screens: adding, editing and removing categories from the main
 * tree's options menu and long-press menu, and editing a category's yearly budget. Each test seeds
 * rows through Data, starts the main screen with startMain, and drives the screen it launched
 * through next. It then checks both the stored rows and what the tree and totals show after
 * returnToMain. The integer constants are positions in a tree row's long-press menu, so
 * categoryMenu with one of them picks the matching entry.
 */
package pl.caltevo.budget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pl.caltevo.budget.core.activity.budget.BudgetActivity;
import pl.caltevo.budget.core.activity.categories.AddCategoryActivity;
import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;
import pl.caltevo.budget.core.activity.categories.EditCategoryActivity;
import unnamed.Category;
import unnamed.CategoryBudget;
import unnamed.ViewIds;

public class CategoryTest extends AppTest {
    /**
     * Positions counted from zero in a tree row's long-press menu; the branch history entry sits
     * at 5, as SaleTest uses it, which makes six entries.
     */
    private static final int ADD_SALE = 0, ADD_CATEGORY = 1, EDIT = 2, REMOVE = 3, BUDGET = 4;

    /**
     * Uses toString of the selected item, so it compares with the label or category path the
     * spinner shows.
     */
    private static String selected(Spinner spinner) {
        return spinner.getSelectedItem().toString();
    }

    @Test
    public void addCategoryUnderTheRootOrTheRowItWasAskedFrom() throws Exception {
        Data data = new Data();
        CategoryTreeActivity main = startMain();
        clickMenu(main, ViewIds.categoryTreeOptionMenu_addCategory);
        AddCategoryActivity add = next(main, AddCategoryActivity.class);
        // Opened from the options menu, the form preselects the root entry as parent.
        assertEquals("Glowna", selected(add.findViewById(ViewIds.sCategoryParent)));
        ((EditText) add.findViewById(ViewIds.edCategoryName)).setText("Pets");
        ((RadioGroup) add.findViewById(ViewIds.categoryType)).check(ViewIds.categoryTypeIncome);
        // The income radio button is checked, so the stored type must be 0; Tyres below keeps the
        // form's default type and stores 1.
        add.findViewById(ViewIds.buttonSave).performClick();
        assertEquals("Category added", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // A category saved under the root is stored with a null parent.
        assertNull(data.category("Pets").getParent());
        assertEquals(0, data.category("Pets").getType());
        returnToMain();
        // treeRow throws an AssertionError when no row shows the name, so this call alone checks
        // that Pets now appears among the roots.
        treeRow("Pets");

        // Asked from Car's row, the form preselects Car as the parent.
        categoryMenu("Car", ADD_CATEGORY);
        add = next(main, AddCategoryActivity.class);
        assertEquals("Car", selected(add.findViewById(ViewIds.sCategoryParent)));
        ((EditText) add.findViewById(ViewIds.edCategoryName)).setText("Tyres");
        add.findViewById(ViewIds.buttonSave).performClick();
        Category tyres = data.category("Tyres");
        assertEquals(data.id("Car"), tyres.getParent().getId());
        assertEquals(1, tyres.getType());
    }

    @Test
    public void anEmptyNameIsRefusedAndCancelCloses() throws Exception {
        CategoryTreeActivity main = startMain();
        // Category count before the attempt, to prove that neither the refused save nor Cancel
        // adds a row.
        long count = new Data().categories.getCategories().size();
        clickMenu(main, ViewIds.categoryTreeOptionMenu_addCategory);
        AddCategoryActivity add = next(main, AddCategoryActivity.class);
        EditText name = add.findViewById(ViewIds.edCategoryName);
        // A name of only spaces counts as empty: the save is refused with an error on the field
        // and the screen stays open.
        name.setText("  ");
        add.findViewById(ViewIds.buttonSave).performClick();
        assertEquals("Enter the name", name.getError().toString());
        assertFalse(add.isFinishing());
        add.findViewById(ViewIds.buttonCancel).performClick();
        assertTrue(add.isFinishing());
        assertEquals(count, new Data().categories.getCategories().size());
    }

    @Test
    public void editCategoryOffersNoParentFromItsOwnBranch() throws Exception {
        Data data = new Data();
        CategoryTreeActivity main = startMain();
        categoryMenu("Home", EDIT);
        EditCategoryActivity edit = next(main, EditCategoryActivity.class);
        EditText name = edit.findViewById(ViewIds.edCategoryName);
        Spinner parent = edit.findViewById(ViewIds.sCategoryParent);
        assertEquals("Home", name.getText().toString());
        assertEquals(ViewIds.categoryTypeExpense, ((RadioGroup) edit.findViewById(ViewIds.categoryType)).getCheckedRadioButtonId());
        assertEquals("Glowna", selected(parent));
        // Scans every parent option: none may start with Home, so neither Home nor a path in its
        // branch such as Home:Gas can be chosen; the loop also remembers Car's position for the
        // move below.
        int car = -1;
        for (int i = 0; i < parent.getCount(); i++) {
            assertFalse(parent.getItemAtPosition(i).toString().startsWith("Home"));
            car = "Car".equals(parent.getItemAtPosition(i)) ? i : car;
        }
        // Renames Home to House and moves it under Car; afterwards House is only visible once Car
        // is opened.
        name.setText("House");
        parent.setSelection(car);
        edit.findViewById(ViewIds.buttonSave).performClick();
        assertEquals("Category saved", ShadowToast.getTextOfLatestToast());
        assertEquals(data.id("Car"), data.category("House").getParent().getId());
        returnToMain();
        tap("Car");
        treeRow("House");
    }

    @Test
    public void removeTakesOnlyAnEmptyLeafWithItsBudgetsAfterYes() throws Exception {
        Data data = new Data();
        // Gas gets a budget and Fuel a sale this month, so removing Gas must also drop its budget
        // while Fuel's sale must block its removal.
        data.budget("Gas", 40);
        data.sale("Fuel", 10, 0);
        CategoryTreeActivity main = startMain();
        AlertDialog menu = longPress(treeRow("Home").findViewById(ViewIds.demo_list_item_description));
        // Home has children, so its Remove entry is disabled.
        assertFalse(((MenuItem) menu.getListView().getAdapter().getItem(REMOVE)).isEnabled());
        menu.dismiss();
        // Opens both branches so Gas and Fuel have rows to long-press.
        for (String parent : new String[] {"Home", "Car"}) {
            tap(parent);
        }

        categoryMenu("Gas", REMOVE);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Remove the category Gas?", shadowOf(confirm).getMessage().toString());
        // Answering No keeps the category; data.category throws if Gas is gone.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        data.category("Gas");

        categoryMenu("Gas", REMOVE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.finishLoading();
        // 18 seeded categories minus Gas leaves 17, and Gas's budget, the only one stored, goes
        // with it.
        assertEquals(17, data.categories.getCategories().size());
        assertTrue(data.categories.getCategoryYearBudgets().isEmpty());
        tap("Car");

        // Fuel holds a sale, so Yes only brings up an alert with the reason and the category
        // stays.
        categoryMenu("Fuel", REMOVE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.finishLoading();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The category is not empty: it has sales.", shadowOf(alert).getMessage().toString());
        data.category("Fuel");
    }

    @Test
    public void budgetFormFillsAllMonthsSavesAndShowsOnTheMainScreen() throws Exception {
        Data data = new Data();
        // A zero budget with only March set to 7.5, saved a second time so the same stored row
        // holds the change.
        CategoryBudget stored = data.budget("Gas", 0);
        stored.setMarch(7.5);
        data.categories.saveCategoryYearBudget(stored);
        data.budget("Security", 20);
        CategoryTreeActivity main = startMain();
        tap("Home");

        categoryMenu("Gas", BUDGET);
        BudgetActivity budget = next(main, BudgetActivity.class);
        assertEquals("Gas", budget.getTitle());
        // Stored amounts fill the month fields, and a zero month shows as an empty field.
        assertEquals("7.5", BudgetActivity.getMarchField(budget).getText().toString());
        assertEquals("", BudgetActivity.getJanuaryField(budget).getText().toString());

        // The all-months dialog writes 25 into the month fields, as December shows.
        budget.findViewById(ViewIds.bBudgetForAllMonths).performClick();
        AlertDialog amount = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) amount.findViewById(ViewIds.etNumber)).setText("25");
        amount.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.finishLoading();
        assertEquals("25", BudgetActivity.getDecemberField(budget).getText().toString());
        // March is cleared and June given a lone dot; only the dot stops the save with a toast,
        // and the checks below expect the cleared March to keep its stored 7.5.
        BudgetActivity.getMarchField(budget).setText("");
        BudgetActivity.getJuneField(budget).setText(".");
        budget.findViewById(ViewIds.bBudgetSave).performClick();
        assertEquals("Enter the amount", ShadowToast.getTextOfLatestToast());
        assertFalse(budget.isFinishing());
        BudgetActivity.getJuneField(budget).setText("25");
        budget.findViewById(ViewIds.bBudgetSave).performClick();
        assertEquals("Budget saved", ShadowToast.getTextOfLatestToast());
        assertTrue(budget.isFinishing());

        // The save updates the existing row, keeping its id, instead of adding a second budget for
        // the year.
        CategoryBudget saved = data.categories.getCategoryYearBudget(data.id("Gas"), Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(stored.getId(), saved.getId());
        assertEquals(7.5, saved.getMarch(), 0);
        assertEquals(25, saved.getJanuary(), 0);
        assertEquals(25, saved.getDecember(), 0);

        returnToMain();
        tap("Home");
        // Calendar months count from 0 and budget months from 1, hence the +1.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        double gas = saved.getAmountForMonth(month);
        // A bar's max is the month's budget cut to int, and a parent adds up its branch: in March,
        // Gas's 7.5 gives 7, Home gives 7 + 20 = 27 with Security, and the summary reads 27.50
        // USD.
        assertEquals((int) gas, ((ProgressBar) treeRow("Gas").findViewById(ViewIds.usage)).getMax());
        assertEquals((int) gas + 20, ((ProgressBar) treeRow("Home").findViewById(ViewIds.usage)).getMax());
        assertEquals(String.format("%.2f USD", gas + 20), text(main, ViewIds.tvSummaryBudgetExpenses));

        // Cancel just closes the form.
        categoryMenu("Gas", BUDGET);
        budget = next(main, BudgetActivity.class);
        budget.findViewById(ViewIds.bBudgetCancel).performClick();
        assertTrue(budget.isFinishing());
    }

    @Test
    public void aBudgetCountsOnlyInItsOwnYear() throws Exception {
        Data data = new Data();
        CategoryBudget lastYear = data.budget("Gas", 30);
        // Moving the budget to last year and saving it again leaves no budget for this year, so
        // this month's budget total is zero.
        lastYear.setYear(lastYear.getYear() - 1);
        data.categories.saveCategoryYearBudget(lastYear);
        CategoryTreeActivity main = startMain();
        assertEquals("0.00 USD", text(main, ViewIds.tvSummaryBudgetExpenses));
        assertNull(data.categories.getCategoryYearBudget(data.id("Gas"), lastYear.getYear() + 1));
    }
}
