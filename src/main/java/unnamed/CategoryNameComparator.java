/*
 * Orders CategoryItem objects by getName using case-sensitive String.compareTo, so "Zoo" sorts
 * before "apple".
 */
package unnamed;

import java.util.Comparator;

class CategoryNameComparator implements Comparator {
	final CategoryManager categoryManager;
	CategoryNameComparator(CategoryManager categoryManager) 
	{
		this.categoryManager = categoryManager;
	}
	@Override
	public int compare(Object lhs, Object rhs) {
		return compareByName((CategoryItem) lhs, (CategoryItem) rhs);
	}

	public int compareByName(CategoryItem o1, CategoryItem o2) {
		return o1.getName().compareTo(o2.getName());
	}
}
