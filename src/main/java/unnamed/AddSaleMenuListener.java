/*
 * Menu-item handler that starts the add-sale screen for a result. It passes the node's id as
 * "categoryId" only when a node is given.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.sale.AddSaleActivity;

public class AddSaleMenuListener implements MenuItem.OnMenuItemClickListener {
	
	private Activity activity;
	private CategoryNode node;

	public AddSaleMenuListener(Activity activity, CategoryNode node) {
		this.activity=activity;
		this.node=node;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		
		final Intent intent = new Intent(activity, AddSaleActivity.class);
		if(node!=null)
		{
			intent.putExtra("categoryId",node.getId());
		}
		activity.startActivityForResult(intent, 1);
		// Returning true marks the click as consumed, so no other handler runs for it.
		return true;
	}

}
