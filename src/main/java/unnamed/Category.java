/*
 * Persisted row of the categories table, forming a tree through an optional parent reference that
 * is loaded with the row. The colon-joined full name and the ancestor check both walk up that
 * parent chain recursively, one level per call.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "categories")
public class Category implements Serializable {
	private static final long serialVersionUID = 2608774083741413074L;

	@DatabaseField(columnName = "id", generatedId = true)
	private int id;
	
	/**
	 * Null marks a root category; foreignAutoRefresh loads the parent when this row is read, so
	 * the recursive walks below can follow the chain.
	 */
	@DatabaseField(columnName = "parent_id", canBeNull=true, foreign = true, index = true, foreignAutoRefresh = true)
	private Category parent;
	
	@DatabaseField(columnName = "name", index = true)
	private String name;
	
	@DatabaseField(columnName = "type", index = true)
	private int type;
	
	public Category() { }
	
	public Category(Category parent, String name, int type) {
		this.parent = parent;
		this.name = name;
		this.type = type;
	}
	
	public int getId() {
		return id;
	}
	
	public Category getParent() {
		return parent;
	}

	public void setParent(Category parent) {
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	/**
	 * Builds the path root first, e.g. parent "Food" with child "Bread" yields "Food:Bread".
	 */
	public String getFullName() {
		String result = getName();
		if (this.parent != null)
			result = this.parent.getFullName() + ":" + result;
		return result;
	}
	
	/**
	 * True when this category or any ancestor has the given id, so a category matches its own id.
	 */
	public boolean hasAncestorWithId(int id) {
		if (getId() == id)
			return true;
		return parent != null ? parent.hasAncestorWithId(id) : false;
	}
	
}
