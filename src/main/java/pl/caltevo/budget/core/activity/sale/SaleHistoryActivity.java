/*
 * Shows the sales of the application's current month, optionally narrowed to one category, with
 * income and expense totals. onCreate gathers the managers and views, then startLoading places
 * advertising, sets the summary title and starts a ProgressTask that receives this activity as its
 * MapCarrier. getMap loads the month's sales, filters them by the categoryId extra, and sums the
 * amounts into a map keyed "sales", "sumIncome" and "sumExpense". setMap reads those same keys to
 * fill the list and the totals. onResume and deleteSale both reload through startLoading.
 */
package pl.caltevo.budget.core.activity.sale;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pl.caltevo.budget.core.BudgetApplication;

import unnamed.AdProvider;
import unnamed.LayoutIds;
import unnamed.MapCarrier;
import unnamed.ParameterManager;
import unnamed.ProgressTask;
import unnamed.Sale;
import unnamed.SaleHistoryAdapter;
import unnamed.SaleManager;
import unnamed.StringIds;
import unnamed.ViewIds;

public class SaleHistoryActivity extends Activity implements MapCarrier {

    private SaleManager    saleRepository = null;
    private ParameterManager settings           = null;
    private TextView       summaryView;
    private TextView       expensesView;
    private TextView       incomesView;
    private ListView       salesList;
    private BudgetApplication app            = null;
    /**
     * 0 means no category filter; once an extra sets it, the value is kept for later loads.
     */
    private int            categoryId     = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = ((BudgetApplication) getApplication());

        setContentView(LayoutIds.sale_history);

        saleRepository = new SaleManager(this);
        settings = new ParameterManager(this);

        expensesView = (TextView) findViewById(ViewIds.tvSummaryExpenses);
        incomesView = (TextView) findViewById(ViewIds.tvSummaryIncomes);
        summaryView = (TextView) findViewById(ViewIds.tvSummary);
        salesList = (ListView) findViewById(ViewIds.lvSalesHistory);

        // A SQLException from startLoading is only printed, leaving the totals and list empty.
        try {
            startLoading();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Map getMap() {
        Map data = new HashMap();

        BudgetApplication app = ((BudgetApplication) getApplication());
        Bundle extras = getIntent().getExtras();

        List sales = null;
        try {
            // The checked SQLException is rethrown unchecked because getMap cannot declare it.
            sales = saleRepository.getSalesForMonth(app.getCurrentYear(), app.getCurrentMonth());
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }

        // Set intent properties
        if (extras != null && extras.getInt("categoryId") != 0) {
            // Bundle.getInt returns 0 for a missing key, so an absent extra keeps the current
            // filter.
            categoryId = extras.getInt("categoryId");
        }

        // Filter by category
        if (categoryId != 0 && sales != null && sales.size() > 0) {
            // The index advances only when a sale is kept, because removal shifts later items
            // down; for [A, B, C] with only C matching, A and then B are removed at index 0 and C
            // is checked at index 0.
            int i = 0;
            while (i < sales.size()) {
                Sale sale = (Sale) sales.get(i);
                if (!sale.matchesCategory(categoryId)) {
                    sales.remove(sale);
                } else {
                    i++;
                }
            }
        }

        data.put("sales", sales);

        // Get summary
        double sumIncome = 0, sumExpense = 0;

        Iterator iter = sales.iterator();
        while (iter.hasNext()) {
            Sale sale = (Sale) iter.next();
            // category type 1 marks an expense
            if (sale.getCategory().getType() == 1) {
                // Any category type other than 1 counts as income.
                sumExpense += sale.getAmount();
            } else {
                sumIncome += sale.getAmount();
            }
        }

        // Stored as Double objects because setMap casts the values back to Double.
        data.put("sumIncome", Double.valueOf(sumIncome));
        data.put("sumExpense", Double.valueOf(sumExpense));

        return data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setMap(Map data) {
        // Unchecked cast, since getMap stores the raw list under "sales".
        salesList.setAdapter(new SaleHistoryAdapter((List<Sale>) data.get("sales"), this));

        // Each total is the formatted amount, a space, and the currency setting.
        expensesView.setText(new StringBuilder().append(settings.getNumberFormat().format((Double) data.get("sumExpense"))).append(" ")
                                                .append(settings.getCurrency()).toString());

        incomesView.setText(new StringBuilder().append(settings.getNumberFormat().format((Double) data.get("sumIncome"))).append(" ")
                                               .append(settings.getCurrency()).toString());
    }

    /**
     * Start loading data
     */
    private void startLoading() throws SQLException {
        ((AdProvider) getApplication()).handle(this, ViewIds.llAdvertising);

        String message = getResources().getString(StringIds.loading_data_message);
        // The summary label is followed by a space and the application's current month title.
        summaryView.setText(new StringBuilder().append(getResources().getString(StringIds.summary)).append(" ").append(app.getCurrentMonthTitle())
                                               .toString());

        // The task receives this activity both as its context and as the MapCarrier it loads data
        // through, and it is run with no string arguments.
        new ProgressTask(this, this, message).execute(new String[0]);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the list after returning from another screen.
        try {
            reload();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        super.onResume();
    }

    /**
     * Reloads sales history.
     *
     * @throws SQLException
     */
    private void reload() throws SQLException {
        startLoading();
    }

    /**
     * The list is reloaded after deleting so the row and totals disappear at once.
     */
    public void deleteSale(Sale sale) throws SQLException {
        saleRepository.deleteSale(sale);
        reload();
    }

}
