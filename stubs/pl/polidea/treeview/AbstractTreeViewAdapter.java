/*
 * Stand-in for the tree list library (no registry serves it): the list's rows, each indented by its level.
 */
package pl.polidea.treeview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import unnamed.TagClickListener;

public abstract class AbstractTreeViewAdapter extends BaseAdapter {
    private final Activity activity;
    private final TreeStateManager treeStateManager;

    public AbstractTreeViewAdapter(Activity activity, TreeStateManager treeStateManager) {
        this.activity = activity;
        this.treeStateManager = treeStateManager;
    }

    /** The activity the rows are made for. */
    public Activity getActivity() {
        return activity;
    }

    /** A new row view for the node. */
    public abstract View getNewChildView(TreeNodeInfo node);

    /** Fills an existing row view for the node. */
    public abstract View updateView(View view, TreeNodeInfo node);

    /** The id of the node at that row. */
    public Object getTreeId(int position) {
        return treeStateManager.getVisibleList().get(position);
    }

    /** Shows or hides the node's children. */
    public void expandCollapse(Object id) {
        treeStateManager.expandCollapse(id);
        notifyDataSetChanged();
    }

    /** A tap on the row of the node id. */
    public void handleItemClick(View view, Object id) {
        // Toggles every node, even one without children; the library toggles only nodes with
        // children.
        expandCollapse(id);
    }

    @Override
    public int getCount() {
        return treeStateManager.getVisibleList().size();
    }

    @Override
    public Object getItem(int position) {
        return getTreeId(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TreeNodeInfo node = treeStateManager.getNodeInfo(getTreeId(position));
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(activity);
            row.addView(getNewChildView(node), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setOnClickListener(new TagClickListener(this));
        } else {
            updateView(row.getChildAt(0), node);
        }
        row.setTag(node.getId());
        int indent = (int) (24 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(node.getLevel() * indent, 0, 0, 0);
        return row;
    }
}
