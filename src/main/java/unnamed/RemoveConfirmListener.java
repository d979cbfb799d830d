/*
 * Runs after the user confirms removal, and asks the activity to delete the chosen category by its
 * id.
 */
package unnamed;

import android.content.DialogInterface;

import java.sql.SQLException;

class RemoveConfirmListener implements DialogInterface.OnClickListener {
	final RemoveCategoryMenuListener owner;

	RemoveConfirmListener(RemoveCategoryMenuListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			owner.activity.onCategoryRemoveRequested(owner.node.getId());
		} catch (SQLException e) {
			// A database error is only printed, so the click ends without any visible error.
			e.printStackTrace();
		}
	}
}
