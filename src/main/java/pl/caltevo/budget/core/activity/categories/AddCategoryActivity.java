/*
 * Creates a new category using the shared category form. setUpViews runs the base setup first. It
 * then fills the parent spinner, preselecting the categoryId passed in the intent extras, or the
 * root entry when there are no extras. save validates the name and resolves the chosen parent
 * through the DAO. It then sets the type from the radio group, adds the category and closes the
 * screen.
 */
package pl.caltevo.budget.core.activity.categories;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.sql.SQLException;

import unnamed.Category;
import unnamed.CategoryItem;
import unnamed.StringIds;
import unnamed.ViewIds;

public class AddCategoryActivity extends CategoryActivity {

	@Override
	protected void setUpViews() throws SQLException {
		super.setUpViews();
		
		Intent intent = getIntent();
		Bundle params = null;
		if (intent != null) {
			params = intent.getExtras();
		}

		if (params != null) {
			int categoryId = params.getInt("categoryId");
			// -1 is passed as the excluded id, whereas the edit screen passes the category being
			// edited.
			loadCategories(categoryId, -1);
		} else {
			// Without extras, parentId 0 matches the root entry, so a new category defaults to the
			// top level.
			loadCategories(0, -1);
		}
	}

	@Override
	public void save() throws SQLException {

		if (validateName()) {
			Category category = new Category();
			category.setName(nameEditText.getText().toString());
			// The spinner position indexes the same list that loadCategories built, whose position
			// 0 is the root entry with id 0.
			Category parent = getDao().getCategory(
					((CategoryItem) getCategories().get(
							parentSpinner.getSelectedItemPosition()))
							.getId());
			category.setParent(parent);
			
			// typ kategorii: 1 = wydatek, 0 = przychod
			if (typeGroup.getCheckedRadioButtonId() == ViewIds.categoryTypeExpense) {
				category.setType(1);
			}
			else {
				category.setType(0);
			}

			getDao().addCategory(category);

			Toast.makeText(this, StringIds.confirm_category_add_save,
					Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}
