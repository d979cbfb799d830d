/*
 * Click handler that toggles a tree node, taking the node id from the clicked view's tag.
 */
package unnamed;

import android.view.View;

import pl.polidea.treeview.AbstractTreeViewAdapter;

public class TagClickListener implements View.OnClickListener {

	final AbstractTreeViewAdapter adapter;

	public TagClickListener(AbstractTreeViewAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		adapter.expandCollapse(tag);
	}

}
