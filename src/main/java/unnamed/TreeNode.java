/*
 * An in-memory tree node that holds its id, parent id, depth and visibility, plus an ordered list
 * of child nodes. getChildIds caches the child ids lazily, and addChild clears that cache whenever
 * it changes the children; both methods are synchronized on the node.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TreeNode implements Serializable{

	private static final long serialVersionUID = 1L;
	private final Object id;
	private final Object parent;
	private final int level;
	private boolean visible = true;
	private final List children = new LinkedList();

	private List childIdListCache = null;

	public TreeNode(final Object id, final Object parent, final int level,
			final boolean visible) {
		this.id = id;
		this.parent = parent;
		this.level = level;
		this.visible = visible;
	}


	/**
	 * Gives the position of an id among the children, or -1 if it is absent, read from the cached
	 * id list.
	 */
	public int indexOf(Object newChild) {
		return getChildIds().indexOf(newChild);
	}


	public synchronized List getChildIds() {
		if (childIdListCache == null) {
			childIdListCache = new LinkedList();
			for (Iterator i = children.iterator(); i.hasNext();) {
				final TreeNode child = (TreeNode) i.next();
				childIdListCache.add(child.getId());
			}
		}
		return childIdListCache;
	}


	public boolean isVisible() {
		return visible;
	}

	public int getChildCount() {
		return children.size();
	}

	public void setVisible(boolean b) {
		this.visible = b;
	}

	/**
	 * Builds the child one level deeper, with this node's id as its parent. Under a node whose id
	 * is null, the child is visible regardless of the argument. Children must be added here rather
	 * than through getChildren, so that the id cache is reset.
	 */
	public synchronized TreeNode addChild(int index, final Object childId, final boolean visible) {
		childIdListCache = null;
		final TreeNode child = new TreeNode(childId, this.getId(), this
				.getLevel() + 1, this.getId() == null ? true : visible);
		children.add(index,  child);
		return child;
	}

	@Override
	public String toString() {
		return "InMemoryTreeNode [id=" + id + ", parent=" + parent + ", level="
				+ level + ", visible=" + visible + ", children=" + children
				+ ", childIdListCache=" + childIdListCache + "]";
	}

	public Object getId() {
		return id;
	}

	public Object getParent() {
		return parent;
	}

	public int getLevel() {
		return level;
	}

	public List getChildren() {
		return children;
	}


	

}
