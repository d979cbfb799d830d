/*
 * Shows a dialog for choosing where to save a file, with a name field, a directory path field and
 * a listing of that directory. FileListAdapter reads the directory from the path field, lists and
 * sorts it, then writes the absolute path back. Click listeners defined elsewhere use the static
 * accessors to reach the private views, the default directory and the callback. They confirm,
 * cancel, go up a level or enter a directory. The view accessors return null until onCreate has
 * run.
 */
package pl.caltevo.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import unnamed.DirectoryClickListener;
import unnamed.LayoutIds;
import unnamed.ParentDirClickListener;
import unnamed.SaveFileConfirmListener;
import unnamed.SaveFileDialogCancelListener;
import unnamed.SaveFileNameComparator;
import unnamed.ViewIds;

public class SaveFileDialog extends Dialog {
    private EditText fileNameEdit;
    private EditText currentDirEdit;
    private ListView dirList;

    /**
     * Used as the directory field's text when no initialPath is given.
     */
    private String defaultDir = "/sdcard/";

    private DataSetListener listener;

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

    /**
     * Only stores its arguments. The fields and buttons are found later, in onCreate.
     */
    public SaveFileDialog(Activity activity, String initialPath, DataSetListener listener) {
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
    public static DataSetListener getListener(SaveFileDialog dialog) {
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

        // Splits initialPath into its two fields. For example, /sdcard/out/budget.csv puts
        // "budget.csv" in the name field and "/sdcard/out" in the directory field. For a path with
        // no parent, getParent returns null.
        if (initialPath != null) {
            File file = new File(initialPath);
            fileNameEdit.setText(file.getName());
            currentDirEdit.setText(file.getParent());
        } else {
            currentDirEdit.setText(defaultDir);
        }

        // Must come after the directory field is set, because the adapter loads its listing from
        // that field while it is being built. The defaultDir argument does not choose the
        // directory listed.
        dirList.setAdapter(new FileListAdapter(this, activity, defaultDir));

        okButton.setOnClickListener(new SaveFileConfirmListener(this));
        cancelButton.setOnClickListener(new SaveFileDialogCancelListener(this));

        Button upButton = (Button) findViewById(ViewIds.bUp);
        upButton.setOnClickListener(new ParentDirClickListener(this));
    }

    /**
     * Callback that receives the chosen path as a String.
     */
    public interface DataSetListener {
        void onPathChanged(String path);
    }

    /**
     * Lists whatever directory the dialog's path field names at each load. The startDir it
     * receives does not take part in loading.
     */
    public static class FileListAdapter extends BaseAdapter {
        private File[] files;
        private String startDir;
        final SaveFileDialog dialog;
        private Activity activity;

        /**
         * @return dialog
         */
        public static SaveFileDialog getDialog(FileListAdapter adapter) {
            return adapter.dialog;
        }

        public FileListAdapter(SaveFileDialog dialog, Activity activity, String startDir) {
            super();
            this.dialog = dialog;
            this.activity = activity;
            this.startDir = startDir;
            loadFiles();
        }

        /**
         * Odswierza dane w liscie.
         */
        public void refresh() {
            loadFiles();
        }

        /**
         * Static form of refresh for outside code. Both reload from the field's current text.
         */
        public static void refreshAdapter(FileListAdapter adapter) {
            adapter.loadFiles();
        }

        /**
         * Laduje liste plikow do listy
         */
        private void loadFiles() {
            // listFiles gives null for a path that is not a readable directory. In that case
            // getCount returns 0 and the list is empty.
            File dir = new File(SaveFileDialog.getCurrentDirEdit(dialog).getText().toString());
            files = dir.listFiles();

            if (files != null) {
                Arrays.sort(files, new SaveFileNameComparator(this));
            }

            // Replaces the field's text with the absolute path, so later loads and listeners see
            // the resolved form.
            SaveFileDialog.getCurrentDirEdit(dialog).setText(dir.getAbsolutePath());

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return (files != null ? files.length : 0);
        }

        @Override
        public Object getItem(int position) {
            // Valid only for positions below getCount; a null files array makes this throw.
            return files[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Fills a row with the entry's name and either "Folder" or a size. It attaches a
            // DirectoryClickListener that holds this adapter and the File.
            View view = activity.getLayoutInflater().inflate(LayoutIds.file_list_item, null);
            TextView fileText = (TextView) view.findViewById(ViewIds.tvFileName);
            TextView sizeView = (TextView) view.findViewById(ViewIds.tvSize);
            File file = files[position];
            fileText.setText(file.getName());
            sizeView.setText(file.isDirectory() ? "Folder" : formatSize(file.length()));
            view.setOnClickListener(new DirectoryClickListener(this, file));
            return view;
        }

        /**
         * Integer division truncates each unit. For example, 2047 bytes shows "1 kB" and
         * 1,610,612,736 bytes shows "1 GB". The long literals keep the TB limits from overflowing
         * int.
         */
        private String formatSize(long sizeInBytes) {
            if (sizeInBytes < 1024) {
                return sizeInBytes + " B";
            } else if (sizeInBytes < 1024 * 1024) {
                return sizeInBytes / 1024 + " kB";
            } else if (sizeInBytes < 1024 * 1024 * 1024) {
                return sizeInBytes / (1024 * 1024) + " MB";
            } else if (sizeInBytes < 1024L * 1024 * 1024 * 1024) {
                return sizeInBytes / (1024 * 1024 * 1024) + " GB";
            } else {
                return sizeInBytes / (1024L * 1024 * 1024 * 1024) + " TB";
            }
        }
    }
}
