/*
 * Forwards each list item click to the tree's adapter through handleItemClick, passing the clicked
 * view and its tag; the position and row id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import pl.polidea.treeview.TreeViewList;

public class TreeItemClickListener implements AdapterView.OnItemClickListener {
	final TreeViewList treeViewList;

	public TreeItemClickListener(TreeViewList treeViewList) 
	{
		this.treeViewList = treeViewList;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		TreeViewList.getTreeAdapter(treeViewList).handleItemClick(view, view.getTag());
	}
}
