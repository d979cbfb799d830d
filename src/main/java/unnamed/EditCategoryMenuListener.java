/*
 * Menu-item handler that opens the category edit screen for a result with request code 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.categories.EditCategoryActivity;

public class EditCategoryMenuListener implements MenuItem.OnMenuItemClickListener {
	
	private Activity activity;
	private CategoryNode node;

	public EditCategoryMenuListener(Activity activity, CategoryNode node) {
		this.activity=activity;
		this.node=node;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		
		final Intent intent = new Intent(activity, EditCategoryActivity.class);
		// This screen reads the keys "id" and "name" rather than "categoryId". The node must be
		// non-null.
		intent.putExtra("id", node.getId());
		intent.putExtra("name",node.getName());
		activity.startActivityForResult(intent, 1);
		return true;
	}

}
