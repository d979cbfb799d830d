/*
 * Asks the user to confirm before a category is removed.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;

public class RemoveCategoryMenuListener implements MenuItem.OnMenuItemClickListener {
	
	CategoryTreeActivity activity;
	CategoryNode node;

	public RemoveCategoryMenuListener(CategoryTreeActivity activity, CategoryNode node) {
		this.activity=activity;
		this.node=node;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		
		// The name is put in place of the "{1}" placeholder in the localized message.
		final String message = activity.getResources().getString(StringIds.confirmRemoveCategoryMessage).replace("{1}", node.getName());
		// Only the positive button acts, through RemoveConfirmListener. The negative button has no
		// listener, so it just closes the dialog.
		new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert)
        .setTitle(StringIds.confirm).setMessage(message).setPositiveButton(StringIds.yes,
				new RemoveConfirmListener(this))
        .setNegativeButton(StringIds.no,null).show();
		
		return true;
	}

}
