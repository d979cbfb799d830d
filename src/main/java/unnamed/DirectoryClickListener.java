/*
 * Click handler for a file-list row that descends into the row's file when it is a directory, then
 * refreshes the list.
 */
package unnamed;

import android.view.View;

import java.io.File;

import pl.caltevo.widget.SaveFileDialog;

public class DirectoryClickListener implements View.OnClickListener {
		
		private final File file;
		final SaveFileDialog.FileListAdapter adapter;
		
		public DirectoryClickListener(SaveFileDialog.FileListAdapter adapter, File file) {
			this.adapter = adapter;
			this.file = file;
		}
		
		public void onClick(View v) {
			// Plain files are ignored. E.g. field "/sdcard" and directory "docs" become
			// "/sdcard/docs", after which the adapter is refreshed.
			if (this.file.isDirectory()) {
				SaveFileDialog.getCurrentDirEdit(SaveFileDialog.FileListAdapter.getDialog(adapter)).setText(SaveFileDialog.getCurrentDirEdit(SaveFileDialog.FileListAdapter.getDialog(adapter)).getText().toString() + "/" + file.getName());
				SaveFileDialog.FileListAdapter.refreshAdapter(adapter);
			}
		}
		
	}
