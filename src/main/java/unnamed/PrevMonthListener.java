/*
 * Moves the month picker's spinner back one position.
 */
package unnamed;

import android.view.View;

import pl.caltevo.widget.SelectMonthPicker;

public class PrevMonthListener implements View.OnClickListener {

		final SelectMonthPicker picker;
		
		public PrevMonthListener(SelectMonthPicker picker) {
			this.picker = picker;
		}
		
		@Override
		public void onClick(View v) {
			// Stops at position 0: at the first entry the click does nothing and the year is left
			// unchanged.
			if (SelectMonthPicker.getMonthSpinner(picker).getSelectedItemPosition() > 0)
				SelectMonthPicker.getMonthSpinner(picker).setSelection(SelectMonthPicker.getMonthSpinner(picker).getSelectedItemPosition() - 1);
		}
		
	}
