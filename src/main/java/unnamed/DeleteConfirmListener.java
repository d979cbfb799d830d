/*
 * Yes-button handler of the delete confirmation: asks the history activity to delete the sale held
 * by the parent menu listener.
 */
package unnamed;

import android.content.DialogInterface;

import java.sql.SQLException;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final DeleteSaleMenuListener parent;

	DeleteConfirmListener(DeleteSaleMenuListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// An SQL failure is printed and not shown to the user.
			this.parent.activity.deleteSale(parent.sale);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

}
