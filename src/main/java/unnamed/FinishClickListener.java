/*
 * Click handler that closes the export screen by finishing its activity.
 */
package unnamed;

import android.view.View;

import pl.caltevo.budget.core.activity.exportData.ExportDataActivity;

public class FinishClickListener implements View.OnClickListener {
		
		final ExportDataActivity activity;

	public FinishClickListener(ExportDataActivity activity) {
		this.activity=activity;
	}

		@Override
		public void onClick(View v) {
			activity.finish();
		}
}
