package pl.caltevo.widget;

/**
 * Callback for SelectMonthPicker; the meaning of month (0- or 1-based) is set by the OK listener
 * that calls it.
 */
public interface SelectMonthPicker$DataSetListener {
    void onMonthYearPicked(int month, int year);
}
