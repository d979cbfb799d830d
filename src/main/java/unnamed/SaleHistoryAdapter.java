/*
 * List adapter for the history screen, one row per sale showing its date, name, full category path
 * and amount with currency. Each row gets a context-menu listener for edit and delete, which reach
 * the activity through getActivity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pl.caltevo.budget.core.activity.sale.SaleHistoryActivity;

public class SaleHistoryAdapter extends BaseAdapter {
	
	private List sales;
	private SaleHistoryActivity activity;
	private ParameterManager settings = null;
	
	public SaleHistoryAdapter(List sales, SaleHistoryActivity activity) {
		this.sales = sales;
		this.activity = activity;
		// One ParameterManager per adapter supplies the date format, number format and currency
		// used by every row.
		this.settings = new ParameterManager(activity);
	}

	@Override
	public int getCount() {
		return sales.size();
	}

	@Override
	public Object getItem(int position) {
		return sales.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The sale's database id doubles as the list row id.
		return ((Sale)sales.get(position)).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {	
		// A new row is inflated on every call; convertView is not reused.
		LinearLayout ll = (LinearLayout)(activity.getLayoutInflater().inflate(LayoutIds.sales_history_element, null));
		TextView tvDate = (TextView)ll.findViewById(ViewIds.tvDate);
		TextView tvOperationName = (TextView)ll.findViewById(ViewIds.tvOperationName);
		TextView tvCategoryPath = (TextView)ll.findViewById(ViewIds.tvCategoryPath);
		TextView tvAmount = (TextView)ll.findViewById(ViewIds.tvAmount);
		Sale sale = (Sale) sales.get(position);
		tvDate.setText(DateUtils.formatDate(sale.getDate(), this.settings.getDateFormat()));
		tvOperationName.setText(sale.getName());
		tvCategoryPath.setText(sale.getCategory().getFullName());
		// E.g. amount 12.5 is rendered by the configured number format, then a space and the
		// currency.
		tvAmount.setText(this.settings.getNumberFormat().format(sale.getAmount()) + " " + this.settings.getCurrency());
		ll.setOnCreateContextMenuListener(new SaleContextMenuListener(this, sale));
		return ll;
	}
	
	public SaleHistoryActivity getActivity() {
		return activity;
	}
}
