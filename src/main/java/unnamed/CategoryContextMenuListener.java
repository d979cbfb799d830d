/*
 * Builds the long-press menu for one category row. It inflates the menu resource, then gives each
 * item its own listener that carries this row's node, so every action knows which category it acts
 * on.
 */
package unnamed;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

class CategoryContextMenuListener implements View.OnCreateContextMenuListener {
	final CategoryTreeAdapter adapter;

	private final CategoryNode node;

	CategoryContextMenuListener(CategoryTreeAdapter adapter, CategoryNode node) {
		this.adapter = adapter;
		this.node = node;
	}

	@Override
	public void onCreateContextMenu(final ContextMenu menu, final View v,
			final ContextMenu.ContextMenuInfo menuInfo) {

		// The header shows the category name, so the user can see which row the menu belongs to.
		menu.setHeaderTitle(node.getName());

		// The items must be inflated before the findItem calls below, which would otherwise return
		// null and fail when their listeners are set.
		adapter.activity.getMenuInflater().inflate(MenuIds.category_tree_context_menu, menu);
		final MenuItem addSale = menu.findItem(ViewIds.addSale);
		final MenuItem addCategory = menu.findItem(ViewIds.addCategory);
		final MenuItem editCategory = menu.findItem(ViewIds.editCategory);
		final MenuItem removeCategory = menu.findItem(ViewIds.removeCategory);
		final MenuItem budget = menu.findItem(ViewIds.setBudget);
		final MenuItem saleHistory = menu.findItem(ViewIds.viewCategoryHistory);
		
		
		addSale.setOnMenuItemClickListener(new AddSaleMenuListener(adapter.activity,node));
		addCategory.setOnMenuItemClickListener(new AddCategoryMenuListener(adapter.activity,node));
		editCategory.setOnMenuItemClickListener(new EditCategoryMenuListener(adapter.activity,node));
		// Only leaf categories can be removed. For a node with children the item stays visible but
		// disabled, and it gets no listener.
		if(!node.hasChildren())
		{
		removeCategory.setEnabled(true);
		removeCategory.setOnMenuItemClickListener(new RemoveCategoryMenuListener(adapter.activity,node));
		}
		else
		{
			removeCategory.setEnabled(false);
		}
		budget.setOnMenuItemClickListener(new BudgetMenuListener(adapter.activity, node));
		saleHistory.setOnMenuItemClickListener(new SaleHistoryMenuListener(adapter.activity, node));
		
	}
}
