/*
 * Static date helpers built on Calendar and SimpleDateFormat, both using the default locale and
 * time zone.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	
	/**
	 * A negative count moves the date back. Month ends roll over, so Jan 30 plus 3 days gives Feb
	 * 2.
	 */
	public static Date addDays(Date date, int i) {
		final Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DAY_OF_MONTH, i);
		return cal.getTime();
	}

	public static int currentYear() {
		return Integer.parseInt(formatDate(new Date(System.currentTimeMillis()),"yyyy"));
	}

	/**
	 * Formatting with "MM" yields 1 to 12, not Calendar's 0-based month numbers.
	 */
	public static int currentMonth() {
		return Integer.parseInt(formatDate(new Date(System.currentTimeMillis()),"MM"));
	}

	public static Date parseDate(String dateAsString,String pattern) throws ParseException 
	{
		final DateFormat df = new SimpleDateFormat(pattern); 
		return df.parse(dateAsString);
	}

	/**
	 * Here the month goes straight into Calendar.MONTH, so it is 0-based, unlike monthEnd. The
	 * time of day is taken from the current time.
	 */
	public static String formatDateOf(int year,int month, int day,String pattern) {
		Calendar cal=Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH,month);
		cal.set(Calendar.DAY_OF_MONTH,day);
		return formatDate(cal.getTime(), pattern);
	}

	public static Calendar toCalendar(Date dt) {
		Calendar cal=Calendar.getInstance();
		cal.setTime(dt);
		return cal;
	}

	/**
	 * Moves to the last day of the given month at 23:59:59, for example the 29th for February in a
	 * leap year. Milliseconds keep the input's value.
	 */
	public static Date lastMomentOfMonth(Date dt) {
		Calendar cal=DateUtils.toCalendar(dt);
		cal.set(Calendar.HOUR_OF_DAY,23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.DAY_OF_MONTH,cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return cal.getTime();
	}

	/**
	 * Takes a month from 1 to 12. Day 1 is set so that a current day such as the 31st cannot push
	 * April into May.
	 */
	public static Date monthEnd(int year, int month) {
		Calendar cal=Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH,month-1);
		cal.set(Calendar.DAY_OF_MONTH,1);
		return lastMomentOfMonth(cal.getTime());
	}
	
	public static String formatDate(Date date,String pattern) {
		final DateFormat df = new SimpleDateFormat(pattern); 
		return 	df.format(date);
	}	
}
