/*
 * Reads and writes sale rows through the sales DAO of a DatabaseHelper created per instance.
 * Besides plain create, update, delete and list calls, it runs raw SQL for per-category counts,
 * distinct names and monthly sums joined with categories. Each raw row arrives as a String array,
 * and its columns are parsed here.
 */
package unnamed;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import pl.caltevo.budget.core.database.DatabaseHelper;

public class SaleManager {
	protected DatabaseHelper databaseHelper;

	public SaleManager(Context context) {
		databaseHelper = new DatabaseHelper(context);
	}

	public List getSales() throws SQLException {
		Dao dao = databaseHelper.getSalesDao();
		return dao.queryForAll();
	}

	public int addSale(Sale sale) throws SQLException {
		Dao dao = databaseHelper.getSalesDao();
		return dao.create(sale);
	}
	public int updateSale(Sale sale) throws SQLException {
		Dao dao = databaseHelper.getSalesDao();
		return dao.update(sale);
	}

	
	public int deleteSale(Sale sale) throws SQLException {
		Dao dao = databaseHelper.getSalesDao();
		return dao.delete(sale);
	}

	/**
	 * count(*) always yields exactly one row, so the first column of the first row holds the
	 * number. For example, "0" for an unused category, which deleteCategory treats as deletable.
	 */
	public int countSalesInCategory(int catId) throws SQLException {
		Dao dao = databaseHelper.getSalesDao();
		String rawQuery = "SELECT count(*) il FROM sales WHERE category_id = " + catId; 
		GenericRawResults<String[]> result = dao.queryRaw(rawQuery);
		List arrayList = result.getResults();
		String[] row = (String[]) arrayList.get(0);
		return Integer.parseInt(row[0]);
	}

	/**
	 * Returns an empty array, not null, when there are no sales; the names keep the order in which
	 * the database returns them.
	 */
	public String[] getDistinctNames() throws SQLException {
		Dao dao = databaseHelper.getSalesDao();
		// Collect the distinct sale names from the query results
		GenericRawResults<String[]> result = dao.queryRaw("SELECT distinct name FROM sales");
		
		String[] types = new String[0];
		if (result != null) {
			List arrayList = result.getResults();
			if (arrayList != null && arrayList.size() > 0) {
				types = new String[arrayList.size()];
				int i = 0;
				for (Iterator iterator = arrayList.iterator(); iterator
						.hasNext();) {
					String[] string = (String[]) iterator.next();
					types[i] = string[0];
					i++;
				}
			}
		}
		return types;
	}

	/**
	 * Filters on the sale's own year and month columns and orders ascending by day; sales on the
	 * same day have no set order.
	 */
	public List getSalesForMonth(int year, int month) throws SQLException {
		Dao dao = databaseHelper.getSalesDao();
		QueryBuilder<Sale, Integer> qb = dao.queryBuilder();
		qb.orderBy("day", true);
		Where<Sale, Integer> where = qb.where();
		where.eq("year", year).and().eq("month", month);
		return qb.query();
	}

	/**
	 * Type 0 is counted as income here and type 1 as expense; these are the same type values that
	 * getBudgetSum compares.
	 */
	public double sumIncomes(int year, int month) throws SQLException {
		return sumAmountByType(year, month, 0);
	}

	public double sumExpenses(int year, int month) throws SQLException {
		return sumAmountByType(year, month, 1);
	}

	/**
	 * Joins each sale to its category so it can filter by category type. SQL sum over no rows
	 * gives NULL, which arrives as a null string and leaves the amount at 0, so a month with no
	 * matching sales returns 0.
	 */
	private double sumAmountByType(int year, int month, int type)
			throws SQLException {
		double amount = 0;
		Dao dao = databaseHelper.getSalesDao();
		String rawQuery = "SELECT sum(amount) sum "
				+ "FROM sales, categories "
				+ "WHERE year = "
				+ year + " AND month = " + month
				+ " AND sales.category_id = categories.id"
				+ " AND categories.type = " + type + "";
		GenericRawResults<String[]> result = dao.queryRaw(rawQuery);
		if (result != null) {
			List arrayList = result.getResults();
			if (arrayList != null && arrayList.size() > 0) {
				String[] strings = (String[]) arrayList.get(0);
				if (strings.length > 0) {
					if (strings[0] != null) {
						amount = Double.parseDouble(strings[0]);
					}
				}
			}
		}
		return amount;
	}

}
