/*
 * Passes row touches on to the adapter's optional outer touch listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class TouchForwardListener implements View.OnTouchListener {
	final CategoryTreeAdapter adapter;
	
	TouchForwardListener(CategoryTreeAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public boolean onTouch(final View view, final MotionEvent event) {
		// With no outer listener the touch is reported as not consumed, so normal click handling
		// still runs.
		return (adapter.touchListener == null ? false : adapter.touchListener
				.onTouch(view, event));
	}
}
