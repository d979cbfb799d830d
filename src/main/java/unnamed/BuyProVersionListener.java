package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's page of the pro version and closes the dialog; it unlocks nothing here.
 */
public class BuyProVersionListener implements View.OnClickListener {
	private final Context context;
	private final Dialog dialog;
	public BuyProVersionListener(Context context, Dialog dialog) {
		this.context = context;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + context.getPackageName() + ".pro")));
		dialog.dismiss();
	}
}
