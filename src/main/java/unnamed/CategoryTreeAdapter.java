/*
 * Adapter that draws each category as a list row with a name and a usage bar. Every row gets
 * listeners tied to its node: tapping the bar adds a sale, a long press opens the context menu, a
 * tap toggles expansion, and touches are passed on to an optional outer listener.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import pl.polidea.treeview.AbstractTreeViewAdapter;
import pl.polidea.treeview.TreeNodeInfo;
import pl.polidea.treeview.TreeStateManager;
import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;

public class CategoryTreeAdapter extends AbstractTreeViewAdapter {

	/**
	 * The owning activity, which child listeners use to start screens and inflate menus.
	 */
	CategoryTreeActivity activity=null;
	/**
	 * An optional outer touch handler that TouchForwardListener calls; it may be null.
	 */
	View.OnTouchListener touchListener=null;

	/**
	 * Recycled views go through the same population path as new ones, so both end up with the same
	 * content and listeners.
	 */
	@Override
	public View updateView(View view, TreeNodeInfo node) {
		return populateItemView(view, node);
	}
	


	public CategoryTreeAdapter(final CategoryTreeActivity activity, TreeStateManager treeStateManager, View.OnTouchListener touchListener) {
		super(activity, treeStateManager);
		this.activity=activity;
		this.touchListener = touchListener;
	}
	
	
	@Override
	public View getNewChildView(final TreeNodeInfo node) {
		LinearLayout viewLayout = (LinearLayout) getActivity().getLayoutInflater()
				.inflate(LayoutIds.category_list_item, null);
		return populateItemView(viewLayout, node);
	}
	
	/**
	 * Tree ids are the CategoryNode objects themselves, so the id is cast back to a node.
	 */
	public LinearLayout populateItemView(View convertView, final TreeNodeInfo nodeInfo) {
		
		final CategoryNode node = (CategoryNode) nodeInfo.getId();
			
		LinearLayout ll = (LinearLayout) convertView;

		TextView textView = (TextView) ll
				.findViewById(ViewIds.demo_list_item_description);
		textView.setText(node.getName());

		ProgressBar progressBar = (ProgressBar) ll.findViewById(ViewIds.usage);
		// The bar's maximum is the category amount and its progress is the balance, both cast to
		// int because ProgressBar takes int values.
		progressBar.setMax((int) node.getAmount());
		progressBar.setProgress((int) node.getBalance());
		// The listeners are rebuilt on every call, because a recycled view may still hold
		// listeners bound to a different node.
		progressBar.setOnClickListener(new AddSaleClickListener(this,node));
		ll.setOnCreateContextMenuListener(new CategoryContextMenuListener(this,node));
		ll.setOnTouchListener(new TouchForwardListener(this));
		ll.setOnClickListener(new CategoryItemClickListener(this,nodeInfo));
		return ll;

	}

	/**
	 * Reports the category's own id, not the list position, as the item id.
	 */
	@Override
	public long getItemId(final int position) {
		final CategoryNode node = (CategoryNode) getTreeId(position);
		return node.getId();
	}
}
