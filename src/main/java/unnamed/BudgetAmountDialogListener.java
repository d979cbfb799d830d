/*
 * Dialog button handler that copies the text of one EditText into all twelve month fields of a
 * BudgetActivity, reaching each field through a static per-month getter. The text is not parsed
 * here, so a value such as "." lands in every month and is only rejected later, when saving throws
 * NumberFormatException.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import pl.caltevo.budget.core.activity.budget.BudgetActivity;

public class BudgetAmountDialogListener implements DialogInterface.OnClickListener {

    private final EditText text;
    final BudgetActivity activity;

    public BudgetAmountDialogListener(BudgetActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each line reads the EditText again. Both dialog and which are ignored, so any button
        // this listener is attached to fills every month.
        BudgetActivity.getJanuaryField(activity).setText(text.getText().toString());
        BudgetActivity.getFebruaryField(activity).setText(text.getText().toString());
        BudgetActivity.getMarchField(activity).setText(text.getText().toString());
        BudgetActivity.getAprilField(activity).setText(text.getText().toString());
        BudgetActivity.getMayField(activity).setText(text.getText().toString());
        BudgetActivity.getJuneField(activity).setText(text.getText().toString());
        BudgetActivity.getJulyField(activity).setText(text.getText().toString());
        BudgetActivity.getAugustField(activity).setText(text.getText().toString());
        BudgetActivity.getSeptemberField(activity).setText(text.getText().toString());
        BudgetActivity.getOctoberField(activity).setText(text.getText().toString());
        BudgetActivity.getNovemberField(activity).setText(text.getText().toString());
        BudgetActivity.getDecemberField(activity).setText(text.getText().toString());
    }
}
