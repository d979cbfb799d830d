/*
 * Context-menu action that opens EditSaleActivity for a result, passing the sale as a serializable
 * extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.sale.EditSaleActivity;

public class EditSaleMenuListener implements MenuItem.OnMenuItemClickListener {
	
	private Activity activity;
	private Sale sale;
	
	public EditSaleMenuListener(Activity activity, Sale sale) {
		this.activity = activity;
		this.sale = sale;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		Intent i = new Intent(this.activity, EditSaleActivity.class);
		// With a null sale no extra is sent; request code 1 identifies the result in the calling
		// activity.
		if (sale != null)
			i.putExtra("sale", sale);
		activity.startActivityForResult(i, 1);
		return true;
	}
	
}
