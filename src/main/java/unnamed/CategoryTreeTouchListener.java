/*
 * Touch handler that passes every event on its view to the gesture detector fetched from
 * CategoryTreeActivity on each touch. The detector's boolean result is returned, which tells
 * Android whether the touch was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;

public class CategoryTreeTouchListener implements View.OnTouchListener {

    final CategoryTreeActivity activity;

    public CategoryTreeTouchListener(CategoryTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return CategoryTreeActivity.getGestureDetector(this.activity).onTouchEvent(event);
    }
}
