/*
 * Menu-item handler that opens the sale history with no category extra, unlike
 * SaleHistoryMenuListener, which always passes a "categoryId".
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.sale.SaleHistoryActivity;

public class ViewSalesMenuListener implements MenuItem.OnMenuItemClickListener {
	
	private Activity activity;

	public ViewSalesMenuListener(Activity activity) {
		this.activity=activity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		
		final Intent intent = new Intent(activity, SaleHistoryActivity.class);
		activity.startActivityForResult(intent, 1);
		return true;
	}

}
