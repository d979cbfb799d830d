/*
 * Stand-in for the tree list library (no registry serves it): the tree's nodes and which of them show.
 */
package pl.polidea.treeview;

import java.util.List;

public interface TreeStateManager {
    /** Adds child under parent (null: a root), before the sibling before, or last when that is null. */
    void a(Object parent, Object child, Object before);

    /** Shows the children of a node whose children are hidden, else hides all below it. */
    void a(Object id);

    /** The ids of the rows shown, in tree order. */
    List getVisibleList();

    TreeNodeInfo getNodeInfo(Object id);
}
