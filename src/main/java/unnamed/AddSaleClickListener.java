/*
 * Click handler, attached to each tree row's progress bar, that opens the add-sale screen through
 * the adapter's activity with request code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import pl.caltevo.budget.core.activity.sale.AddSaleActivity;

class AddSaleClickListener implements View.OnClickListener {
	final CategoryTreeAdapter adapter;

	private final CategoryNode node;

		AddSaleClickListener(CategoryTreeAdapter adapter, CategoryNode node) {
		this.adapter = adapter;
		this.node=node;
	}
	@Override	
	public void onClick(View v) {
		final Intent intent = new Intent(adapter.activity, AddSaleActivity.class);
		// With a null node no "categoryId" extra is sent.
		if(node!=null)
		{
			intent.putExtra("categoryId",node.getId());
		}
		adapter.activity.startActivityForResult(intent, 1);
	}
}
