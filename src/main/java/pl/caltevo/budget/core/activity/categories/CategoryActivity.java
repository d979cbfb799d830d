/*
 * Holds the form shared by the add and edit category screens. onCreate sets the category layout,
 * then calls setUpViews. Subclasses override setUpViews and call super first, so the DAO and the
 * widgets exist before they load data. loadCategories builds the categories list and the spinner
 * in the same order, which lets a subclass's save use the spinner position as an index into
 * getCategories. A SQLException during setup is only printed, leaving the form open as far as it
 * was set up.
 */
package pl.caltevo.budget.core.activity.categories;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import unnamed.CategoryCancelClickListener;
import unnamed.CategoryItem;
import unnamed.CategoryManager;
import unnamed.CategorySaveClickListener;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds;

public abstract class CategoryActivity extends Activity {

	protected Spinner parentSpinner = null;

	protected EditText nameEditText = null;

	/**
	 * Raw list of CategoryItem objects, null until loadCategories runs, and replaced on each call.
	 */
	private List categories = null;

	private CategoryManager dao = null;

	protected RadioGroup typeGroup = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.category);

		try {
			setUpViews();
		} catch (SQLException e) {
			// The failure is only logged, so the screen stays open, possibly with an empty
			// spinner.
			e.printStackTrace();
		}
	}

	public void cancel() {
		finish();
	}

	public abstract void save() throws SQLException;

	protected boolean validateName() {
		int errors = 0;
		// A name that is empty or only whitespace, such as "   ", counts as missing; the error is
		// shown on the field itself and the method returns false.
		if (nameEditText.getText().toString().trim().length() < 1) {
			errors++;
			nameEditText.setError(getResources().getString(
					StringIds.validation_category_name_required));
		}

		return errors == 0;
	}

	/**
	 * Fills the parent spinner and selects the entry whose id equals parentId, or the root if
	 * none matches. The category excludedId and those under it are left out.
	 */
	protected void loadCategories(int parentId, int excludedId)
			throws SQLException {
		categories = dao.getCategoryList(excludedId);

		// The root entry with id 0 goes first, so spinner positions match list indices in save().
		categories.add(0, new CategoryItem(Integer.valueOf(0), "Glowna"));

		// The adapter holds names only; the ids stay in categories, at the same positions.
		final ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item);
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// count is the 1-based position of the current item, so count - 1 is its spinner index.
		// For example, with [root 0, A 5, B 7] and parentId 7, B is matched when count is 3,
		// giving position 2. If no id matches, position 0 (the root) stays selected; if several
		// match, the last one wins.
		int count = 1;
		int parentPosition = 0;

		for (Iterator i = categories.iterator(); i.hasNext();) {
			CategoryItem out = (CategoryItem) i.next();

			adapter.add(out.getName());
			if (out.getId().intValue() == parentId) {
				parentPosition = count - 1;
			}

			count++;
		}

		parentSpinner.setAdapter(adapter);
		parentSpinner.setSelection(parentPosition);
	}

	protected void setUpViews() throws SQLException {
		dao = new CategoryManager(this);
		Button save = (Button) this.findViewById(ViewIds.buttonSave);
		save.setOnClickListener(new CategorySaveClickListener(this));
		Button cancelButton = (Button) this.findViewById(ViewIds.buttonCancel);
		cancelButton.setOnClickListener(new CategoryCancelClickListener(this));

		nameEditText = (EditText) this.findViewById(ViewIds.edCategoryName);
		parentSpinner = (Spinner) this.findViewById(ViewIds.sCategoryParent);
		typeGroup = (RadioGroup)findViewById(ViewIds.categoryType);
	}

	protected CategoryManager getDao() {
		return dao;
	}

	protected List getCategories() {
		return categories;
	}
}
