/*
 * Growable container of CategoryNode entries that hands out its backing list directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CategoryNodeList {
	
	private List items = new ArrayList();
	
	public List getItems() {
		return items;
	}
	
	public void addItem(CategoryNode node) {
		items.add(node);
	}
	
}
