/*
 * Click handler that closes the file-open dialog it was built with.
 */
package unnamed;

import android.view.View;

import pl.caltevo.widget.OpenFileDialog;

public class DismissDialogClickListener implements View.OnClickListener {

	final OpenFileDialog dialog;
	
	public DismissDialogClickListener(OpenFileDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public void onClick(final View v) {
		dialog.dismiss();
	}
	
}
