/*
 * Persisted name-value setting row of the parameters table.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "parameters")
public class Parameter implements Serializable {
	
	private static final long serialVersionUID = -9214802232571443734L;

	/**
	 * The name is the primary key, so each name holds at most one value.
	 */
	@DatabaseField(columnName = "name", id = true)
	private String name;
	
	/**
	 * The value is stored as text and cannot be null.
	 */
	@DatabaseField(columnName = "value", canBeNull=false, index = true)
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
