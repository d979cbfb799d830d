/*
 * Callback for the save-file dialog that puts the chosen path into the owning export screen's file
 * name field.
 */
package unnamed;

import pl.caltevo.budget.core.activity.exportData.ExportDataActivity;
import pl.caltevo.widget.SaveFileDialog;

class ExportFileNameListener implements SaveFileDialog.DataSetListener {

	final ExportFileChooserClickListener owner;

	ExportFileNameListener(ExportFileChooserClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onPathChanged(String path) {
		ExportDataActivity.getFileNameInput(owner.activity).setText(path);
	}
}
