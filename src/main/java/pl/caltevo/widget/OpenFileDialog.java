/*
 * Shows a dialog for browsing directories. The editable path field holds the current directory,
 * and FileListAdapter reads that directory from the field, lists and sorts its entries, then
 * writes the absolute path back. Click listeners defined elsewhere reach the dialog's private
 * views and settings through the static accessors. They move up a level or open an entry and then
 * reload the adapter. The views exist only after onCreate, so the accessors for them return null
 * before then.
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

import unnamed.DismissDialogClickListener;
import unnamed.ParentDirectoryClickListener;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.FileEntryClickListener;
import unnamed.FileNameComparator;

public class OpenFileDialog extends Dialog {
    private EditText currentDirEdit;
    private ListView dirList;

    /**
     * Used as the fallback directory when initialPath is null or points to neither a directory nor
     * a file in an existing directory.
     */
    private String startDir;

    private DataSetListener listener;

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
    public static DataSetListener getListener(OpenFileDialog dialog) {
        return dialog.listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.open_file_dialog);

        currentDirEdit = (EditText) findViewById(ViewIds.tvCurrentDir);
        dirList = (ListView) findViewById(ViewIds.lvDir);

        cancelButton = (Button) findViewById(ViewIds.bCancel);

        // Picks the first directory to show. A directory path is used as is. For a file path such
        // as /sdcard/report.csv, when /sdcard is a directory, the parent /sdcard is used. Anything
        // else falls back to startDir.
        if (initialPath != null) {
            File file = new File(initialPath);
            if (file.isDirectory()) {
                currentDirEdit.setText(file.getPath());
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

        // The adapter's constructor reads the path field right away, so the field must be filled
        // before this line.
        dirList.setAdapter(new FileListAdapter(this, activity, startDir));

        cancelButton.setOnClickListener(new DismissDialogClickListener(this));
        Button upButton = (Button) findViewById(ViewIds.bUp);
        upButton.setOnClickListener(new ParentDirectoryClickListener(this));
    }

    /**
     * Only stores its arguments. The views are looked up later, when the dialog runs onCreate.
     */
    public OpenFileDialog(Activity activity, String startDir, String initialPath, DataSetListener listener) {
        super(activity);
        this.activity = activity;
        this.startDir = startDir;
        this.initialPath = initialPath;
        this.listener = listener;
    }

    /**
     * Callback that receives a chosen path as a String.
     */
    public interface DataSetListener {
        void onPathChanged(String path);
    }

    /**
     * Gets its directory from the dialog's path field on every load, and its startDir argument
     * does not affect what is listed.
     */
    public static class FileListAdapter extends BaseAdapter {
        final OpenFileDialog dialog;
        private File[] files;
        private Activity activity;
        private String startDir;

        /**
         * @return dialog
         */
        public static OpenFileDialog getDialog(FileListAdapter adapter) {
            return adapter.dialog;
        }

        public FileListAdapter(
                OpenFileDialog dialog, Activity activity, String startDir) {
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
         * Static form of refresh for outside code. Both simply reload from the current path field.
         */
        public static void refreshAdapter(FileListAdapter adapter) {
            adapter.loadFiles();
        }

        /**
         * Laduje liste plikow do listy
         */
        private void loadFiles() {
            // listFiles returns null when the path is not a readable directory. files then stays
            // null and getCount reports 0, giving an empty list.
            File dir = new File(OpenFileDialog.getCurrentDirEdit(dialog).getText().toString());
            files = dir.listFiles();

            if (files != null) {
                Arrays.sort(files, new FileNameComparator(this));
            }

            // Writes the absolute form back, so a relative entry is shown resolved against the
            // process working directory.
            OpenFileDialog.getCurrentDirEdit(dialog).setText(dir.getAbsolutePath());
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return (files != null ? files.length : 0);
        }

        @Override
        public Object getItem(int position) {
            // Assumes position is below getCount; with a null files array this throws.
            return files[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row shows the entry's name, and either "Folder" or a size. Its click listener
            // is given this adapter and the row's File.
            View view = activity.getLayoutInflater().inflate(LayoutIds.file_list_item, null);
            TextView fileText = (TextView) view.findViewById(ViewIds.tvFileName);
            TextView sizeView = (TextView) view.findViewById(ViewIds.tvSize);
            File file = files[position];
            fileText.setText(file.getName());
            sizeView.setText(file.isDirectory() ? "Folder" : formatSize(file.length()));
            view.setOnClickListener(new FileEntryClickListener(this, file));
            return view;
        }

        /**
         * Uses integer division, so the value is truncated. For example, 1536 bytes gives "1 kB"
         * and 5,000,000 bytes gives "4 MB". The long literals keep the TB limits from overflowing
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
