/*
 * Screen for adding a new sale on top of the shared sale form. onCreate runs the base setup and
 * then lets the application place advertising in the ad container. saveSale checks the amount,
 * builds a Sale from the form fields, stores it, confirms with a toast and closes.
 */
package pl.caltevo.budget.core.activity.sale;

import android.os.Bundle;
import android.widget.Toast;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import unnamed.AdProvider;
import unnamed.CategoryItem;
import unnamed.Sale;
import unnamed.StringIds;
import unnamed.ViewIds;

/**
 * @see {@link SaleActivity}
 */
public class AddSaleActivity extends SaleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the application object does not implement
        // AdProvider.
        AdProvider app = ((AdProvider) getApplication());
        app.handle(this, ViewIds.llAdvertising);
    }

    @Override
    public void saveSale() throws SQLException, ParseException {
        if (!validateAmount()) {
            return;
        }

        // create Sale object
        Sale sale = new Sale();
        // The spinner position indexes categories directly, because loadCategories adds names to
        // the adapter in list order.
        sale.setCategory(categoryRepository.getCategory(((CategoryItem) categories.get(categorySpinner
            .getSelectedItemPosition())).getId().intValue()));
        // Cannot throw here, since validateAmount has already parsed the same text.
        sale.setAmount(Double.valueOf(amountInput.getText().toString()));
        // Parses with the same pattern the base class used to format the button text; a mismatch
        // throws ParseException to the caller.
        sale.setDate(new SimpleDateFormat(settings.getDateFormat()).parse(dateButton.getText().toString()));
        sale.setName(titleInput.getText().toString());

        // add Sale object to database
        saleRepository.addSale(sale);

        // output toast
        Toast.makeText(this, StringIds.confirm_sale_add_save, Toast.LENGTH_SHORT).show();

        // return to last activity
        finish();
    }

}
