/*
 * Advances the month picker's spinner by one position.
 */
package unnamed;

import android.view.View;

import pl.caltevo.widget.SelectMonthPicker;

public class NextMonthListener implements View.OnClickListener {

		final SelectMonthPicker picker;
		
		public NextMonthListener(SelectMonthPicker picker) {
			this.picker = picker;
		}
		
		@Override
		public void onClick(View v) {
			// Stops at position 11: at the last entry the click does nothing and the year is left
			// unchanged.
			if (SelectMonthPicker.getMonthSpinner(picker).getSelectedItemPosition() < 11)
				SelectMonthPicker.getMonthSpinner(picker).setSelection(SelectMonthPicker.getMonthSpinner(picker).getSelectedItemPosition() + 1);
		}
	}
