/*
 * Builds test rows through the app's category and sale managers on the application context, so
 * they land in the database the screens read. Lookups go by category name over all categories, and
 * the sale and budget helpers resolve their category that way before storing.
 */
package pl.caltevo.budget;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.robolectric.RuntimeEnvironment;

import pl.caltevo.budget.core.database.DatabaseHelper;
import unnamed.Category;
import unnamed.CategoryBudget;
import unnamed.CategoryManager;
import unnamed.Sale;
import unnamed.SaleManager;

/** Test data made through the app's own managers, on the seeded categories. */
class Data {
    final CategoryManager categories = new CategoryManager(RuntimeEnvironment.getApplication());
    final SaleManager sales = new SaleManager(RuntimeEnvironment.getApplication());

    /**
     * Opening the database writable makes the helper create it on first use, as SQLiteOpenHelper
     * does, before any manager query.
     */
    Data() throws Exception {
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    Category category(String name) throws Exception {
        // Linear scan returning the first name match; a missing name fails with an AssertionError,
        // so tests also call it only to assert that a category still exists.
        for (Object category : categories.getCategories()) {
            if (((Category) category).getName().equals(name)) {
                return (Category) category;
            }
        }
        throw new AssertionError("no category " + name);
    }

    int id(String name) throws Exception {
        return category(name).getId();
    }

    /** A sale in the category, months after (or before) this one. */
    Sale sale(String category, double amount, int months) throws Exception {
        // Offsets today by whole months, e.g. -1 in January gives December of the previous year;
        // Calendar months count from 0, hence the +1.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, months);
        return saleOn(category, amount, date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1);
    }

    Sale saleOn(String category, double amount, int year, int month) throws Exception {
        Sale sale = new Sale();
        sale.setCategory(category(category));
        sale.setAmount(amount);
        // Names read like Gas 30.0 because a double is concatenated, and tests find history rows
        // by these names.
        sale.setName(category + " " + amount);
        // Every sale falls on the 10th at 18:00, with the month turned back to 0-based.
        sale.setDate(new GregorianCalendar(year, month - 1, 10, 18, 0).getTime());
        sales.addSale(sale);
        return sale;
    }

    /** The same budget amount in every month of this year. */
    CategoryBudget budget(String category, double amount) throws Exception {
        CategoryBudget budget = new CategoryBudget();
        budget.setCategory(category(category));
        budget.setYear(Calendar.getInstance().get(Calendar.YEAR));
        budget.setJanuary(amount);
        budget.setFebruary(amount);
        budget.setMarch(amount);
        budget.setApril(amount);
        budget.setMay(amount);
        budget.setJune(amount);
        budget.setJuly(amount);
        budget.setAugust(amount);
        budget.setSeptember(amount);
        budget.setOctober(amount);
        budget.setNovember(amount);
        budget.setDecember(amount);
        // Stored at once; the returned object keeps its id, so tests can change it and save it
        // again as an update.
        categories.saveCategoryYearBudget(budget);
        return budget;
    }
}
