/*
 * Click handler for the change-log dialog's close button.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import java.sql.SQLException;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;

/**
 * Closes the change log dialog and stops it showing on later starts.
 */
public class ChangeLogCloseClickListener implements View.OnClickListener {
	
	final CategoryTreeActivity activity;
	
	private final Dialog dialog;
			
	public ChangeLogCloseClickListener(CategoryTreeActivity activity,Dialog dialog) {
		this.activity = activity;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		// The setting is saved before the dialog closes. If saving throws SQLException, the error
		// is rethrown unchecked and the dialog stays open.
		try {
		CategoryTreeActivity.getSettings(activity).setShowChangelogOnStart(false);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		dialog.dismiss();
	}

}
