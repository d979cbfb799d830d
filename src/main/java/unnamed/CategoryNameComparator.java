package unnamed;

import java.util.Comparator;

class CategoryNameComparator implements Comparator {
	final CategoryManager categoryManager;
	CategoryNameComparator(CategoryManager categoryManager2) 
	{
		categoryManager = categoryManager2;
	}
	@Override
	public int compare(Object arg0, Object arg1) {
		return compareByName((CategoryItem) arg0, (CategoryItem) arg1);
	}

	public int compareByName(CategoryItem o1, CategoryItem o2) {
		return ((String)o1.getValue()).compareTo((String)o2.getValue());
	}
}
