package unnamed;

import android.view.View;

import pl.caltevo.budget.core.activity.budget.BudgetActivity;

/**
 * Passes the clicked view to BudgetActivity.openAmountDialog, so that one listener can serve several
 * amount fields.
 */
public class BudgetAmountClickListener implements View.OnClickListener {

	final BudgetActivity activity;

	public BudgetAmountClickListener(BudgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// openAmountDialog is static, so the activity is passed in explicitly along with the
		// clicked view.
		BudgetActivity.openAmountDialog(activity, view);
	}
}
