package unnamed;

import android.view.View;

import pl.caltevo.budget.core.activity.budget.BudgetActivity;

/**
 * Saves the budget and then closes the activity, in that order, so the save runs before finish().
 */
public class BudgetSaveClickListener implements View.OnClickListener {

	final BudgetActivity activity;

	public BudgetSaveClickListener(BudgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Saving happens first. If it throws, the exception leaves onClick and finish() is
		// skipped.
		BudgetActivity.save(this.activity);
		// on save exit from BudgetActivity
		this.activity.finish();
	}
}
