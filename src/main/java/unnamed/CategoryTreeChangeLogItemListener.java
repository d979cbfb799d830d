/*
 * Menu click handler for the category tree screen: a click calls
 * CategoryTreeActivity.openChangeLog with the activity given to the constructor.
 */
package unnamed;

import android.view.MenuItem;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;

/**
 *  callback na wybranie Zmiany historii z menu
 */
public class CategoryTreeChangeLogItemListener implements MenuItem.OnMenuItemClickListener {
    final CategoryTreeActivity activity;

    public CategoryTreeChangeLogItemListener(CategoryTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CategoryTreeActivity.openChangeLog(activity);
        // Returning true tells Android the click is consumed and needs no further handling.
        return true;
    }
}
