/*
 * Callback for the dialog opened by DatePickerClickListener: formats the picked year, month and
 * day with the configured format and shows the result on that button.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
		
	final DatePickerClickListener parent;
	
	DateSetListener(DatePickerClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onDateSet(DatePicker picker, int year, int month, int day) {
		this.parent.button.setText(DateUtils.formatDateOf(year, month, day, this.parent.settings.getDateFormat()));
	}
		
}
