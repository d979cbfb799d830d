/*
 * Opens the app's SQLite database through OrmLite and keeps one cached DAO per entity for callers.
 * On first creation it builds four tables, stores three default parameters and a localized
 * two-level category tree. On any later version change it only sets the showChangelogOnStart
 * parameter to true. generateRandomData fills one month with random sales drawn from the stored
 * categories.
 */
package pl.caltevo.budget.core.database;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import unnamed.Category;
import unnamed.CategoryBudget;
import unnamed.DateUtils;
import unnamed.Parameter;
import unnamed.Sale;
import unnamed.StringIds;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	private static final String DATABASE_NAME = "budgetDatabase.db";
	/**
	 * Raising this number makes OrmLite call onUpgrade with the old and new values the next time
	 * the database is opened.
	 */
	private static final int DATABASE_VERSION = 6;

	/**
	 * Kept so that createDefaultCategories can read localized category names from resources.
	 */
	private Context context;

	/**
	 * Each DAO field stays null until its getter is first called, which then creates and caches
	 * it.
	 */
	private Dao<Category, Integer> categoriesDAO = null;
	private Dao<CategoryBudget, Integer> categoryYearBudgetDao = null;

	private Dao<Sale, Integer> salesDao = null;
	private Dao<Parameter, String> parametersDAO = null;

	public DatabaseHelper(Context context) {
	  super(context, DATABASE_NAME, null, DATABASE_VERSION);
	  this.context = context;
	}

	/**
	 * Called by the helper only when the database file does not exist yet.
	 */
	@Override
	public void onCreate(SQLiteDatabase database,
		ConnectionSource connectionSource) {
			// An SQLException is logged and not rethrown. If a step fails partway, the tables and
			// rows made before it stay in place.
			try {
				Log.d("DatabaseHelper", "Rozpoczynam onCreate");
				TableUtils.createTable(connectionSource, Category.class);
				TableUtils.createTable(connectionSource, Sale.class);

				TableUtils.createTable(connectionSource, CategoryBudget.class);
				TableUtils.createTable(connectionSource, Parameter.class);

				// The Parameter DAO is keyed by String, and onUpgrade looks this row up by its
				// name. So each parameter name must be unique, and creating the same name twice
				// fails.
				Parameter currency = new Parameter();
				currency.setName("currency");
				currency.setValue("USD");
				getParametersDao().create(currency);

				Parameter dateFormat = new Parameter();
				dateFormat.setName("date_format");
				dateFormat.setValue("yyyy-MM-dd");
				getParametersDao().create(dateFormat);
				
				Parameter showChangelog = new Parameter();
				showChangelog.setName("showChangelogOnStart");
				showChangelog.setValue(Boolean.toString(true));
				getParametersDao().create(showChangelog);
				
				createDefaultCategories();
				Log.d("DatabaseHelper", "Skonczylem onCreate");
			} catch (SQLException e) {
				Log.e("DatabaseHelper", "Unable to create datbases", e);
			}
	}
	
	/**
	 * Builds five root categories, each followed by its children. A parent is always stored before
	 * any child that points to it. Every root has a null parent. The last argument is 0 for the
	 * incomes branch and 1 for every other node. The "others" string is used for children in both
	 * the incomes and car branches.
	 */
	private void createDefaultCategories() throws SQLException {
		Resources res = context.getResources();
		Category finances = new Category(null, res.getString(StringIds.defaultCategories_incomes), 0);
		getCategoriesDao().create(finances);

		Category work = new Category(finances, res.getString(StringIds.defaultCategories_work), 0);
		getCategoriesDao().create(work);

		Category otherFinances = new Category(finances, res.getString(StringIds.defaultCategories_others), 0);
		getCategoriesDao().create(otherFinances);
		
		Category home = new Category(null, res.getString(StringIds.defaultCategories_home), 1);
		getCategoriesDao().create(home);

		Category gas = new Category(home, res.getString(StringIds.defaultCategories_gas), 1);
		getCategoriesDao().create(gas);
		
		Category security = new Category(home, res.getString(StringIds.defaultCategories_security), 1);
		getCategoriesDao().create(security);
		
		Category bills = new Category(home, res.getString(StringIds.defaultCategories_bills), 1);
		getCategoriesDao().create(bills);

		
		Category car = new Category(null, res.getString(StringIds.defaultCategories_car), 1);
		getCategoriesDao().create(car);
		
		Category carFuel = new Category(car, res.getString(StringIds.defaultCategories_fuel), 1);
		getCategoriesDao().create(carFuel);
		
		Category carRepairs = new Category(car, res.getString(StringIds.defaultCategories_repairs), 1);
		getCategoriesDao().create(carRepairs);
		
		Category carInsurance = new Category(car, res.getString(StringIds.defaultCategories_insurance), 1);
		getCategoriesDao().create(carInsurance);
		
		Category carOther = new Category(car, res.getString(StringIds.defaultCategories_others), 1);
		getCategoriesDao().create(carOther);
		
		
		Category life = new Category(null, res.getString(StringIds.defaultCategories_life), 1);
		getCategoriesDao().create(life);
		
		Category food = new Category(life, res.getString(StringIds.defaultCategories_food), 1);
		getCategoriesDao().create(food);
		
		Category clothes = new Category(life, res.getString(StringIds.defaultCategories_clothes), 1);
		getCategoriesDao().create(clothes);

		
		Category telecommunication = new Category(null, res.getString(StringIds.defaultCategories_telecommunication), 1);
		getCategoriesDao().create(telecommunication);
		
		Category phones = new Category(telecommunication, res.getString(StringIds.defaultCategories_phones), 1);
		getCategoriesDao().create(phones);

		Category internet = new Category(telecommunication, res.getString(StringIds.defaultCategories_internet), 1);
		getCategoriesDao().create(internet);
	}

	/**
	 * It works the same for any old and new version numbers. It creates showChangelogOnStart as
	 * "true" when the row is missing, or overwrites an existing row with "true". It does no other
	 * work.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database,
		ConnectionSource connectionSource, int oldVersion, int newVersion) {
			Log.d("DatabaseHelper", "Rozpoczynam onUpgrade");
			try {
				// Create new parameter showChangelogOnStart if doesn't exists
				Parameter showChangelog = getParametersDao().queryForId(
						"showChangelogOnStart");
				if (showChangelog == null) {
					showChangelog = new Parameter();
					showChangelog.setName("showChangelogOnStart");
					showChangelog.setValue(Boolean.toString(true));
					getParametersDao().create(showChangelog);
				} else {
					showChangelog.setValue(Boolean.toString(true));
					getParametersDao().update(showChangelog);
				}
			} catch (SQLException e) {
				Log.e(DatabaseHelper.class.getName(),
					"Unable to upgrade database from version " + oldVersion + " to new " + newVersion, e);
			}
			Log.d("DatabaseHelper", "Skonczylem onUpgrade");
	}

	/**
	 * Each getter here follows the same pattern: the first call creates the DAO through getDao,
	 * and later calls return that same instance.
	 */
	public Dao<Category, Integer> getCategoriesDao() throws SQLException {
		if (categoriesDAO == null) {
			categoriesDAO = getDao(Category.class);
		}
		return categoriesDAO;
	}

	public Dao<Sale, Integer> getSalesDao() throws SQLException {
		if (salesDao == null) {
			salesDao = getDao(Sale.class);
		}
		return salesDao;
	}

	public Dao<CategoryBudget, Integer> getCategoryYearBudgetDao()
		throws SQLException {
		if (categoryYearBudgetDao == null) {
			categoryYearBudgetDao = getDao(CategoryBudget.class);
		}
		return categoryYearBudgetDao;
	}

	public Dao<Parameter, String> getParametersDao() throws SQLException {
		if (parametersDAO == null) {
			parametersDAO = getDao(Parameter.class);
		}
		return parametersDAO;
	}

	/**
	 * Creates count sales dated in the given month. Each sale gets a whole-number amount from 0 to
	 * 999, a uniformly chosen stored category, a random day, and a random name. When count is 0
	 * nothing is written. If no categories exist, nextInt(0) throws IllegalArgumentException on
	 * the first pass.
	 */
	public void generateRandomData(int count, int year, int month)
		throws SQLException {
		List<Category> categories = getCategoriesDao().queryForAll();

		Random rand = new Random();
		Random rcat = new Random();
		Random rday = new Random();
		Random rname = new Random();

		Date monthEnd = DateUtils.monthEnd(year, month);

		Log.d("generate", "date=" + monthEnd);

		// The number of days in the month comes from the day-of-month of its last day. For
		// example, if monthEnd falls on the 30th, maxDay is 30.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(monthEnd);
		int maxDay = cal.get(Calendar.DAY_OF_MONTH);

		Log.d("generate ", DateUtils.formatDate(cal.getTime(), "yyyy-MM-dd") +
			" maxDay" + maxDay);

		// Only the day-of-month is changed on cal, so every sale keeps the year, month and time of
		// day from monthEnd. Each sale is inserted on its own, so an exception leaves the earlier
		// sales saved.
		for (int i = 0; i < count; i++) {
			Sale sale = new Sale();
			// Losuj wartosc
			sale.setAmount((double) rand.nextInt(1000));
			// Losuj kategorie
			sale.setCategory(categories.get(rcat.nextInt(categories.size())));

			// Generuj date
			int cday = rday.nextInt(maxDay) + 1;

			cal.set(Calendar.DAY_OF_MONTH, cday);

			Log.d("generate", "random date" +cal.getTime());
			sale.setDate(cal.getTime());

			sale.setName("Random " + rname.nextInt());
			getSalesDao().create(sale);
		}
	}
}
