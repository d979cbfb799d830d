/*
 * Shows the main screen: the category tree with its figures, income and expense totals and
 * balance, and budgeted totals. All of these are for the month and year held on the application
 * object. onResume calls reload, which starts a ProgressTask with this activity passed as its
 * MapCarrier. getMap gathers every figure from the DAOs into a map, and setMap reads the same keys
 * back into the tree adapter and the text views. nextMonth and previousMonth move the shared month
 * and year on the application object, then reload. Menu items, touch and fling handling, and the
 * change log and welcome dialogs use listener classes that receive this activity.
 */
package pl.caltevo.budget.core.activity.categories;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import pl.polidea.treeview.TreeViewList;
import pl.caltevo.budget.core.BudgetApplication;

import unnamed.AdProvider;
import unnamed.AddCategoryMenuListener;
import unnamed.CategoryManager;
import unnamed.CategoryMenuActionListener;
import unnamed.CategoryNodeList;
import unnamed.CategoryTreeAboutItemListener;
import unnamed.CategoryTreeAdapter;
import unnamed.CategoryTreeChangeLogItemListener;
import unnamed.CategoryTreeImportItemListener;
import unnamed.CategoryTreeParametersItemListener;
import unnamed.CategoryTreeStateManager;
import unnamed.CategoryTreeTouchListener;
import unnamed.ChangeLogCloseClickListener;
import unnamed.DismissClickListener;
import unnamed.ExportDataMenuListener;
import unnamed.LayoutIds;
import unnamed.MapCarrier;
import unnamed.MenuIds;
import unnamed.NavigationAction;
import unnamed.NoOpDialogClickListener;
import unnamed.ParameterManager;
import unnamed.ProgressTask;
import unnamed.SaleManager;
import unnamed.StringIds;
import unnamed.TreeFlingGestureListener;
import unnamed.ViewIds;
import unnamed.ViewSalesMenuListener;

public class CategoryTreeActivity extends Activity implements MapCarrier,
		Serializable {

	private static final long serialVersionUID = -8726933575550714869L;

	/**
	 * Same object as app, seen through its AdProvider interface.
	 */
	private AdProvider adProvider;

	private CategoryManager dao = null;

	private SaleManager summaryDao = null;

	private ParameterManager settings = null;

	/**
	 * Shared application object holding the month (1 to 12) and year shown here; changes made
	 * through it are seen by every activity using it.
	 */
	private BudgetApplication app = null;

	private GestureDetector gestureDetector;

	private View.OnTouchListener touchListener;

	private TreeViewList treeView = null;

	private TextView expensesText = null;

	private TextView incomesText = null;

	private TextView balanceText = null;

	private TextView budgetExpensesText = null;

	private TextView budgetIncomesText = null;

	private TextView budgetBalanceText = null;

	private TextView monthText = null;

	/**
	 * Static accessors let the listener classes reach private state; both return null before
	 * onCreate has run.
	 */
	public static ParameterManager getSettings(CategoryTreeActivity activity) {
		return activity.settings;
	}

	public static GestureDetector getGestureDetector(CategoryTreeActivity activity) {
		return activity.gestureDetector;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("CategoryTreeActivity", "Rozpoczynam onCreate");

		// The cast holds only while the application class declared for the app is
		// BudgetApplication or a subclass; otherwise it throws ClassCastException.
		app = (BudgetApplication) getApplication();
		adProvider = (AdProvider) getApplication();

		dao = new CategoryManager(this);
		summaryDao = new SaleManager(this);
		settings = new ParameterManager(this);

		setContentView(LayoutIds.category_tree_view);

		// The detector and touch listener must exist before the tree view gets the listener, and
		// before onTouchEvent can forward events.
		gestureDetector = new GestureDetector(new TreeFlingGestureListener(this));
		touchListener = new CategoryTreeTouchListener(this);

		treeView = (TreeViewList) findViewById(ViewIds.mainTreeView);
		treeView.setOnTouchListener(touchListener);

		expensesText = (TextView) findViewById(ViewIds.tvSummaryExpenses);
		incomesText = (TextView) findViewById(ViewIds.tvSummaryIncomes);
		balanceText = (TextView) findViewById(ViewIds.tvSummaryBilans2);
		monthText = (TextView) findViewById(ViewIds.tvCurrentMonth);

		budgetExpensesText = (TextView) findViewById(ViewIds.tvSummaryBudgetExpenses);
		budgetIncomesText = (TextView) findViewById(ViewIds.tvSummaryBudgetIncomes);
		budgetBalanceText = (TextView) findViewById(ViewIds.tvSummaryBudgetBilans2);

		/* Czy pokazywac informacje o wersji */
		if (settings.isShowChangelogOnStart()) {
			showChangeLog();
		}

		Log.d("CategoryTreeActivity", "Koncze onCreate");
	}

	/**
	 * Any failure while querying is rethrown unchecked. The key spellings, including
	 * "sumaryBilansVal" with one m, must stay identical to those read in setMap.
	 */
	@Override
	public Map getMap() {
		try {
			Map map = new HashMap();

			/**
			 * Pobierz tree view's categories
			 */

			map.put("categoryTree", dao.getBudgetSummary(app.getCurrentYear(),
					app.getCurrentMonth()));

			/**
			 * Pobierz summary
			 */

			double incomes = summaryDao.sumIncomes(app.getCurrentYear(), app
					.getCurrentMonth());
			double expenses = summaryDao.sumExpenses(app.getCurrentYear(), app
					.getCurrentMonth());

			// The doubles are autoboxed to Double, which setMap casts back; storing another
			// numeric type would make those casts fail.
			map.put("summaryExpensesVal", expenses);
			map.put("summaryIncomesVal", incomes);
			// Balance is incomes minus expenses; for example, 3000 in and 1200 out gives 1800, and
			// a negative value means overspending.
			map.put("sumaryBilansVal", incomes - expenses);
			
			// typ kategorii: 1 = wydatek, 0 = przychod
			double budgetExpenses = dao.getBudgetSum(app.getCurrentYear(),
					app.getCurrentMonth(), 1);
			double budgetIncomes = dao.getBudgetSum(app.getCurrentYear(),
					app.getCurrentMonth(), 0);
			
			map.put("summaryBudgetExpensesVal", budgetExpenses);
			map.put("summaryBudgetIncomesVal", budgetIncomes);
			// Budget balance follows the same rule as the actual one: budgeted incomes minus
			// budgeted expenses.
			map.put("sumaryBudgetBilansVal", budgetIncomes - budgetExpenses);

			return map;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setMap(Map map) {
		CategoryTreeStateManager manager = new CategoryTreeStateManager();
		manager.setVisibleByDefault(false);
		manager.loadCategoryTree((CategoryNodeList) map.get("categoryTree"));

		// The adapter gets the same touch listener as the tree view, so rows and the list share
		// one gesture handling.
		CategoryTreeAdapter adapter = new CategoryTreeAdapter(
				this, manager, touchListener);
		treeView.setAdapter(adapter);

		// Each summary reads as the number formatted by the settings, a space, then the currency
		// text from the settings.
		expensesText.setText(new StringBuilder().append(
				settings.getNumberFormat().format(
						(Double) map.get("summaryExpensesVal"))).append(" ")
				.append(settings.getCurrency()).toString());
		incomesText.setText(new StringBuilder().append(
				settings.getNumberFormat().format(
						(Double) map.get("summaryIncomesVal"))).append(" ")
				.append(settings.getCurrency()).toString());
		balanceText.setText(new StringBuilder().append(
				settings.getNumberFormat().format(
						(Double) map.get("sumaryBilansVal"))).append(" ")
				.append(settings.getCurrency()).toString());

		budgetExpensesText.setText(new StringBuilder().append(
				settings.getNumberFormat().format(
						(Double) map.get("summaryBudgetExpensesVal"))).append(
				" ").append(settings.getCurrency()).toString());
		budgetIncomesText.setText(new StringBuilder().append(
				settings.getNumberFormat().format(
						(Double) map.get("summaryBudgetIncomesVal"))).append(
				" ").append(settings.getCurrency()).toString());
		budgetBalanceText.setText(new StringBuilder().append(
				settings.getNumberFormat().format(
						(Double) map.get("sumaryBudgetBilansVal"))).append(" ")
				.append(settings.getCurrency()).toString());
	}

	private void loadData() {
		String message = getResources().getString(
				StringIds.loading_data_message);
		// The task runs in the background, while the month label and the ad below are set at once
		// without waiting for the data.
		new ProgressTask(this, this, message).execute(new String[0]);

		// The leading space separates the title from the label before it in the layout.
		// getCurrentMonthTitle converts the 1-based month to the 0-based month DateUtils expects.
		monthText.setText(" " + app.getCurrentMonthTitle());
		// Puts a new ad view in place of the last one, on each resume and each month change.
		adProvider.handle(this, ViewIds.llAdvertising);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuIds.category_tree_option_menu, menu);

		MenuItem addCategoryMenu = menu
				.findItem(ViewIds.categoryTreeOptionMenu_addCategory);
		MenuItem viewSalesMenu = menu
				.findItem(ViewIds.categoryTreeOptionMenu_salesHistory);
		MenuItem navigateMenu = menu
				.findItem(ViewIds.categoryTreeOptionMenu_changeCurrentMonth);
		MenuItem nextMonthMenu = menu
				.findItem(ViewIds.categoryTreeOptionMenu_nextCurrentMonth);
		MenuItem prevMonthMenu = menu
				.findItem(ViewIds.categoryTreeOptionMenu_previousCurrentMonth);
		MenuItem exportDataMenu = menu
				.findItem(ViewIds.categoryTreeOptionMenu_export);

		MenuItem importDataMenu = menu
				.findItem(ViewIds.categoryTreeOptionMenu_import);

		MenuItem parametersMenu = menu
				.findItem(ViewIds.categoryTreeOptionMenu_settings);
		MenuItem infoMenu = menu
				.findItem(ViewIds.categoryTreeOptionMenu_changelog);
		MenuItem aboutMenu = menu
				.findItem(ViewIds.categoryTreeOptionMenu_about);

		addCategoryMenu.setOnMenuItemClickListener(new AddCategoryMenuListener(
				this, null));
		viewSalesMenu.setOnMenuItemClickListener(new ViewSalesMenuListener(this));
		// One listener class serves the three month-navigation items, told apart by the
		// NavigationAction it receives.
		navigateMenu.setOnMenuItemClickListener(new CategoryMenuActionListener(this,
				NavigationAction.DIALOG));
		nextMonthMenu.setOnMenuItemClickListener(new CategoryMenuActionListener(this,
				NavigationAction.NEXT));
		prevMonthMenu.setOnMenuItemClickListener(new CategoryMenuActionListener(this,
				NavigationAction.PREV));
		exportDataMenu
				.setOnMenuItemClickListener(new ExportDataMenuListener(this));
		importDataMenu
				.setOnMenuItemClickListener(new CategoryTreeImportItemListener(
						this));
		parametersMenu
				.setOnMenuItemClickListener(new CategoryTreeParametersItemListener(
						this));
		infoMenu.setOnMenuItemClickListener(new CategoryTreeChangeLogItemListener(this));
		aboutMenu.setOnMenuItemClickListener(new CategoryTreeAboutItemListener(this));
		// Returning true lets the menu be displayed.
		return true;
	}

	public static void openChangeLog(CategoryTreeActivity activity) {
		activity.showChangeLog();
	}

	private void showChangeLog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(LayoutIds.change_log);
		String changeLog = getResources().getString(StringIds.changeLog);
		TextView changeLogView = (TextView) dialog
				.findViewById(ViewIds.tvChangeLog);
		// The change log text is HTML; LinkMovementMethod makes links in it respond to taps.
		changeLogView.setText(Html.fromHtml(changeLog));
		MovementMethod movementMethod = LinkMovementMethod.getInstance();
		changeLogView.setMovementMethod(movementMethod);
		dialog.setTitle(getResources().getString(StringIds.changeLogTitle));
		Button close = (Button) dialog.findViewById(ViewIds.bClose);
		close.setOnClickListener(new ChangeLogCloseClickListener(this, dialog));
		dialog.show();
	}

	public static void openWelcome(CategoryTreeActivity activity) {
		activity.showWelcome();
	}

	private void showWelcome() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(LayoutIds.welcome);
		String welcome = getResources().getString(StringIds.welcome);

		try {
			PackageInfo pinfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			String versionName = pinfo.versionName;
			// If the package lookup fails, the exception is ignored and the {versionName}
			// placeholder stays in the text.
			welcome = welcome.replace("{versionName}", versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}

		TextView welcomeView = (TextView) dialog.findViewById(ViewIds.tvWelcome);
		welcomeView.setText(Html.fromHtml(welcome));
		dialog.setTitle(getResources().getString(StringIds.about));
		Button close = (Button) dialog.findViewById(ViewIds.bClose);
		close.setOnClickListener(new DismissClickListener(this, dialog));
		dialog.show();
	}

	@Override
	protected void onResume() {
		// Reloading on every resume shows changes made on other screens, such as new sales or
		// edited categories.
		reload();
		super.onResume();
	}

	public void reload() {
		loadData();
	}

	public void nextMonth() {
		BudgetApplication application = (BudgetApplication) getApplication();

		int currentMonth = application.getCurrentMonth();

		// Month 12 wraps to month 1 of the next year; for example, month 12 of year Y becomes
		// month 1 of year Y+1.
		if (currentMonth < 12) {
			++currentMonth;
			application.setCurrentMonth(currentMonth);
		} else {
			int currentYear = application.getCurrentYear();
			++currentYear;
			application.setCurrentMonth(1);
			application.setCurrentYear(currentYear);
		}

		reload();
	}

	public void previousMonth() {
		BudgetApplication application = (BudgetApplication) getApplication();

		int currentMonth = application.getCurrentMonth();

		// Month 1 wraps to month 12 of the previous year, mirroring nextMonth.
		if (currentMonth > 1) {
			--currentMonth;
			application.setCurrentMonth(currentMonth);
		} else {
			int currentYear = application.getCurrentYear();
			--currentYear;
			application.setCurrentMonth(12);
			application.setCurrentYear(currentYear);
		}

		reload();
	}

	public void onCategoryRemoveRequested(int categoryId) throws SQLException {

		int result = dao.deleteCategory(categoryId);
		// 0 = usunieto, 1 = kategoria ma podkategorie
		switch (result) {
		case 0:
			reload();
			break;
		case 1:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// The alert cannot be dismissed with Back; only its OK button closes it.
			builder
					.setMessage(StringIds.removeCategoryIsNotEmpty)
					.setCancelable(false)
					.setNeutralButton(StringIds.buttonOk,
							new NoOpDialogClickListener(this));
			AlertDialog alert = builder.create();
			alert.show();
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		// Touches that reach the activity go to the gesture detector, whose result tells Android
		// whether the event was consumed.
		return gestureDetector.onTouchEvent(me);
	}

}
