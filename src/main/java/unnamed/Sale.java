/*
 * Persisted sale row linking a named amount to a category, with its timestamp stored as separate
 * year, month, day, hour, minute and second columns. getDate and setDate convert between those
 * columns and a Date through a default-time-zone Calendar, and matchesCategory lets a filter
 * accept sales of a category or any of its descendants.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

@DatabaseTable(tableName = "sales")
public class Sale implements Serializable {
	private static final long serialVersionUID = 929476478068211020L;
	
	@DatabaseField(columnName = "id", generatedId = true)
	private int id;
	
	@DatabaseField(columnName = "category_id", canBeNull=false, foreign = true, 
		index = true, foreignAutoRefresh = true)
	private Category category;
	
	@DatabaseField(columnName = "amount",  canBeNull=false, index = true)
	private Double amount;
	
	@DatabaseField(columnName = "name", canBeNull=false, index = true)
	private String name;
	
	@DatabaseField(columnName = "year", canBeNull=false, index = true)
	private short year;
	
	/**
	 * Month is stored 1-based, January being 1, unlike Calendar's 0-based months.
	 */
	@DatabaseField(columnName = "month", canBeNull=false, index = true)
	private byte month;
	
	@DatabaseField(columnName = "day", canBeNull=false, index = true)
	private byte day;
	
	@DatabaseField(columnName = "hour", canBeNull=false, index = true)
	private byte hour;
	
	@DatabaseField(columnName = "minute", canBeNull=false, index = true)
	private byte minute;
	
	@DatabaseField(columnName = "second", canBeNull=false, index = true)
	private byte second;
	
	public int getId() {
		return id;
	}

	public Category getCategory() {
		return category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

	public Double getAmount() {
		return amount;
	}
	
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Starts from the current time and leaves milliseconds unset, so they carry the current
	 * instant's value. E.g. stored month 3 is set as Calendar month 2, which is March.
	 */
	public Date getDate() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
		return cal.getTime();
	}
	
	/**
	 * The casts fit normal values: hours up to 23 and minutes or seconds up to 59 fit a byte,
	 * years up to 32767 a short.
	 */
	public void setDate(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		year = (short) cal.get(Calendar.YEAR);
		month = (byte) (cal.get(Calendar.MONTH) + 1);
		day = (byte) cal.get(Calendar.DAY_OF_MONTH);
		hour = (byte) cal.get(Calendar.HOUR_OF_DAY);
		minute = (byte) cal.get(Calendar.MINUTE);
		second = (byte) cal.get(Calendar.SECOND);
	}
	
	/**
	 * Needs a category to be set; true when the category or one of its ancestors has the id.
	 */
	public boolean matchesCategory(int categoryId) {
		return getCategory().hasAncestorWithId(categoryId);
	}
	
}
