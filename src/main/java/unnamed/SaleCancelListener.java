package unnamed;

import android.view.View;

import pl.caltevo.budget.core.activity.sale.SaleActivity;

/**
 * Closes the sale form without saving, through SaleActivity.cancel().
 */
public class SaleCancelListener implements View.OnClickListener {
	
	final SaleActivity activity;
	
	public SaleCancelListener(SaleActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		// Unlike save, cancel() declares no checked exception, so no try/catch is needed.
		activity.cancel();
	}
}
