package unnamed;

import android.view.View;

import pl.caltevo.budget.core.activity.sale.SaleActivity;

/**
 * Despite the name, clicking only calls cancel on the activity.
 */
public class SaleSubmitListener implements View.OnClickListener {
	
	final SaleActivity activity;
	
	public SaleSubmitListener(SaleActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.cancel();
	}
}
