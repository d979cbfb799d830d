package pl.caltevo.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;

import unnamed.DismissDialogClickListener;
import unnamed.ParentDirectoryClickListener;
import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * Dialog for browsing directories, starting from initialPath or startDir. The static accessors let
 * the helper listener and adapter classes reach private state.
 */
public class OpenFileDialog extends Dialog {
    private EditText currentDirEdit;
    private ListView dirList;

    private String startDir;

    private OpenFileDialog$DataSetListener listener;

    private Button cancelButton;
    private Activity activity;

    private String initialPath;

    /**
     * @return currentDirEdit
     */
    public static EditText getCurrentDirEdit(OpenFileDialog dialog) {
        return dialog.currentDirEdit;
    }

    /**
     * @return dirList
     */
    public static ListView getDirList(OpenFileDialog dialog) {
        return dialog.dirList;
    }

    /**
     * @return startDir
     */
    public static String getStartDir(OpenFileDialog dialog) {
        return dialog.startDir;
    }

    /**
     * @return listener
     */
    public static OpenFileDialog$DataSetListener getListener(OpenFileDialog dialog) {
        return dialog.listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.open_file_dialog);

        currentDirEdit = (EditText) findViewById(ViewIds.tvCurrentDir);
        dirList = (ListView) findViewById(ViewIds.lvDir);

        cancelButton = (Button) findViewById(ViewIds.bCancel);

        if (initialPath != null) {
            File file = new File(initialPath);
            if (file.isDirectory()) {
                // Only the name is set here, not the full path, so the adapter resolves it
                // relative to the process working directory.
                currentDirEdit.setText(file.getName());
            } else {
                if (file.getParentFile() != null && file.getParentFile().isDirectory()) {
                    currentDirEdit.setText(file.getParent());
                } else {
                    currentDirEdit.setText(startDir);
                }
            }
        } else {
            currentDirEdit.setText(startDir);
        }

        dirList.setAdapter(new OpenFileDialog$FileListAdapter(this, activity, startDir));

        cancelButton.setOnClickListener(new DismissDialogClickListener(this));
        Button upButton = (Button) findViewById(ViewIds.bUp);
        upButton.setOnClickListener(new ParentDirectoryClickListener(this));
    }

    protected OpenFileDialog() {
        super(null);
    }

}
