/*
 * Context-menu action that asks for confirmation before deleting a sale; the Yes button, through
 * DeleteConfirmListener, triggers the deletion using this object's activity and sale fields, while
 * No does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.sale.SaleHistoryActivity;

public class DeleteSaleMenuListener implements MenuItem.OnMenuItemClickListener {

	SaleHistoryActivity activity;
	Sale sale;

	public DeleteSaleMenuListener(SaleHistoryActivity activity, Sale sale) {
		this.activity = activity;
		this.sale = sale;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		new AlertDialog.Builder(activity).setIcon(
				android.R.drawable.ic_dialog_alert).setTitle(
				StringIds.confirm).setMessage(
				StringIds.confirmRemoveSaleMessage)
				.setPositiveButton(StringIds.yes,
						new DeleteConfirmListener(this))

				.setNegativeButton(StringIds.no, null).show();

		// Returning true marks the menu click as handled.
		return true;
	}

}
