/*
 * Click handler that closes the given BudgetActivity with finish() and saves nothing from its form
 * first.
 */
package unnamed;

import android.view.View;

import pl.caltevo.budget.core.activity.budget.BudgetActivity;

public class BudgetCancelClickListener implements View.OnClickListener {

	final BudgetActivity activity;

	public BudgetCancelClickListener(BudgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// on cancel exit from BudgetActivity
		this.activity.finish();
	}
}
