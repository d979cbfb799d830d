/*
 * Dialog button handler holding a BudgetActivity whose onClick does nothing, ignoring both the
 * dialog and which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import pl.caltevo.budget.core.activity.budget.BudgetActivity;

public class BudgetAmountCancelListener implements DialogInterface.OnClickListener {

	final BudgetActivity activity;

	public BudgetAmountCancelListener(BudgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
