/*
 * Stand-in for the tree list library (no registry serves it): keeps the tree in unnamed.TreeNode objects.
 */
package pl.polidea.treeview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.TreeNode;

public class InMemoryTreeStateManager implements TreeStateManager, Serializable {
    private static final long serialVersionUID = 1L;

    private final TreeNode root = new TreeNode(null, null, -1, true);
    private final Map nodes = new HashMap();
    private boolean visibleByDefault = true;

    public void setVisibleByDefault(boolean visibleByDefault) {
        this.visibleByDefault = visibleByDefault;
    }

    private TreeNode getNode(Object id) {
        return id == null ? root : (TreeNode) nodes.get(id);
    }

    @Override
    public void addAfterChild(Object parent, Object child, Object afterChild) {
        TreeNode parentNode = getNode(parent);
        int index = afterChild == null ? parentNode.getChildCount() : parentNode.indexOf(afterChild) + 1;
        // Duplicate ids are accepted here; the library throws NodeAlreadyInTreeException.
        nodes.put(child, parentNode.addChild(index, child, visibleByDefault));
    }

    @Override
    public void expandCollapse(Object id) {
        TreeNode node = getNode(id);
        if (node.getChildCount() == 0) {
            return;
        }
        boolean show = !((TreeNode) node.getChildren().get(0)).isVisible();
        for (Iterator i = node.getChildren().iterator(); i.hasNext();) {
            TreeNode child = (TreeNode) i.next();
            if (show) {
                child.setVisible(true);
            } else {
                hide(child);
            }
        }
    }

    private void hide(TreeNode node) {
        node.setVisible(false);
        for (Iterator i = node.getChildren().iterator(); i.hasNext();) {
            hide((TreeNode) i.next());
        }
    }

    @Override
    public List getVisibleList() {
        List result = new ArrayList();
        addVisible(root, result);
        return result;
    }

    private void addVisible(TreeNode node, List result) {
        for (Iterator i = node.getChildren().iterator(); i.hasNext();) {
            TreeNode child = (TreeNode) i.next();
            if (child.isVisible()) {
                result.add(child.getId());
                addVisible(child, result);
            }
        }
    }

    @Override
    public TreeNodeInfo getNodeInfo(Object id) {
        // Unknown id: NullPointerException here, NodeNotInTreeException in the library.
        return new TreeNodeInfo(id, getNode(id).getLevel());
    }
}
