/*
 * Fills the in-memory tree state from a category list. It walks the list depth first and registers
 * each node under its parent.
 */
package unnamed;

import java.util.List;

import pl.polidea.treeview.InMemoryTreeStateManager;

public class CategoryTreeStateManager extends InMemoryTreeStateManager {
	private static final long serialVersionUID = -1758217320004013142L;

	public void loadCategoryTree(CategoryNodeList categoryNodeList) { 
		addNodesRecursive(categoryNodeList.getItems(),null);
	}

	/**
	 * Each node is added before its children, which the state manager needs because a parent must
	 * exist before anything is added under it. A null parent means top level.
	 */
	private void addNodesRecursive(List items,CategoryNode parentNode) {
		for (Object nodeObj:items) {
			CategoryNode node=(CategoryNode)nodeObj;
			addAfterChild(parentNode, node, null);
			if (node.hasChildren()) {
				addNodesRecursive(node.getChildren(),node);
			}
		}
	}
}
