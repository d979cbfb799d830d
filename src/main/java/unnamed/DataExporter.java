/*
 * Contract for writing application data to a file at a given path, using the installed package's
 * info.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.io.IOException;
import java.sql.SQLException;

public interface DataExporter {
	void write(String path, PackageInfo packageInfo) throws IOException, SQLException;
}
