/*
 * Starts the export in a background ProgressTask, with a progress title taken from string
 * resources.
 */
package unnamed;

import android.view.View;

import pl.caltevo.budget.core.activity.exportData.ExportDataActivity;

public class ExportStartClickListener implements View.OnClickListener {
	
	final ExportDataActivity activity;

	public ExportStartClickListener(ExportDataActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		try
		{
			String title = activity.getResources().getString(StringIds.export_in_progress);
			ProgressTask exportTask = new ProgressTask(activity,activity, title);
			// The task runs with no arguments, so it must get what it needs from the activity
			// passed above.
			exportTask.execute(new String[0]);
		}
		catch(Exception e)
		{
			// Any failure while starting the task is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}
