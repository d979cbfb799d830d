package unnamed;

import android.view.MenuItem;

import java.util.Calendar;
import java.util.GregorianCalendar;

import pl.caltevo.budget.core.BudgetApplication;
import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;
import pl.caltevo.widget.SelectMonthPicker;

/**
 * Handles the month-navigation menu items: NEXT and PREV step the tree activity's month, and
 * DIALOG opens a month picker.
 */
public class CategoryMenuActionListener implements MenuItem.OnMenuItemClickListener {
	
	CategoryTreeActivity activity;

	private NavigationAction action;

	public CategoryMenuActionListener(CategoryTreeActivity activity, NavigationAction action) {
		this.activity=activity;
		this.action=action;
	}

	@Override
	public boolean onMenuItemClick(final MenuItem item) {
		switch (action)
	    {
	    case NEXT : activity.nextMonth(); break;
	    case PREV : activity.previousMonth(); break;
	    case DIALOG : showMonthPicker(); break;
	    }
		return true;
	}

	/**
	 * Seeds the picker with the application's current month and year. The picker's callback then
	 * stores the new choice and reloads the activity.
	 */
	private void showMonthPicker() {
		final Calendar today = new GregorianCalendar();
		final BudgetApplication app=(BudgetApplication) activity.getApplication();
		// Day 1 keeps the date valid in every month. If today's day, say 31, were kept, choosing a
		// 30-day month would roll over into the next month.
		today.set(Calendar.DAY_OF_MONTH, 1);
		// The application stores months 1 to 12, while Calendar.MONTH counts from 0, so for
		// example 3 (March) becomes 2.
		today.set(Calendar.MONTH, app.getCurrentMonth()-1);
		today.set(Calendar.YEAR, app.getCurrentYear());
		
		SelectMonthPicker picker=new SelectMonthPicker(activity,today ,new MonthSelectedListener(this, app));
		picker.show();
		
	}

}
