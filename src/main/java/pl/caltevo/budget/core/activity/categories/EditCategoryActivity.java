/*
 * Edits an existing category using the shared form. setUpViews reads the "id" extra, fills in the
 * name and type, and loads the parent spinner. The spinner leaves out this category and those
 * under it, so neither can be chosen as parent, and it preselects the current parent or the root.
 * save reloads the category from the DAO and applies the name, the chosen parent and the type,
 * then updates it and closes the screen.
 */
package pl.caltevo.budget.core.activity.categories;

import android.widget.Toast;

import java.sql.SQLException;

import unnamed.Category;
import unnamed.CategoryItem;
import unnamed.StringIds;
import unnamed.ViewIds;

public class EditCategoryActivity extends CategoryActivity {

	private int categoryId;

	@Override
	protected void setUpViews() throws SQLException {
		super.setUpViews();

		// The extra key here is "id", unlike "categoryId" on the add screen; a missing key reads
		// as 0.
		categoryId = getIntent().getExtras().getInt("id");

		Category category = getDao().getCategory(categoryId);
		nameEditText.setText(category.getName());

		// typ kategorii: 0 = przychod, 1 = wydatek
		switch (category.getType()) {
		case 0:
			typeGroup.check(ViewIds.categoryTypeIncome);
			break;
		case 1:
			typeGroup.check(ViewIds.categoryTypeExpense);
			break;
		}
		
		if (category.getParent() != null) {
			loadCategories(category.getParent().getId(), categoryId);
		} else {
			loadCategories(0, categoryId);
		}
	}

	@Override
	public void save() throws SQLException {
		if (validateName()) {
			Category category = getDao().getCategory(categoryId);

			Category parent = getDao().getCategory(
					((CategoryItem) getCategories().get(
							parentSpinner.getSelectedItemPosition()))
							.getId());
			category.setName(nameEditText.getText().toString());
			category.setParent(parent);

			if (typeGroup.getCheckedRadioButtonId() == ViewIds.categoryTypeExpense) {
				category.setType(1);
			}
			else {
				category.setType(0);
			}
			
			getDao().updateCategory(category);
			Toast.makeText(this, StringIds.confirm_category_edit_save,
					Toast.LENGTH_SHORT).show();
			finish();
		}
	}

}
