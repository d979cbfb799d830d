/*
 * One-method contract that acts on an activity given an integer target id.
 */
package unnamed;

import android.app.Activity;

public interface AdProvider {
    public void handle(Activity activity, int targetId);
}
