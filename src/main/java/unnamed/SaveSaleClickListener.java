/*
 * Forwards a button click to the sale screen's saveSale(), printing the stack trace of a database
 * or parse failure instead of passing it on.
 */
package unnamed;

import android.view.View;

import java.sql.SQLException;
import java.text.ParseException;

import pl.caltevo.budget.core.activity.sale.SaleActivity;

/**
 * Saves the sale form through SaleActivity.saveSale().
 */
public class SaveSaleClickListener implements View.OnClickListener {
	final SaleActivity activity;
	public SaveSaleClickListener(SaleActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		try {
			activity.saveSale();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
