package unnamed;

/**
 * One entry of a category list: the category id as key and its path, e.g. "Home:Gas", as value.
 */
public class CategoryItem {

	private final Integer id;
	private final String name;

	public CategoryItem(Integer id, String name) {
		this.id = id;
		this.name = name;
	}

	public Integer getKey() {
		return id;
	}

	public Integer getId() {
		return id;
	}

	public String getValue() {
		return name;
	}

	public String getName() {
		return name;
	}
}
