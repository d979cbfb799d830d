/*
 * Saves the currency and date format chosen in the parameters screen's spinners, then closes the
 * screen.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.sql.SQLException;

import pl.caltevo.budget.core.activity.parameters.ParametersActivity;

public class SaveParametersListener implements View.OnClickListener {
	final ParametersActivity activity;
	
	public SaveParametersListener(ParametersActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		try {
			// If saving the currency fails, the date format is skipped as well.
			ParametersActivity.getSettings(activity).setCurrency((String)ParametersActivity.getCurrencySpinner(activity).getSelectedItem());
			ParametersActivity.getSettings(activity).setDateFormat((String)ParametersActivity.getDateFormatSpinner(activity).getSelectedItem());
		} catch (SQLException ex) {
			// Failures are logged only; finish runs either way, so no error reaches the screen.
			Log.e(ParametersActivity.class.getName(), "Problem z zapisem parametrow.", ex);
		}
		activity.finish();
	}
}
