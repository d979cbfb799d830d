/*
 * Moves the sale form's date button one day forward by parsing its text with the configured
 * format, adding a day and formatting back.
 */
package unnamed;

import android.view.View;

import java.text.ParseException;
import java.util.Date;

import pl.caltevo.budget.core.activity.sale.SaleActivity;

public class NextDayListener implements View.OnClickListener {
	
	final SaleActivity activity;
	
	public NextDayListener(SaleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try {
			Date date = DateUtils.parseDate(activity.dateButton.getText().toString(), activity.settings.getDateFormat());
			activity.dateButton.setText(DateUtils.formatDate(DateUtils.addDays(date, 1), activity.settings.getDateFormat()));
		} catch (ParseException ex) {
			// Unparseable button text is rethrown unchecked, so the click fails instead of being
			// ignored.
			throw new RuntimeException(ex);
		}
	}
	
}
