package pl.caltevo.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;

import unnamed.ParentDirClickListener;
import unnamed.SaveFileConfirmListener;
import unnamed.SaveFileDialogCancelListener;
import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * Dialog for choosing a directory and file name to save to. The static accessors let the helper
 * listener and adapter classes reach its private state.
 */
public class SaveFileDialog extends Dialog {
    private EditText fileNameEdit;
    private EditText currentDirEdit;
    private ListView dirList;

    /**
     * Used as the start directory when no initialPath is given.
     */
    private String defaultDir = "/sdcard/";

    private SaveFileDialog$DataSetListener listener;

    private Button okButton;
    private Button cancelButton;
    private Activity activity;
    private String initialPath;


    /**
     * @return fileNameEdit
     */
    public static EditText getFileNameEdit(SaveFileDialog dialog) {
        return dialog.fileNameEdit;
    }

    /**
     * @return currentDirEdit
     */
    public static EditText getCurrentDirEdit(SaveFileDialog dialog) {
        return dialog.currentDirEdit;
    }

    /**
     * @return dirList
     */
    public static ListView getDirList(SaveFileDialog dialog) {
        return dialog.dirList;
    }

    public SaveFileDialog(Activity activity, String initialPath, SaveFileDialog$DataSetListener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
        this.initialPath = initialPath;
    }

    /**
     * @return defaultDir
     */
    public static String getDefaultDir(SaveFileDialog dialog) {
        return dialog.defaultDir;
    }

    /**
     * @return listener
     */
    public static SaveFileDialog$DataSetListener getListener(SaveFileDialog dialog) {
        return dialog.listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.save_file_dialog);

        fileNameEdit = (EditText) findViewById(ViewIds.etFileName);
        currentDirEdit = (EditText) findViewById(ViewIds.tvCurrentDir);
        dirList = (ListView) findViewById(ViewIds.lvDir);

        okButton = (Button) findViewById(ViewIds.bOk);
        cancelButton = (Button) findViewById(ViewIds.bCancel);

        if (initialPath != null) {
            File file = new File(initialPath);
            fileNameEdit.setText(file.getName());
            // getParent is null for a bare file name, which leaves the directory field empty and
            // makes the adapter list a relative empty path.
            currentDirEdit.setText(file.getParent());
        } else {
            currentDirEdit.setText(defaultDir);
        }

        // defaultDir is passed even when initialPath was set; the listed directory still comes
        // from currentDirEdit.
        dirList.setAdapter(new SaveFileDialog$FileListAdapter(this, activity, defaultDir));

        okButton.setOnClickListener(new SaveFileConfirmListener(this));
        cancelButton.setOnClickListener(new SaveFileDialogCancelListener(this));

        Button upButton = (Button) findViewById(ViewIds.bUp);
        upButton.setOnClickListener(new ParentDirClickListener(this));
    }
}
