/*
 * Orders files for the save dialog's list, taking raw Objects and casting them to File.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

import pl.caltevo.widget.SaveFileDialog;

public class SaveFileNameComparator implements Comparator {

		final SaveFileDialog.FileListAdapter adapter;
		
		public SaveFileNameComparator(SaveFileDialog.FileListAdapter adapter) {
			this.adapter = adapter;
		}
		
		public int compare (Object a, Object b) {
			return compareFiles((File)a, (File)b);
		}
		
		// directories first, then case-insensitive by name
		public int compareFiles (File a, File b) {
			// Prefix "0" marks directories and "1" files, e.g. directory "b" gives "0B" and file
			// "A.txt" gives "1A.TXT", so the directory sorts first.
			String fa = (a.isDirectory() ? "0" : "1") + a.getName().toUpperCase();
			String fb = (b.isDirectory() ? "0" : "1") + b.getName().toUpperCase();
			return fa.compareTo(fb);
		}

	}
