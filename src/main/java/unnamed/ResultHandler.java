package unnamed;

import android.app.Activity;

public interface ResultHandler {
    public void handle(Activity activity, int requestCode);
}
