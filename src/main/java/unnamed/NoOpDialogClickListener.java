/*
 * Dialog button handler that does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {

	final CategoryTreeActivity activity;
			
	public NoOpDialogClickListener(CategoryTreeActivity activity) {
		this.activity = activity;
	}

	/**
	 * The tap has no action of its own; only the dialog's own button handling happens.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
