/*
 * Stand-in for the tree list library (no registry serves it): a list view showing a tree adapter's rows.
 */
package pl.polidea.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.TreeItemClickListener;

public class TreeViewList extends ListView {
    private AbstractTreeViewAdapter treeAdapter;

    public TreeViewList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(new TreeItemClickListener(this));
    }

    /** The tree adapter the list shows. */
    public static AbstractTreeViewAdapter getTreeAdapter(TreeViewList list) {
        return list.treeAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A non-tree adapter throws ClassCastException here, not the library's own exception.
        treeAdapter = (AbstractTreeViewAdapter) adapter;
        super.setAdapter(adapter);
    }
}
