/*
 * Handles a tap on one entry in the file-open dialog's list. A tap on a directory navigates into
 * it, and a tap on a file reports that file's full path.
 */
package unnamed;

import android.view.View;

import java.io.File;

import pl.caltevo.widget.OpenFileDialog;

public class FileEntryClickListener implements View.OnClickListener {
	final OpenFileDialog.FileListAdapter adapter;

	private final File file;

	public FileEntryClickListener(final OpenFileDialog.FileListAdapter adapter, final File file) {
		this.adapter = adapter;
		this.file = file;
	}

	@Override
	public void onClick(final View v) {
		// For a directory, its name is added to the current-path field, for example /data plus
		// docs gives /data/docs, and the list is refreshed to show the new folder.
		if (file.isDirectory()) {
			OpenFileDialog.getCurrentDirEdit(OpenFileDialog.FileListAdapter.getDialog(adapter))
					.setText(OpenFileDialog.getCurrentDirEdit(OpenFileDialog.FileListAdapter.getDialog(adapter)).getText()
							.toString()
							+ "/" + file.getName());
			OpenFileDialog.FileListAdapter.refreshAdapter(adapter);
		} else {
			// For a file, the listener receives the current path joined to the file name with "/",
			// and then the dialog closes.
			OpenFileDialog.getListener(OpenFileDialog.FileListAdapter.getDialog(adapter)).onPathChanged(
					OpenFileDialog.getCurrentDirEdit(OpenFileDialog.FileListAdapter.getDialog(adapter)).getText().toString()
							+ "/" + file.getName());
			OpenFileDialog.FileListAdapter.getDialog(adapter).dismiss();
		}
	}
}
