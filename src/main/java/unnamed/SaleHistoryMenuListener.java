/*
 * Menu-item handler that opens the sale history filtered to one category, passed as "categoryId".
 * The node must be non-null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.sale.SaleHistoryActivity;

public class SaleHistoryMenuListener implements MenuItem.OnMenuItemClickListener {
	
	private Activity activity;
	private CategoryNode node;

	public SaleHistoryMenuListener(Activity activity, CategoryNode node) {
		this.activity=activity;
		this.node=node;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		final Intent intent = new Intent(activity, SaleHistoryActivity.class);
		intent.putExtra("categoryId",node.getId());
		activity.startActivityForResult(intent, 1);
		return true;
	}

}
