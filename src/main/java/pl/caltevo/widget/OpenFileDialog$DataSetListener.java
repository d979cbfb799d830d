package pl.caltevo.widget;

/**
 * Callback receiving the path chosen in OpenFileDialog.
 */
public interface OpenFileDialog$DataSetListener {
    void onPathChanged(String path);
}
