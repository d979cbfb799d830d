/*
 * Settings screen for choosing a currency and a date format. onCreate hands off to initViews,
 * which creates the ParameterManager, fills each spinner from a string-array resource and
 * preselects the stored value. It then attaches save and cancel listeners that get this activity.
 * Those listeners reach the spinners and settings through the static accessors. The order inside
 * initViews matters: settings and both spinners must exist before the populate methods read or
 * fill them.
 */
package pl.caltevo.budget.core.activity.parameters;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import unnamed.CancelParametersListener;
import unnamed.LayoutIds;
import unnamed.ParameterManager;
import unnamed.SaveParametersListener;
import unnamed.StringResources;
import unnamed.ViewIds;

public class ParametersActivity extends Activity {

    /**
     * Stays null until initViews runs, so the accessor below returns null before onCreate.
     */
    private ParameterManager settings = null;
    private Spinner          currencySpinner;
    private Spinner          dateFormatSpinner;

    public static Spinner getCurrencySpinner(ParametersActivity activity) {
        return activity.currencySpinner;
    }

    public static Spinner getDateFormatSpinner(ParametersActivity activity) {
        return activity.dateFormatSpinner;
    }

    public static ParameterManager getSettings(ParametersActivity activity) {
        return activity.settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    /**
     * Inits views and fields of the class.
     */
    private void initViews() {
        setContentView(LayoutIds.parameters);
        // Must be created before the populate calls, which read the stored values from it.
        settings = new ParameterManager(this);

        currencySpinner = (Spinner) findViewById(ViewIds.spParametersCurrency);
        dateFormatSpinner = (Spinner) findViewById(ViewIds.spParametersDateFormat);

        populateCurrencies();
        populateDateFormats();

        Button save = (Button) findViewById(ViewIds.buttonSave);
        Button cancel = (Button) findViewById(ViewIds.buttonCancel);

        save.setOnClickListener(new SaveParametersListener(this));
        cancel.setOnClickListener(new CancelParametersListener(this));
    }

    /**
     * Reads values from StringResources and fills a spinner with possible currencies.
     */
    private void populateCurrencies() {
        String[] currencies = getResources().getStringArray(StringResources.currencies);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, currencies);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencySpinner.setAdapter(adapter);

        // With no stored currency the spinner keeps its default first entry.
        String currentValue = settings.getCurrency();
        if (currentValue != null) {
            // Linear search for the stored value; when nothing matches, i ends equal to the array
            // length, e.g. 3 entries and no match gives i = 3.
            int i = 0;
            for (String str : currencies) {
                if (str.equals(currentValue)) {
                    break;
                }

                i++;
            }

            // This guard skips setSelection when no entry matched, since that index would be out
            // of range.
            if (i < currencies.length) {
                currencySpinner.setSelection(i);
            }
        }
    }

    /**
     * Reads values from StringResources and fills a spinner with possible date formats.
     */
    private void populateDateFormats() {
        String[] dateFormats = getResources().getStringArray(StringResources.dateFormats);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dateFormats);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dateFormatSpinner.setAdapter(adapter);

        // Same lookup as for currencies: a null or unknown stored format leaves the first entry
        // selected.
        String currentValue = settings.getDateFormat();
        if (currentValue != null) {
            int i = 0;
            for (String str : dateFormats) {
                if (str.equals(currentValue)) {
                    break;
                }

                i++;
            }

            if (i < dateFormats.length) {
                dateFormatSpinner.setSelection(i);
            }
        }
    }

}
