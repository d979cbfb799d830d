/*
 * Click handler that dismisses the dialog it was built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;

public class DismissClickListener implements View.OnClickListener {

	final CategoryTreeActivity activity;

	private final Dialog dialog;

	public DismissClickListener(CategoryTreeActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

	}

}
