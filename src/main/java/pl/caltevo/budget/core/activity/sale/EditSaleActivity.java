/*
 * Screen for editing an existing sale passed in the intent extra "sale". initViews runs the shared
 * form setup first, then overwrites title, date, category and amount with that sale's values.
 * saveSale validates the amount, writes the form values back onto the same Sale object and updates
 * it in the repository before finishing.
 */
package pl.caltevo.budget.core.activity.sale;

import android.os.Bundle;
import android.widget.Toast;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import unnamed.Category;
import unnamed.CategoryItem;
import unnamed.DateUtils;
import unnamed.Sale;
import unnamed.StringIds;

/**
 * @see {@link SaleActivity}
 */
public class EditSaleActivity extends SaleActivity {

    /**
     * Assigned in initViews; saveSale mutates this object and passes it to updateSale.
     */
    private Sale sale = null;

    @Override
    public void saveSale() throws SQLException, ParseException {
        if (!validateAmount()) {
            return;
        }

        Category category = categoryRepository.getCategory(((CategoryItem) categories.get(categorySpinner
            .getSelectedItemPosition())).getId().intValue());

        sale.setCategory(category);
        sale.setAmount(Double.valueOf(amountInput.getText().toString()));
        DateFormat format = new SimpleDateFormat(settings.getDateFormat());
        sale.setDate(format.parse(dateButton.getText().toString()));
        sale.setName(titleInput.getText().toString());

        saleRepository.updateSale(sale);

        // Output toast
        Toast.makeText(this, StringIds.confirm_sale_edit_save, Toast.LENGTH_SHORT).show();

        // Return to previous view
        finish();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initViews() throws SQLException {
        // Runs first so the widgets exist; the base sets today's date and any categoryId
        // selection, which are overwritten below.
        super.initViews();

        Bundle extras = getIntent().getExtras();
        // Assumes the intent carries extras with a Sale under "sale"; without them this throws a
        // NullPointerException.
        sale = (Sale) extras.get("sale");

        titleInput.setText(sale.getName());

        dateButton.setText(DateUtils.formatDate(sale.getDate(), settings.getDateFormat()));

        // If no category id matches, the spinner keeps the selection made by the base class.
        for (int i = 0; i < categories.size(); i++) {
            if (((CategoryItem) categories.get(i)).getId().intValue() == sale.getCategory().getId()) {
                this.categorySpinner.setSelection(i);
                break;
            }
        }

        // Double.toString yields text such as "12.5" that validateAmount and Double.valueOf accept
        // again on save.
        amountInput.setText(Double.toString(sale.getAmount()));
    }

}
