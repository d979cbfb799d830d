/*
 * Menu click handler for the category tree screen: whatever item triggers it, a click calls
 * Utils.showProVersionDialog on the held activity instead of running an import.
 */
package unnamed;

import android.view.MenuItem;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;
import pl.caltevo.widget.Utils;

/**
 *  callback na wybranie pozycji menu z dialogiem wersji Pro
 */
public class CategoryTreeImportItemListener implements MenuItem.OnMenuItemClickListener {
    final CategoryTreeActivity activity;

    public CategoryTreeImportItemListener(CategoryTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Utils.showProVersionDialog(activity);
        // Returning true marks the click as consumed, so Android does not handle it further.
        return true;
    }
}
