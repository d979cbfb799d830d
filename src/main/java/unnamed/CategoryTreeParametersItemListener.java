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
        // The intent is explicit and names ParametersActivity directly, so no intent filter is
        // involved.
        Intent cii = new Intent(activity, ParametersActivity.class);
        // Request code 1 is what the activity sees in onActivityResult when the parameters screen
        // closes, so it must match the check there.
        activity.startActivityForResult(cii, 1);
        return true;
    }
}
