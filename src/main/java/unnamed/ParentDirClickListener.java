/*
 * Moves the save dialog's current-directory field one level up and refreshes the file list.
 */
package unnamed;

import android.view.View;

import java.io.File;

import pl.caltevo.widget.SaveFileDialog;

public class ParentDirClickListener implements View.OnClickListener {

		final SaveFileDialog dialog;
		
		public ParentDirClickListener(SaveFileDialog dialog) {
			this.dialog = dialog;
		}
		
		public void onClick(View v) {	
			File newDir = new File(SaveFileDialog.getCurrentDirEdit(dialog).getText().toString());
			File defDir = new File(SaveFileDialog.getDefaultDir(dialog));
			// never go above the default directory
			if (newDir.getParent() != null 
					&& !newDir.getPath().equals(defDir.getPath())) {
				SaveFileDialog.getCurrentDirEdit(dialog).setText(newDir.getParent());
				((SaveFileDialog.FileListAdapter)SaveFileDialog.getDirList(dialog).getAdapter()).refresh();
			}
		}

	}
