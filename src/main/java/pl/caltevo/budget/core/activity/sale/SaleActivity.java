/*
 * Shared add/edit form for a sale, with concrete subclasses supplying saveSale. onCreate sets the
 * layout, then initViews creates the category, sale and settings managers. It wires save, cancel,
 * previous-day, next-day and date-picker listeners that get this activity, fills the title
 * autocomplete from stored distinct names, and loads categories into the spinner. It then
 * preselects a category passed in the intent and shows today's date in the configured format.
 * validateAmount is the common check subclasses run before saving.
 */
package pl.caltevo.budget.core.activity.sale;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.CategoryItem;
import unnamed.CategoryManager;
import unnamed.DatePickerClickListener;
import unnamed.DateUtils;
import unnamed.LayoutIds;
import unnamed.NextDayListener;
import unnamed.ParameterManager;
import unnamed.PreviousDayListener;
import unnamed.SaleCancelListener;
import unnamed.SaleManager;
import unnamed.SaveSaleClickListener;
import unnamed.StringIds;
import unnamed.ViewIds;

/**
 * This activity allows user to add or update sales information.
 *
 */
public abstract class SaleActivity extends Activity {

    /**
     * CategoryItem list kept parallel to the spinner adapter, so spinner position i maps to
     * categories.get(i).
     */
    protected List                 categories         = null;
    protected CategoryManager      categoryRepository = null;
    protected SaleManager          saleRepository     = null;
    protected AutoCompleteTextView titleInput;
    public Button                  dateButton;
    protected Spinner              categorySpinner;
    protected EditText             amountInput;
    public ParameterManager        settings           = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inputs initialization
        setContentView(LayoutIds.sale);
        // A SQLException is only printed, leaving the screen open with whatever was set up before
        // the failure.
        try {
            initViews();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inits views and fields of the class.
     *
     * @throws SQLException
     */
    protected void initViews() throws SQLException {
        // The managers are created first because the autocomplete, category and date steps below
        // query them.
        categoryRepository = new CategoryManager(this);
        saleRepository = new SaleManager(this);
        settings = new ParameterManager(this);

        Button save = (Button) findViewById(ViewIds.saveSaleButton);
        Button cancel = (Button) findViewById(ViewIds.cancelSaleButton);
        save.setOnClickListener(new SaveSaleClickListener(this));
        cancel.setOnClickListener(new SaleCancelListener(this));

        ImageButton decDate = (ImageButton) findViewById(ViewIds.decDate);
        ImageButton incDate = (ImageButton) findViewById(ViewIds.incDate);
        decDate.setOnClickListener(new PreviousDayListener(this));
        incDate.setOnClickListener(new NextDayListener(this));

        titleInput = (AutoCompleteTextView) findViewById(ViewIds.paymentTitle);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, LayoutIds.autocomplete_textview,
                                                                saleRepository.getDistinctNames());
        titleInput.setAdapter(adapter);
        // A threshold of 1 shows name suggestions after the first typed character.
        titleInput.setThreshold(1);

        dateButton = (Button) findViewById(ViewIds.paymentDate);
        categorySpinner = (Spinner) findViewById(ViewIds.paymentCategory);
        amountInput = (EditText) findViewById(ViewIds.paymentAmount);

        // Load categories from database
        loadCategories();

        // Read passed parameters
        Bundle extras = getIntent().getExtras();

        // Set intent properties
        if (extras != null && extras.getInt("categoryId") != 0) {
            // Bundle.getInt returns 0 for a missing key, so 0 means no category was passed and no
            // preselection is made.
            int categoryId = extras.getInt("categoryId");

            // Stops at the first matching id; with no match the spinner stays on its first entry.
            for (int i = 0; i < categories.size(); i++) {
                if (((CategoryItem) categories.get(i)).getId().intValue() == categoryId) {
                    categorySpinner.setSelection(i);
                    break;
                }
            }
        }

        // Start with the current date
        Date date = new Date(System.currentTimeMillis());
        // Today's date, formatted with the configured pattern, is what subclasses later parse back
        // with the same pattern.
        dateButton.setText(DateUtils.formatDate(date, settings.getDateFormat()));
        dateButton.setOnClickListener(new DatePickerClickListener(this, dateButton, settings));
    }

    protected void loadCategories() throws SQLException {
        categories = categoryRepository.getCategoryList(-1);

        // Filled with names in list order so that adapter positions line up with the categories
        // list.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Iterator i = categories.iterator();
        while (i.hasNext()) {
            CategoryItem cv = (CategoryItem) i.next();
            adapter.add(cv.getName());
        }

        categorySpinner.setAdapter(adapter);
    }

    /**
     * Returns true only when the amount text is a number; blank input or text such as "." sets an
     * error message on the field.
     */
    protected boolean validateAmount() {
        boolean error = false;
        try {
            // Double.valueOf trims surrounding whitespace, so " 12.5 " passes, while "abc" throws
            // and is flagged.
            Double.valueOf(amountInput.getText().toString());
        } catch (NumberFormatException e) {
            amountInput.setError(getResources().getString(StringIds.validation_sale_paymentAmount_required));
            error = true;
        }

        if (!error) {
            return true;
        }

        return false;
    }

    /**
     * Closes the form without saving anything.
     */
    public void cancel() {
        finish();
    }

    /**
     * Both subclasses call validateAmount first and return early on bad input, otherwise they
     * persist and finish.
     */
    public abstract void saveSale() throws SQLException, ParseException;
}
