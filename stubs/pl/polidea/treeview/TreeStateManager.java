/*
 * Stand-in for the tree list library (no registry serves it): the tree's nodes and which of them show.
 */
package pl.polidea.treeview;

import java.util.List;

public interface TreeStateManager {
    /** Adds child under parent (null: a root), after the sibling afterChild, or last when that is null. */
    void addAfterChild(Object parent, Object child, Object afterChild);

    /** Shows the children of a node whose children are hidden, else hides all below it. */
    void expandCollapse(Object id);

    /** The ids of the rows shown, in tree order. */
    List getVisibleList();

    TreeNodeInfo getNodeInfo(Object id);
}
