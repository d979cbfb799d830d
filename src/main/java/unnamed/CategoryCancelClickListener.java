/*
 * Click handler that forwards any click to CategoryActivity.cancel(); it ignores the clicked view,
 * so one instance can serve several views.
 */
package unnamed;

import android.view.View;

import pl.caltevo.budget.core.activity.categories.CategoryActivity;

public class CategoryCancelClickListener implements View.OnClickListener {

	final CategoryActivity activity;

	public CategoryCancelClickListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancel();
	}
}
