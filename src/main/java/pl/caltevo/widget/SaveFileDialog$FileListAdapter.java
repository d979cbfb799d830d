package pl.caltevo.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import unnamed.DirectoryClickListener;
import unnamed.FileNameComparator2;
import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * Adapter listing the directory named in the dialog's path field; after each load it rewrites that
 * field with the absolute path.
 */
public class SaveFileDialog$FileListAdapter extends BaseAdapter {
    private File[] files;
    private String startDir;
    final SaveFileDialog dialog;
    private Activity activity;

    /**
     * @return dialog
     */
    public static SaveFileDialog getDialog(SaveFileDialog$FileListAdapter adapter) {
        return adapter.dialog;
    }

    public SaveFileDialog$FileListAdapter(SaveFileDialog dialog, Activity activity, String startDir) {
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

    public static void refreshAdapter(SaveFileDialog$FileListAdapter adapter) {
        adapter.loadFiles();
    }

    /**
     * Laduje liste plikow do listy
     */
    private void loadFiles() {
        File dir = new File(SaveFileDialog.getCurrentDirEdit(dialog).getText().toString());
        files = dir.listFiles();

        if (files != null) {
            Arrays.sort(files, new FileNameComparator2(this));
        }

        SaveFileDialog.getCurrentDirEdit(dialog).setText(dir.getAbsolutePath());

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (files != null ? files.length : 0);
    }

    @Override
    public Object getItem(int position) {
        // Throws when files is null; valid only for positions below getCount.
        return files[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a fresh row per call and ignores convertView. Each row gets a
        // DirectoryClickListener bound to its File.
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
     * Truncating 1024-based units, e.g. 2047 gives "1 kB" and 3,221,225,472 gives "3 GB".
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
