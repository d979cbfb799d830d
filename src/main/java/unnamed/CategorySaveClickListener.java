/*
 * Click handler that calls CategoryActivity.save(). An SQLException is only printed as a stack
 * trace, so the screen gets no sign of the failure from this class.
 */
package unnamed;

import android.view.View;

import java.sql.SQLException;

import pl.caltevo.budget.core.activity.categories.CategoryActivity;

public class CategorySaveClickListener implements View.OnClickListener {

	final CategoryActivity activity;

	public CategorySaveClickListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onClick(View v) {
        try {
            this.activity.save();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
