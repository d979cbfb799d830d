package pl.caltevo.widget;

/**
 * Callback receiving the path confirmed in SaveFileDialog.
 */
public interface SaveFileDialog$DataSetListener {
    void onPathChanged(String path);
}
