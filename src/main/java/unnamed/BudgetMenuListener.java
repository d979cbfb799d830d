/*
 * Menu-item handler that opens the budget screen for one category, passing its id and display name
 * as extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.budget.BudgetActivity;

public class BudgetMenuListener implements MenuItem.OnMenuItemClickListener {
	
	private Activity activity;
	private CategoryNode node;

	public BudgetMenuListener(Activity activity, CategoryNode node) {
		this.activity=activity;
		this.node=node;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		
		final Intent intent = new Intent(activity, BudgetActivity.class);
		// There is no null check here, so the node must be non-null or this call throws.
		intent.putExtra("categoryId",node.getId());
		intent.putExtra("categoryName", node.getName());
		activity.startActivityForResult(intent, 1);
		return true;
	}

}
