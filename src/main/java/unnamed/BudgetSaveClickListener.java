package unnamed;

import android.view.View;
import android.widget.Toast;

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
		// Saving happens first. An amount that is no number, such as ".", stops it with a toast
		// and the form stays open; any other exception leaves onClick and finish() is skipped.
		try {
			BudgetActivity.save(this.activity);
		} catch (NumberFormatException e) {
			Toast.makeText(activity, StringIds.validation_sale_paymentAmount_required, Toast.LENGTH_SHORT).show();
			return;
		}
		// on save exit from BudgetActivity
		this.activity.finish();
	}
}
