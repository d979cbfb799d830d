/*
 * Robolectric tests of sales: adding one from a tree row's bar or a bare AddSale screen, the
 * history screen for a month or a category branch, editing and deleting from the history's
 * long-press menu, and the two home screen widgets. history() seeds a fixed set of sales that the
 * history tests count against. WidgetHost lets an update sent for a provider reach its placed
 * widgets, so their taps can be tested.
 */
package pl.caltevo.budget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.Spinner;

import com.google.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;
import pl.caltevo.budget.core.activity.sale.AddSaleActivity;
import pl.caltevo.budget.core.activity.sale.EditSaleActivity;
import pl.caltevo.budget.core.activity.sale.SaleHistoryActivity;
import pl.caltevo.budget.core.widget.AddSaleWidgetProvider;
import pl.caltevo.budget.core.widget.HistoryWidgetProvider;
import unnamed.LayoutIds;
import unnamed.Sale;
import unnamed.ViewIds;

public class SaleTest extends AppTest {

    /**
     * Today shifted by days, in the yyyy-MM-dd form the date field shows with the default
     * settings.
     */
    private static String day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    @Test
    public void addSaleFromARowBarStoresItInThatCategory() throws Exception {
        Data data = new Data();
        // Last month's sale only feeds the title suggestions, as Fuel 5.0.
        data.sale("Fuel", 5, -1);
        CategoryTreeActivity main = startMain();
        treeRow("Car").findViewById(ViewIds.usage).performClick();
        AddSaleActivity add = next(main, AddSaleActivity.class);
        assertEquals("Car", ((Spinner) add.findViewById(ViewIds.paymentCategory)).getSelectedItem());
        // The sale form's advertising container holds an AdView first.
        assertTrue(((LinearLayout) add.findViewById(ViewIds.llAdvertising)).getChildAt(0) instanceof AdView);
        AutoCompleteTextView title = add.findViewById(ViewIds.paymentTitle);
        assertEquals("Fuel 5.0", title.getAdapter().getItem(0));

        assertEquals(day(0), text(add, ViewIds.paymentDate));
        // Each button moves the date one day: -1, then +2, ends at tomorrow.
        add.findViewById(ViewIds.decDate).performClick();
        assertEquals(day(-1), text(add, ViewIds.paymentDate));
        add.findViewById(ViewIds.incDate).performClick();
        add.findViewById(ViewIds.incDate).performClick();
        assertEquals(day(1), text(add, ViewIds.paymentDate));

        title.setText("Petrol station");
        ((EditText) add.findViewById(ViewIds.paymentAmount)).setText("12.5");
        add.findViewById(ViewIds.saveSaleButton).performClick();
        assertEquals("Sale added", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Index 1 is taken as the new sale, the Fuel one from setup being first.
        Sale sale = (Sale) data.sales.getSales().get(1);
        assertEquals("Petrol station", sale.getName());
        assertEquals(12.5, sale.getAmount(), 0);
        assertEquals(data.id("Car"), sale.getCategory().getId());
        assertEquals(day(1), new SimpleDateFormat("yyyy-MM-dd").format(sale.getDate()));
    }

    @Test
    public void datePickerSetsTheDateAndAnAmountThatIsEmptyOrNoNumberSavesNothing() throws Exception {
        Data data = new Data();
        // Started without an intent, so no row's category comes with it.
        AddSaleActivity add = Robolectric.buildActivity(AddSaleActivity.class).setup().get();
        add.findViewById(ViewIds.paymentDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 1 is February; the 29th exists because 2024 is a leap
        // year.
        picker.getDatePicker().updateDate(2024, 1, 29);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Start.finishLoading();
        assertEquals("2024-02-29", text(add, ViewIds.paymentDate));

        EditText amount = add.findViewById(ViewIds.paymentAmount);
        // An empty amount and a lone dot are both refused with the same field error, and nothing
        // is stored.
        add.findViewById(ViewIds.saveSaleButton).performClick();
        assertEquals("Enter the amount", amount.getError().toString());
        amount.setText(".");
        add.findViewById(ViewIds.saveSaleButton).performClick();
        assertEquals("Enter the amount", amount.getError().toString());
        assertFalse(add.isFinishing());
        add.findViewById(ViewIds.cancelSaleButton).performClick();
        assertTrue(add.isFinishing());
        assertTrue(data.sales.getSales().isEmpty());
    }

    private Data history() throws Exception {
        Data data = new Data();
        // Three sales this month (expenses Gas 30 and Fuel 10, income Work 100) and Gas 70 last
        // month, which must stay out of every count.
        data.sale("Gas", 30, 0);
        data.sale("Fuel", 10, 0);
        data.sale("Work", 100, 0);
        data.sale("Gas", 70, -1);
        return data;
    }

    @Test
    public void historyShowsTheMonthsSalesOrThoseOfACategoryBranch() throws Exception {
        Data data = history();
        CategoryTreeActivity main = startMain();
        clickMenu(main, ViewIds.categoryTreeOptionMenu_salesHistory);
        SaleHistoryActivity all = next(main, SaleHistoryActivity.class);
        ListView lines = all.findViewById(ViewIds.lvSalesHistory);
        // Only this month's 3 sales are listed, and expenses are 30 + 10 = 40.
        assertEquals(3, lines.getCount());
        // The history header is Summary followed by the main screen's month title, which starts
        // with a space, so a space is put before the header to compare.
        assertEquals(" Summary" + text(main, ViewIds.tvCurrentMonth), " " + text(all, ViewIds.tvSummary));
        assertEquals("40.00 USD", text(all, ViewIds.tvSummaryExpenses));
        assertEquals("100.00 USD", text(all, ViewIds.tvSummaryIncomes));
        android.view.View gas = row(lines, ViewIds.tvOperationName, "Gas 30.0");
        // Data dates every sale on the 10th.
        assertEquals(new SimpleDateFormat("yyyy-MM-").format(new Date()) + "10", text(gas, ViewIds.tvDate));
        assertEquals("Home:Gas", text(gas, ViewIds.tvCategoryPath));
        assertEquals("30.00 USD", text(gas, ViewIds.tvAmount));

        // Entry 5 of Home's menu opens that branch's history: only Gas 30 lies under Home, so
        // expenses are 30 and incomes 0.
        categoryMenu("Home", 5);
        SaleHistoryActivity home = next(main, SaleHistoryActivity.class);
        assertEquals(1, ((ListView) home.findViewById(ViewIds.lvSalesHistory)).getCount());
        assertEquals("30.00 USD", text(home, ViewIds.tvSummaryExpenses));
        assertEquals("0.00 USD", text(home, ViewIds.tvSummaryIncomes));
    }

    @Test
    public void editSaleUpdatesTheSameSale() throws Exception {
        Data data = history();
        ActivityController<SaleHistoryActivity> controller = Robolectric.buildActivity(SaleHistoryActivity.class).setup();
        Start.finishLoading();
        SaleHistoryActivity history = controller.get();
        ListView lines = history.findViewById(ViewIds.lvSalesHistory);
        // Entry 0 of a history row's menu opens the edit screen for that sale.
        shadowOf(longPress(row(lines, ViewIds.tvOperationName, "Gas 30.0"))).clickOnItem(0);
        EditSaleActivity edit = next(history, EditSaleActivity.class);
        assertEquals("Gas 30.0", text(edit, ViewIds.paymentTitle));
        assertEquals("Home:Gas", ((Spinner) edit.findViewById(ViewIds.paymentCategory)).getSelectedItem());
        assertEquals("30.0", text(edit, ViewIds.paymentAmount));
        ((EditText) edit.findViewById(ViewIds.paymentAmount)).setText("35");
        edit.findViewById(ViewIds.saveSaleButton).performClick();
        assertEquals("Sale saved", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // Still 4 sales, so the save updated the sale instead of adding one.
        assertEquals(4, data.sales.getSales().size());

        // Pausing and resuming reloads the list; the row keeps the name Gas 30.0 but shows 35, and
        // expenses become 35 + 10 = 45.
        controller.pause().resume();
        Start.finishLoading();
        assertEquals("35.00 USD", text(row(lines, ViewIds.tvOperationName, "Gas 30.0"), ViewIds.tvAmount));
        assertEquals("45.00 USD", text(history, ViewIds.tvSummaryExpenses));
    }

    @Test
    public void deleteSaleAsksFirstAndReloads() throws Exception {
        Data data = history();
        SaleHistoryActivity history = Robolectric.buildActivity(SaleHistoryActivity.class).setup().get();
        Start.finishLoading();
        ListView lines = history.findViewById(ViewIds.lvSalesHistory);
        // Entry 1 asks for confirmation first, and No keeps all 4 sales.
        shadowOf(longPress(row(lines, ViewIds.tvOperationName, "Fuel 10.0"))).clickOnItem(1);
        Start.finishLoading();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Start.finishLoading();
        assertEquals(4, data.sales.getSales().size());

        shadowOf(longPress(row(lines, ViewIds.tvOperationName, "Fuel 10.0"))).clickOnItem(1);
        Start.finishLoading();
        // Yes deletes Fuel 10: 3 sales remain, 2 rows this month, and expenses drop to 30.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.finishLoading();
        assertEquals(3, data.sales.getSales().size());
        assertEquals(2, lines.getCount());
        assertEquals("30.00 USD", text(history, ViewIds.tvSummaryExpenses));
    }

    /** The home screen's part: what a provider sends for all its widgets reaches each of them. */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Passes the views on to every widget id placed for the provider through the per-id
            // overload.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    @Test
    @Config(shadows = WidgetHost.class)
    public void widgetsOpenAddSaleAndTheHistory() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Per index: provider, widget layout, the view to tap and the screen its tap must open.
        Class<?>[] providers = {AddSaleWidgetProvider.class, HistoryWidgetProvider.class};
        int[] layouts = {LayoutIds.add_operation_widget, LayoutIds.history_widget};
        int[] views = {ViewIds.add_operation_widget_layout, ViewIds.history_widget_layout};
        Class<?>[] screens = {AddSaleActivity.class, SaleHistoryActivity.class};
        for (int i = 0; i < 2; i++) {
            int id = widgets.createWidget((Class) providers[i], layouts[i]);
            // The phone tells each provider when its first widget is placed; Robolectric only the first one.
            ((android.appwidget.AppWidgetProvider) providers[i].newInstance())
                    .onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
            // A tap on the first widget starts the screen, which is then built from that same
            // intent to check that the intent opens it.
            widgets.getViewFor(id).findViewById(views[i]).performClick();
            Start.finishLoading();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Robolectric.buildActivity((Class) screens[i], started).setup();
            Start.finishLoading();
            // A widget placed later gets its tap from the update that the phone sends it.
            widgets.getViewFor(widgets.createWidget((Class) providers[i], layouts[i])).findViewById(views[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
