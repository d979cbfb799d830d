/*
 * Moves the file dialog's current path up one level.
 */
package unnamed;

import android.view.View;

import java.io.File;

import pl.caltevo.widget.OpenFileDialog;

public class ParentDirectoryClickListener implements View.OnClickListener {
	
	final OpenFileDialog dialog;
	
	public ParentDirectoryClickListener(OpenFileDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public void onClick(final View v) {
		final File currentFile=new File(OpenFileDialog.getCurrentDirEdit(dialog).getText().toString());
		final File startFile=new File(OpenFileDialog.getStartDir(dialog));
		// Moving up stops at the filesystem root, where getParent is null, and at the dialog's
		// start directory, so the user cannot browse above where the dialog began. For example
		// /a/b becomes /a.
		if (currentFile.getParent() != null&&!currentFile.getPath().equals(startFile.getPath())) {
			OpenFileDialog.getCurrentDirEdit(dialog).setText(currentFile.getParent());
			((OpenFileDialog.FileListAdapter) OpenFileDialog.getDirList(dialog).getAdapter()).refresh();
		}
	}
	
}
