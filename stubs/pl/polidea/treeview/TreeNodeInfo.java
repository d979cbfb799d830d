/*
 * Stand-in for the tree list library (no registry serves it): what a row needs to know of its node.
 */
package pl.polidea.treeview;

public class TreeNodeInfo {
    private final Object id;
    private final int level;

    public TreeNodeInfo(Object id, int level) {
        this.id = id;
        this.level = level;
    }

    /** The node's id. */
    public Object getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }
}
