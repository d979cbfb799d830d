package unnamed;

/**
 * One entry of a category list: the category id and its path, e.g. "Home:Gas", as name.
 */
public class CategoryItem {

	/**
	 * The id is a boxed Integer, so it may be null and getId may return null.
	 */
	private final Integer id;
	private final String name;

	public CategoryItem(Integer id, String name) {
		this.id = id;
		this.name = name;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
