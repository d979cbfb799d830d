/*
 * Menu-item handler that opens the export screen from the category tree for a result with request
 * code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;
import pl.caltevo.budget.core.activity.exportData.ExportDataActivity;

public class ExportDataMenuListener implements MenuItem.OnMenuItemClickListener {
	
	private CategoryTreeActivity activity;

	public ExportDataMenuListener(CategoryTreeActivity activity) {
		this.activity=activity;
	}

	@Override
	public boolean onMenuItemClick(final MenuItem item) {
		final Intent intent = new Intent(activity, ExportDataActivity.class);
		activity.startActivityForResult(intent, 1);
		return true;
	}

}
