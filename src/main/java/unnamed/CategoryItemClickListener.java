/*
 * Row click handler that toggles one tree node between expanded and collapsed. It uses the id held
 * in the node info, which the adapter also reads as the row's CategoryNode.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import pl.polidea.treeview.TreeNodeInfo;

class CategoryItemClickListener implements View.OnClickListener {
	
	final CategoryTreeAdapter adapter;
	private final TreeNodeInfo nodeInfo;

	CategoryItemClickListener(CategoryTreeAdapter adapter, TreeNodeInfo nodeInfo) {
		this.adapter = adapter;
		this.nodeInfo=nodeInfo;
	}

	@Override
	public void onClick(final View v) {

		Log.d("ala ma kota", "onClick");
		adapter.expandCollapse(nodeInfo.getId());
	}

}
