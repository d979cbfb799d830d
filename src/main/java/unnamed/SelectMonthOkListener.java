/*
 * Confirms the month picker: checks that a year was entered, reports year and month to the
 * picker's listener, then closes it.
 */
package unnamed;

import android.view.View;

import pl.caltevo.widget.SelectMonthPicker;

public class SelectMonthOkListener implements View.OnClickListener {

		final SelectMonthPicker picker;
		
		public SelectMonthOkListener(SelectMonthPicker picker) {
			this.picker = picker;
		}
		
		@Override
		public void onClick(View v) {
			// A blank or whitespace-only year shows an error on the field and keeps the picker
			// open.
			if (SelectMonthPicker.getYearEdit(picker).getText().toString().trim().length() < 1) {
		    	SelectMonthPicker.getYearEdit(picker).setError(picker.getContext().getResources().getString(StringIds.validation_changeCurrentMonth_year_required));
		    }
			else {
				// The month passed is the spinner position, 0 for the first entry; non-numeric
				// year text throws here.
				SelectMonthPicker.getListener(picker).onMonthYearPicked(Integer.parseInt(SelectMonthPicker.getYearEdit(picker).getText().toString()), 
						SelectMonthPicker.getMonthSpinner(picker).getSelectedItemPosition());
				picker.dismiss();
			}
		}
		
	}
