/*
 * Menu click handler for the category tree screen: a click starts ParametersActivity from the held
 * activity and expects a result back.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;
import pl.caltevo.budget.core.activity.parameters.ParametersActivity;

/**
 *  callback na wybranie Parametrów z menu
 */
public class CategoryTreeParametersItemListener implements MenuItem.OnMenuItemClickListener {
    final CategoryTreeActivity activity;

    public CategoryTreeParametersItemListener(CategoryTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(activity, ParametersActivity.class);
        // Request code 1 comes back in the activity's onActivityResult, where it separates the
        // parameters screen's result from other launched screens.
        activity.startActivityForResult(intent, 1);
        // Returning true consumes the click.
        return true;
    }
}
