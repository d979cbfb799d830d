/*
 * Menu-item handler that opens the add-category screen for a result with request code 1. When it
 * holds a node, it passes that node's id as the "categoryId" extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.categories.AddCategoryActivity;

public class AddCategoryMenuListener implements MenuItem.OnMenuItemClickListener {
	
	private Activity activity;
	private CategoryNode node;

	public AddCategoryMenuListener(Activity activity, CategoryNode node) {
		this.activity=activity;
		this.node=node;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		
		final Intent intent = new Intent(activity, AddCategoryActivity.class);
		// A null node is allowed, and the screen then opens with no category id.
		if(node!=null)
		{
			intent.putExtra("categoryId",node.getId());
		}
		activity.startActivityForResult(intent, 1);
		return true;
	}

}
