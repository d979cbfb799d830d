/*
 * Turns horizontal swipes on the category tree into month changes.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;

public class TreeFlingGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final CategoryTreeActivity activity;
	
	
	
	public TreeFlingGestureListener(CategoryTreeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onFling(final MotionEvent e1, final MotionEvent e2,
			final float velocityX, final float velocityY) {
		boolean ret = false;
		// Any exception leaves ret false, so the fling is reported as unhandled.
		try {
			// A swipe that moves more than 250 pixels vertically is treated as a scroll, not a
			// month change.
			if (Math.abs(e1.getY() - e2.getY()) > 250)
				return false;
			// A leftward swipe of over 120 pixels at more than 200 pixels per second goes to the
			// next month, for example x from 400 to 250.
			if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
				activity.nextMonth();
				ret = true;
			} else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
				activity.previousMonth();
				ret = true;
			}
		} catch (final Exception e) {
			// nothing
		}
		return ret;
	}
}
