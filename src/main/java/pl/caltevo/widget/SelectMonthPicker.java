/*
 * Shows a dialog for picking a month and year, with a spinner of twelve short month names and an
 * editable year field. Both start from the Calendar passed in. onCreate builds the views and wires
 * OK, cancel and four step buttons to listener classes defined elsewhere. Those listeners read the
 * spinner, the year field and the callback through the static accessors, which return null until
 * onCreate has run.
 */
package pl.caltevo.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.DateUtils;
import unnamed.NextMonthListener;
import unnamed.NextYearListener;
import unnamed.PrevMonthListener;
import unnamed.PrevYearListener;
import unnamed.SelectMonthCancelListener;
import unnamed.SelectMonthOkListener;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds;

public class SelectMonthPicker extends Dialog {
    private Spinner monthSpinner;
    private EditText yearEdit;
    /**
     * Read only in onCreate for the starting month and year. Its value at the time the dialog is
     * created is what the user sees.
     */
    private Calendar calendar;
    private DataSetListener listener;

    /**
     * @return monthSpinner
     */
    public static Spinner getMonthSpinner(SelectMonthPicker picker) {
        return picker.monthSpinner;
    }

    /**
     * @return yearEdit
     */
    public static EditText getYearEdit(SelectMonthPicker picker) {
        return picker.yearEdit;
    }

    /**
     * @return listener
     */
    public static DataSetListener getListener(SelectMonthPicker picker) {
        return picker.listener;
    }

    /**
     * Only stores the calendar and callback. The views and listeners are set up in onCreate.
     */
    public SelectMonthPicker(Context context, Calendar calendar,	
                             DataSetListener listener) {
        super(context);

        this.calendar = calendar;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.select_month);

        monthSpinner = (Spinner)findViewById(ViewIds.spMonth);
        yearEdit = (EditText)findViewById(ViewIds.etYear);

        setTitle(StringIds.selectMonthTitle);

        Button selectOkButton = (Button) findViewById(ViewIds.selectMonthOK);
        Button selectCancelButton = (Button) findViewById(ViewIds.selectMonthCancel);

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The day is set to 1 before stepping through the months, so no month rolls over. On the
        // 31st, for example, setting MONTH to February without this would land in March and repeat
        // "Mar".
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; i++) {
            cal.set(Calendar.MONTH, i);
            // The names come out in the default locale's short form, and their position matches
            // Calendar.MONTH, 0 to 11.
            monthAdapter.add(DateUtils.formatDate(cal.getTime(), "MMM"));
        }
        monthSpinner.setAdapter(monthAdapter);
        // Relies on that same 0-based order, so January is entry 0.
        monthSpinner.setSelection(calendar.get(Calendar.MONTH));
        yearEdit.setText(String.valueOf(calendar.get(Calendar.YEAR)));

        selectOkButton.setOnClickListener(new SelectMonthOkListener(this));
        selectCancelButton.setOnClickListener(new SelectMonthCancelListener(this));
        ImageButton decMonthButton = (ImageButton)findViewById(ViewIds.bSelectMonthDecMonth);
        ImageButton incMonthButton = (ImageButton)findViewById(ViewIds.bSelectMonthIncMonth);
        ImageButton decYearButton = (ImageButton)findViewById(ViewIds.bSelectMonthDecYear);
        ImageButton incYearButton = (ImageButton)findViewById(ViewIds.bSelectMonthIncYear);

        decMonthButton.setOnClickListener(new PrevMonthListener(this));
        incMonthButton.setOnClickListener(new NextMonthListener(this));
        decYearButton.setOnClickListener(new PrevYearListener(this));
        incYearButton.setOnClickListener(new NextYearListener(this));
    }

    /**
     * Callback for SelectMonthPicker; the OK listener passes the month 0-based (0 = January).
     */
    public interface DataSetListener {
        void onMonthYearPicked(int year, int month);
    }
}
