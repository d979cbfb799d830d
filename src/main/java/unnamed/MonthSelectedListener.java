/*
 * Receives the month picked in the month picker, stores it in the application, and reloads the
 * tree activity.
 */
package unnamed;

import pl.caltevo.budget.core.BudgetApplication;
import pl.caltevo.widget.SelectMonthPicker;

class MonthSelectedListener implements SelectMonthPicker.DataSetListener {
	final CategoryMenuActionListener outer;
	private final BudgetApplication application;

	MonthSelectedListener(CategoryMenuActionListener outer,BudgetApplication application) {
		this.outer = outer;
		this.application=application;
	}

	@Override
	public void onMonthYearPicked(int year, int monthOfYear) {
		application.setCurrentYear(year);
	    // The picker's month counts from 0, while the application stores 1 to 12, so 0 (January)
	    // is saved as 1.
	    application.setCurrentMonth(monthOfYear+1);
	    outer.activity.reload();
	}			
}
