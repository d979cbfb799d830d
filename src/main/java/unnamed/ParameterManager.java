/*
 * Stores named string settings in a parameters table whose id is the setting name, and reads and
 * writes them through an ORMLite DAO. The getters wrap SQLException in RuntimeException and return
 * null when no row exists. The setters load the row by name, create it if it is missing, set the
 * value and call createOrUpdate.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import pl.caltevo.budget.core.database.DatabaseHelper;

public class ParameterManager {
	
	private DatabaseHelper databaseHelper;
	
	/**
	 * The constructor runs one queryForAll and discards the rows; a failure there is only logged,
	 * so construction still succeeds.
	 */
	public ParameterManager(Context context) {
		databaseHelper = new DatabaseHelper(context);
		try {
			databaseHelper.getParametersDao().queryForAll();
		} catch (SQLException e) {
			Log.e(ParameterManager.class.getName(), "Blad pobierania parametrow", e);
		}
	}

	public List getParameters() throws SQLException
	{
		return databaseHelper.getParametersDao().queryForAll();
	}
	
	public String getCurrency()
	{
		try {
			return getParameter("currency");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public boolean isShowChangelogOnStart() {
		try {
			// Boolean.valueOf gives true only for "true" in any letter case, so a missing row
			// (null) or any other text reads as false.
			return Boolean.valueOf(getParameter("showChangelogOnStart"));
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}


	public void setShowChangelogOnStart(boolean showChangelogOnStart) throws SQLException
	{
		Parameter parameter = databaseHelper.getParametersDao().queryForId("showChangelogOnStart");
		if (parameter == null) {
			parameter = new Parameter();
			parameter.setName("showChangelogOnStart");
		}
		parameter.setValue(Boolean.toString(showChangelogOnStart));
		databaseHelper.getParametersDao().createOrUpdate(parameter);
	}


	public void setCurrency(String currency) throws SQLException
	{
		Parameter parameter = databaseHelper.getParametersDao().queryForId("currency");
		if (parameter == null) {
			parameter = new Parameter();
			parameter.setName("currency");
		}
		parameter.setValue(currency);
		databaseHelper.getParametersDao().createOrUpdate(parameter);
		
	}

	public String getDateFormat()
	{
		try {
			return getParameter("date_format");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
	
	public String getDecimalPattern()
	{
		// Always two decimal places and at least one integer digit, with no grouping: 1234.5
		// formats as "1234.50" and 0.5 as "0.50".
		return "############0.00";
	}

	public NumberFormat getNumberFormat()
	{
		// Builds a new DecimalFormat on each call; its separator symbols come from the default
		// locale.
		return new DecimalFormat(getDecimalPattern());
	}
	
	public void setDateFormat(String dateFormat) throws SQLException
	{
		Parameter parameter = databaseHelper.getParametersDao().queryForId("date_format");
		if (parameter == null) {
			parameter = new Parameter();
			parameter.setName("date_format");
		}
		parameter.setValue(dateFormat);
		databaseHelper.getParametersDao().createOrUpdate(parameter);
		
	}

	private String getParameter(String name) throws SQLException
	{
		String result = null;
		Parameter parameter = databaseHelper.getParametersDao().queryForId(name);
		if (parameter != null) {
			result = parameter.getValue();
		}
		return result;
	}



	
}
