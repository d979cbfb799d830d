/*
 * Orders files for the file dialogs.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

import pl.caltevo.widget.OpenFileDialog;

public class FileNameComparator implements Comparator {
	
	final OpenFileDialog.FileListAdapter adapter;
	
	public FileNameComparator(OpenFileDialog.FileListAdapter adapter) {
		this.adapter=adapter;
	}

	@Override
	public int compare(final Object lhs, final Object rhs) {
		return compareFileNames((File)lhs,(File)rhs);
	}

	
	
	/**
	 * A "0" prefix for directories and a "1" for files puts all folders first. Upper-casing makes
	 * names compare without regard to case, so "0DOCS" sorts before "1A.TXT".
	 */
	public int compareFileNames(File file, File file2) {
		final String str1 = (file.isDirectory() ? "0" : "1") + file.getName().toUpperCase();
		final String str2 = (file2.isDirectory() ? "0" : "1") + file2.getName().toUpperCase();
		return str1.compareTo(str2);
	}

}
