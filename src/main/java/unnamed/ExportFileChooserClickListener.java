/*
 * Opens a save-file dialog prefilled with the export screen's current file name. The path the user
 * picks is written back into that field through ExportFileNameListener.
 */
package unnamed;

import android.view.View;

import pl.caltevo.budget.core.activity.exportData.ExportDataActivity;
import pl.caltevo.widget.SaveFileDialog;

public class ExportFileChooserClickListener implements View.OnClickListener {
	
	final ExportDataActivity activity;

	public ExportFileChooserClickListener(ExportDataActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		SaveFileDialog dialog = new SaveFileDialog(activity, ExportDataActivity.getFileNameInput(activity).getText().toString(), new ExportFileNameListener(this));
		dialog.show();
	}

}
