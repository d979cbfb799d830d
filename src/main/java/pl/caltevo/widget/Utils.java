/*
 * Shows a dialog saying that a feature needs the pro version, with a buy button and a dismiss
 * button wired to listener classes defined elsewhere.
 */
package pl.caltevo.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import unnamed.BuyProVersionListener;
import unnamed.DismissDialogListener;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds;

public class Utils {
    /**
     * Each call builds and shows a new Dialog. The buy listener gets both the context and the
     * dialog, while the dismiss listener gets only the dialog.
     */
    public static void showProVersionDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(LayoutIds.dialog_func_in_pro_version);
        dialog.setTitle(StringIds.onlyProVersionTitle);

        Button buyProVersion = (Button) dialog.findViewById(ViewIds.bBuyProVersion);
        buyProVersion.setOnClickListener(new BuyProVersionListener(context, dialog));

        Button cancelDialog = (Button) dialog.findViewById(ViewIds.bNoThanks);
        cancelDialog.setOnClickListener(new DismissDialogListener(dialog));

        dialog.show();
    }
}
