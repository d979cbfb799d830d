/*
 * Cancel handler that closes the month picker without calling its month-year listener.
 */
package unnamed;

import android.view.View;

import pl.caltevo.widget.SelectMonthPicker;

public class SelectMonthCancelListener implements View.OnClickListener {

		final SelectMonthPicker picker;
		
		public SelectMonthCancelListener(SelectMonthPicker picker) {
			this.picker = picker;
		}

		@Override
		public void onClick(View v) {
			picker.dismiss();
		}
		
	}
