/*
 * Confirm handler for the save-file dialog.
 */
package unnamed;

import android.view.View;

import pl.caltevo.widget.SaveFileDialog;

public class SaveFileConfirmListener implements View.OnClickListener {
	
	final SaveFileDialog dialog;
	
	public SaveFileConfirmListener(SaveFileDialog dialog) {
		this.dialog=dialog;		
	}

	@Override
	public void onClick(View v) {
		// The full path is built as current directory, then "/", then the typed file name. It is
		// handed to the dialog's listener before the dialog closes.
		SaveFileDialog.getListener(dialog).onPathChanged(SaveFileDialog.getCurrentDirEdit(dialog).getText().toString()+"/"+SaveFileDialog.getFileNameEdit(dialog).getText().toString());
		dialog.dismiss();
	}
	
}
