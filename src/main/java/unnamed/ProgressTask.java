/*
 * Shows a blocking, non-cancelable progress dialog when constructed. On execute it asks the
 * MapCarrier callback for a map off the UI thread, hands the map back through setMap, and then
 * dismisses the dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

public class ProgressTask extends AsyncTask {
	private ProgressDialog progressDialog = null;
	private MapCarrier callback = null;
	
	
	public ProgressTask(Context context, MapCarrier callback, String title) {
		progressDialog = ProgressDialog.show(context, null, title, true, false);
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadData((String[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		applyResult((Map) result);
	}
	
	protected Map loadData(String ... text)
	{
		return callback.getMap();
	}
	
	protected void applyResult(Map result)
	{
		callback.setMap(result); 
		if (progressDialog != null && progressDialog.isShowing()) {
			try {
				// setMap has already run by this point, so a failure to dismiss is ignored without
				// affecting the delivered map.
				progressDialog.dismiss();
			} catch (Exception e) {
			}
		}
	}
}
