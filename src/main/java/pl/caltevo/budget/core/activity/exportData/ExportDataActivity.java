/*
 * Lets the user type or choose a backup file name and export the application's data to it.
 * onCreate wires the choose, export and cancel buttons to listeners that get this activity, and
 * the listeners read the name field through the static accessor. getMap and setMap fulfil
 * MapCarrier: getMap does the write and reports only failure, and setMap closes the screen and
 * shows either the error text or a success message.
 */
package pl.caltevo.budget.core.activity.exportData;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Collections;
import java.util.Map;

import unnamed.BackupExporter;
import unnamed.ExportFileChooserClickListener;
import unnamed.ExportStartClickListener;
import unnamed.FinishClickListener;
import unnamed.LayoutIds;
import unnamed.MapCarrier;
import unnamed.StringIds;
import unnamed.ViewIds;

public class ExportDataActivity extends Activity implements MapCarrier {

    private EditText     fileName;

    /**
     * Gives the click listeners access to the file name input.
     */
    public static EditText getFileNameInput(ExportDataActivity activity) {
        return activity.fileName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.export_data);

        fileName = (EditText) findViewById(ViewIds.etFileName);

        Button selectFile = (Button) findViewById(ViewIds.bFileSelect);
        Button export = (Button) findViewById(ViewIds.bExport);
        Button cancel = (Button) findViewById(ViewIds.bCancel);

        export.setOnClickListener(new ExportStartClickListener(this));
        selectFile.setOnClickListener(new ExportFileChooserClickListener(this));
        cancel.setOnClickListener(new FinishClickListener(this));
    }

    /**
     * Writes the backup under the typed file name and returns null, so setMap receives null; a
     * failure is logged and returned under "error" instead.
     */
    @Override
    public Map getMap() {
        try {
            BackupExporter exporter = new BackupExporter(this);
            // The app's own PackageInfo, fetched with flags 0, is passed with the name;
            // getPackageInfo can throw NameNotFoundException, which the catch below also handles.
            exporter.write(fileName.getText().toString(), getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (Exception e) {
            Log.e("ExportDataActivity", "method loadData", e);
            // Exception.toString gives the class name followed by the message, so the toast shows
            // both.
            return Collections.singletonMap("error", e.toString());
        }

        return null;
    }

    @Override
    public void setMap(Map data) {
        // finish only asks for the activity to close, so the toasts below can still use this
        // activity as their context.
        finish();

        // Output toast: the error if the write failed
        if (data != null) {
            Toast.makeText(this, (String) data.get("error"), Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this, StringIds.export_executed, Toast.LENGTH_SHORT).show();
    }
}
