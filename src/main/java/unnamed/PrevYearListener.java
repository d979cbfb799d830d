/*
 * Decrements the year shown in the month picker's year field by one.
 */
package unnamed;

import android.view.View;

import pl.caltevo.widget.SelectMonthPicker;

public class PrevYearListener implements View.OnClickListener {
		
		final SelectMonthPicker picker;
		
		public PrevYearListener(SelectMonthPicker picker) {
			this.picker = picker;
		}

		@Override
		public void onClick(View v) {
			// Parses the field as it stands; empty or non-numeric text throws
			// NumberFormatException.
			int year = Integer.parseInt(SelectMonthPicker.getYearEdit(picker).getText().toString());
			SelectMonthPicker.getYearEdit(picker).setText(String.valueOf(year - 1));
		}
		
	}
