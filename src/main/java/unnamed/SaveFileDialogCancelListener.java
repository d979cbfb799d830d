/*
 * Cancel-button handler that dismisses the save-file dialog, taking no action on the entered path.
 */
package unnamed;

import android.view.View;

import pl.caltevo.widget.SaveFileDialog;

public class SaveFileDialogCancelListener implements View.OnClickListener {

		final SaveFileDialog dialog;
		
		public SaveFileDialogCancelListener(SaveFileDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			this.dialog.dismiss();
			
		}

	}
