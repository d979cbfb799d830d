/*
 * Edits one category's budget for the year that DateUtils reports as current, with one EditText
 * per month. onCreate sets the layout and calls setUpViews. setUpViews reads the category id and
 * name from the intent extras, then loads the saved budget or builds a new one in memory. It then
 * copies the non-zero monthly amounts into the fields and attaches listeners to the save, cancel
 * and all-months buttons. Those listeners get this activity and reach its private state only
 * through the static methods below. saveBudget copies every non-blank field back into the same
 * budget object and stores it through CategoryManager.
 */
package pl.caltevo.budget.core.activity.budget;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.sql.SQLException;

import unnamed.BudgetAmountCancelListener;
import unnamed.BudgetAmountClickListener;
import unnamed.BudgetAmountDialogListener;
import unnamed.BudgetCancelClickListener;
import unnamed.BudgetSaveClickListener;
import unnamed.CategoryBudget;
import unnamed.CategoryManager;
import unnamed.DateUtils;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds;

public class BudgetActivity extends Activity {

	/**
	 * One field per month, assigned in setUpViews and null before it runs; saveBudget reads them
	 * in January-to-December order.
	 */
	private EditText january = null;
	private EditText february = null;
	private EditText march = null;
	private EditText april = null;
	private EditText may = null;
	private EditText june = null;
	private EditText july = null;
	private EditText august = null;
	private EditText september = null;
	private EditText october = null;
	private EditText november = null;
	private EditText december = null;

	/**
	 * Created in setUpViews and kept for the activity's lifetime, so the same manager both loads
	 * the budget and category and later saves the budget.
	 */
	private CategoryManager dao;
	
	/**
	 * The object being edited, either loaded or newly built. Because saveBudget writes into it
	 * rather than into a fresh object, a month left blank keeps the amount it was loaded with.
	 */
	private CategoryBudget budget;

	/* Dostep do pol dla listenerow */

	public static EditText getJanuaryField(BudgetActivity activity) {
		// Like the eleven accessors below, this returns the field assigned in setUpViews, so a
		// listener calling it before onCreate has finished gets null.
		return activity.january;
	}

	public static EditText getFebruaryField(BudgetActivity activity) {
		return activity.february;
	}

	public static EditText getMarchField(BudgetActivity activity) {
		return activity.march;
	}

	public static EditText getAprilField(BudgetActivity activity) {
		return activity.april;
	}

	public static EditText getMayField(BudgetActivity activity) {
		return activity.may;
	}

	public static EditText getJuneField(BudgetActivity activity) {
		return activity.june;
	}

	public static EditText getJulyField(BudgetActivity activity) {
		return activity.july;
	}

	public static EditText getAugustField(BudgetActivity activity) {
		return activity.august;
	}

	public static EditText getSeptemberField(BudgetActivity activity) {
		return activity.september;
	}

	public static EditText getOctoberField(BudgetActivity activity) {
		return activity.october;
	}

	public static EditText getNovemberField(BudgetActivity activity) {
		return activity.november;
	}

	public static EditText getDecemberField(BudgetActivity activity) {
		return activity.december;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before setUpViews, because every findViewById there looks up
		// views in this layout.
		setContentView(LayoutIds.budget_list_child_element);
		try {
			setUpViews();
		} catch (SQLException e) {
			// A database failure ends creation with an unchecked exception rather than leaving a
			// half-filled form on screen.
			throw new RuntimeException(e);
		}
	}

	private void setUpViews() throws SQLException {
		dao = new CategoryManager(this);
		// The intent must carry extras; a missing categoryId reads as 0 by Bundle's default, and
		// the name becomes the window title.
		Bundle extras = getIntent().getExtras();
		final int id = extras.getInt("categoryId");
		final String name = extras.getString("categoryName");
		setTitle(name);

		/* Inicjalizuj dane jesli budżet istnieje */
		budget = loadBudget(id);
		
		/* Wiem jeżeli nie istnieje - wtedy tworzę nowy */
		if (budget == null) {
			// Nothing is written to the database here; the new budget is only stored if the user
			// saves.
			budget = new CategoryBudget();
			budget.setYear(DateUtils.currentYear());
			budget.setCategory(dao.getCategory(id));
		}
		
		/* Inicjalizuj widoki */
		
		january = (EditText) findViewById(ViewIds.edJanuary);
		february = (EditText) findViewById(ViewIds.edFebruary);
		march = (EditText) findViewById(ViewIds.edMarch);
		april = (EditText) findViewById(ViewIds.edApril);
		may = (EditText) findViewById(ViewIds.edMay);
		june = (EditText) findViewById(ViewIds.edJune);
		july = (EditText) findViewById(ViewIds.edJuly);
		august = (EditText) findViewById(ViewIds.edAugust);
		september = (EditText) findViewById(ViewIds.edSeptember);
		october = (EditText) findViewById(ViewIds.edOctober);
		november = (EditText) findViewById(ViewIds.edNovember);
		december = (EditText) findViewById(ViewIds.edDecember);
		
		/* Wiem, wstaw dane */
		
		if (budget.getJanuary() >= 0.01) {
			// Amounts under one cent, including 0 and negatives, leave the field blank. For
			// example, 0.0 shows nothing and 12.5 shows "12.5". Double.toString switches to
			// exponent form from 10^7, so 10000000.0 shows "1.0E7", which parseDouble reads back
			// unchanged on save.
			january.setText(Double.toString(budget.getJanuary()));
		}
		if (budget.getFebruary() >= 0.01) {
			february.setText(Double.toString(budget.getFebruary()));
		}
		if (budget.getMarch() >= 0.01) {
			march.setText(Double.toString(budget.getMarch()));
		}
		if (budget.getApril() >= 0.01) {
			april.setText(Double.toString(budget.getApril()));
		}
		if (budget.getMay() >= 0.01) {
			may.setText(Double.toString(budget.getMay()));
		}
		if (budget.getJune() >= 0.01) {
			june.setText(Double.toString(budget.getJune()));
		}
		if (budget.getJuly() >= 0.01) {
			july.setText(Double.toString(budget.getJuly()));
		}
		if (budget.getAugust() >= 0.01) {
			august.setText(Double.toString(budget.getAugust()));
		}
		if (budget.getSeptember() >= 0.01) {
			september.setText(Double.toString(budget.getSeptember()));
		}
		if (budget.getOctober() >= 0.01) {
			october.setText(Double.toString(budget.getOctober()));
		}
		if (budget.getNovember() >= 0.01) {
			november.setText(Double.toString(budget.getNovember()));
		}
		if (budget.getDecember() >= 0.01) {
			december.setText(Double.toString(budget.getDecember()));
		}

		// Each button's listener is given this activity, so it can call the static save and
		// openAmountDialog entry points.
		Button budgetSave = (Button) findViewById(ViewIds.bBudgetSave);
		budgetSave.setOnClickListener(new BudgetSaveClickListener(this));
		
		Button budgetCancel = (Button) findViewById(ViewIds.bBudgetCancel);
		budgetCancel.setOnClickListener(new BudgetCancelClickListener(this));

		Button budgetAll = (Button) findViewById(ViewIds.bBudgetForAllMonths);
		budgetAll.setOnClickListener(new BudgetAmountClickListener(this));
	}

	/**
	 * The view argument is passed on, but showAmountDialog does not use it.
	 */
	public static void openAmountDialog(BudgetActivity activity, View view) {
		activity.showAmountDialog(view);
	}

	/**
	 * Opens a dialog asking for one amount. BudgetAmountDialogListener receives the entered text.
	 */
	private void showAmountDialog(View view) {
		// Inflated with a null root, so the layout is not attached anywhere and becomes the
		// dialog's custom view.
		LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
				LayoutIds.number_edit_text, null);
		// The EditText is handed to the OK listener so it can read the entered amount after the
		// dialog closes.
		final EditText numberEditText = (EditText) layout.findViewById(ViewIds.etNumber);

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(StringIds.budget);
		dialog.setMessage(StringIds.amount);
		dialog.setView(layout);
		dialog.setPositiveButton(StringIds.buttonOk,
				new BudgetAmountDialogListener(this, numberEditText));
		dialog.setNegativeButton(StringIds.buttonCancel,
				new BudgetAmountCancelListener(this));
		dialog.show();
	}
	
	/**
	 * Returns whatever CategoryManager finds for this category and the current year; setUpViews
	 * treats a null result as "no budget saved yet".
	 */
	private CategoryBudget loadBudget(int id) {
		CategoryBudget budget = null;
		try {
			budget = dao.getCategoryYearBudget(id, DateUtils.currentYear());
		}
		catch (SQLException e) {
			throw new RuntimeException(e);
		}
		return budget;
	}

	/**
	 * Static entry point that lets the save listener trigger saveBudget, which is private.
	 */
	public static void save(BudgetActivity activity) {
		activity.saveBudget();
	}

	private void saveBudget() {
		// A field that is empty or only spaces is skipped, so clearing a field does not erase the
		// saved amount for that month. Surrounding spaces in a non-blank field are fine, because
		// parseDouble trims them, so " 5 " becomes 5.0.
		if (january.getText().toString() != null && january.getText().toString().trim().length() > 0) {
			// Input such as "1,5" or "." makes Double.parseDouble throw NumberFormatException; the
			// save listener reports it and keeps the form open.
			budget.setJanuary(Double.parseDouble(january.getText().toString()));
		}
		if (february.getText().toString() != null && february.getText().toString().trim().length() > 0) {
			budget.setFebruary(Double.parseDouble(february.getText().toString()));
		}
		if (march.getText().toString() != null && march.getText().toString().trim().length() > 0) {
			budget.setMarch(Double.parseDouble(march.getText().toString()));
		}
		if (april.getText().toString() != null && april.getText().toString().trim().length() > 0) {
			budget.setApril(Double.parseDouble(april.getText().toString()));
		}
		if (may.getText().toString() != null && may.getText().toString().trim().length() > 0) {
			budget.setMay(Double.parseDouble(may.getText().toString()));
		}
		if (june.getText().toString() != null && june.getText().toString().trim().length() > 0) {
			budget.setJune(Double.parseDouble(june.getText().toString()));
		}
		if (july.getText().toString() != null && july.getText().toString().trim().length() > 0) {
			budget.setJuly(Double.parseDouble(july.getText().toString()));
		}
		if (august.getText().toString() != null && august.getText().toString().trim().length() > 0) {
			budget.setAugust(Double.parseDouble(august.getText().toString()));
		}
		if (september.getText().toString() != null && september.getText().toString().trim().length() > 0) {
			budget.setSeptember(Double.parseDouble(september.getText().toString()));
		}
		if (october.getText().toString() != null && october.getText().toString().trim().length() > 0) {
			budget.setOctober(Double.parseDouble(october.getText().toString()));
		}
		if (november.getText().toString() != null && november.getText().toString().trim().length() > 0) {
			budget.setNovember(Double.parseDouble(november.getText().toString()));
		}
		if (december.getText().toString() != null && december.getText().toString().trim().length() > 0) {
			budget.setDecember(Double.parseDouble(december.getText().toString()));
		}
		
		// Reached only when all twelve fields have parsed. A bad value in, say, March leaves
		// January and February already set on the in-memory budget but nothing stored.
		try {
			dao.saveCategoryYearBudget(budget);
			// The confirmation appears only after the save call returns without an exception.
			Toast.makeText(this, StringIds.confirm_budget_save, Toast.LENGTH_SHORT).show();
		}
		catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

}
