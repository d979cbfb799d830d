/*
 * Click handler that closes the parameters screen by finishing its activity, writing nothing to
 * the settings first.
 */
package unnamed;

import android.view.View;

import pl.caltevo.budget.core.activity.parameters.ParametersActivity;

public class CancelParametersListener implements View.OnClickListener {
		final ParametersActivity activity;
		
		public CancelParametersListener(ParametersActivity activity) {
			this.activity = activity;
		}
		
		public void onClick(View v) {
			activity.finish();
		}
	}
