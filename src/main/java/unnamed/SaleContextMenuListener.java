/*
 * Builds the long-press menu for one sale row by inflating the history context menu and binding
 * its items to edit and delete actions for that sale.
 */
package unnamed;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

class SaleContextMenuListener implements View.OnCreateContextMenuListener {
	final SaleHistoryAdapter adapter;
	private final Sale sale;
	
	SaleContextMenuListener(SaleHistoryAdapter adapter, Sale sale) {
		this.adapter = adapter;
		this.sale = sale;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		adapter.getActivity().getMenuInflater().inflate(MenuIds.sales_history_context_menu, menu);
		// Relies on menu order: the first item is edit and the second delete, so reordering the
		// menu resource swaps the actions.
		MenuItem menuItemEdit = menu.getItem(0);
		MenuItem menuItemDelete = menu.getItem(1);
		menuItemEdit.setOnMenuItemClickListener(new EditSaleMenuListener(adapter.getActivity(), sale));
		menuItemDelete.setOnMenuItemClickListener(new DeleteSaleMenuListener(adapter.getActivity(), sale));
	}
}
