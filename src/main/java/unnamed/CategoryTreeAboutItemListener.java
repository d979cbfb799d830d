/*
 * Menu click handler for the category tree screen: a click calls CategoryTreeActivity.openWelcome
 * with the activity passed in at construction.
 */
package unnamed;

import android.view.MenuItem;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;

/**
 *  callback na wybranie pozycji O programie z menu
 */
public class CategoryTreeAboutItemListener implements MenuItem.OnMenuItemClickListener {
    final CategoryTreeActivity activity;

    public CategoryTreeAboutItemListener(CategoryTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CategoryTreeActivity.openWelcome(activity);

        // Returning true marks the click as consumed, so Android does no further handling of this
        // menu item.
        return true;
    }
}
