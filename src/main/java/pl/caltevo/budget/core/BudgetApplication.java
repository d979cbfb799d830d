package pl.caltevo.budget.core;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import unnamed.AdProvider;
import unnamed.DateUtils;

/**
 * Application-wide state holding the month and year that the category tree shows, plus the banner
 * ad provider.
 */
public class BudgetApplication extends Application implements AdProvider {

	private static BudgetApplication instance = null;

	/**
	 * Month is 1-based (1 to 12), as the month navigation in CategoryTreeActivity assumes.
	 */
	private int currentMonth = 0;

	private int currentYear = 0;

	/**
	 * Starts on the current month and year, and registers this object as the static instance.
	 */
	public BudgetApplication() {
		currentYear = DateUtils.currentYear();
		currentMonth = DateUtils.currentMonth();

		setInstance(this);
	}

	public int getCurrentMonth() {
		return currentMonth;
	}

	public void setCurrentMonth(int currentMonth) {
		this.currentMonth = currentMonth;
	}

	public int getCurrentYear() {
		return currentYear;
	}

	public void setCurrentYear(int currentYear) {
		this.currentYear = currentYear;
	}

	public String getCurrentMonthTitle() {
		// The month is stored 1-based, but the formatter takes it 0-based, hence the minus one.
		// For example, month 3 of 2024 is passed as 2.
		String title = DateUtils.formatDateOf(getCurrentYear(), getCurrentMonth() - 1, 1, "MMMMM yyyy");
		return title;
	}

	private static void setInstance(BudgetApplication budgetApplication) {
		instance = budgetApplication;
	}

	/**
	 * Puts a banner ad in the ViewGroup with id targetId, in place of what it held, and starts
	 * loading it. It fails with a NullPointerException if the activity has no view with that id.
	 */
	@Override
	public void handle(Activity activity, int targetId) {
		AdRequest request = new AdRequest();
		AdView adView = new AdView(activity, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// Add the adView to it
		ViewGroup viewGroup = (ViewGroup)activity.findViewById(targetId);
		viewGroup.removeAllViews();
		viewGroup.addView(adView);

		// Initiate a generic request to load it with an ad
		adView.loadAd(request);

	}

}
