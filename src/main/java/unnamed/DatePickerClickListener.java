/*
 * Opens a date picker preset to the date shown on a button, parsed with the configured date
 * format. The chosen date is written back by DateSetListener, which reads this listener's button
 * and settings fields.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DatePickerClickListener implements View.OnClickListener {
	Context context;
	ParameterManager settings;
	Button button;
	
	public DatePickerClickListener(Context context, Button button, ParameterManager settings) {
		this.context = context;
		this.button = button;
		this.settings = settings;
	}
	
	@Override
	public void onClick(View v) {
	    Date date;
		try {
			// If the button text does not match the format, a stack trace is printed and no dialog
			// appears.
			date = DateUtils.parseDate(this.button.getText().toString(), this.settings.getDateFormat());
			Calendar cal = DateUtils.toCalendar(date);
			(new DatePickerDialog(this.context, new DateSetListener(this), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE))).show();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
