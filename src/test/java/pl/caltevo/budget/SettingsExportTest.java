/*
 * Drives the settings screen, the data export and the save-file dialog under Robolectric, then
 * checks what was stored, shown or written. Each test seeds data and opens screens, either through
 * the main activity's options menu or by building the activity directly. It then clicks widgets
 * with performClick and asserts on settings, view text, toasts and file contents.
 * Start.finishLoading is called after actions that show a progress dialog, so background work ends
 * before any assertion reads its result.
 */
package pl.caltevo.budget;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;
import pl.caltevo.budget.core.activity.exportData.ExportDataActivity;
import pl.caltevo.budget.core.activity.parameters.ParametersActivity;
import pl.caltevo.budget.core.activity.sale.AddSaleActivity;
import pl.caltevo.budget.core.activity.sale.SaleHistoryActivity;
import pl.caltevo.budget.core.database.DatabaseHelper;
import pl.caltevo.widget.SaveFileDialog;
import unnamed.CategoryBudget;
import unnamed.ParameterManager;
import unnamed.Sale;
import unnamed.ViewIds;

public class SettingsExportTest extends AppTest {
    /**
     * JUnit gives each test a new empty directory here and deletes it afterwards, so export files
     * and chooser folders never outlive a test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Selects the last item equal to value. If no item matches, the selection stays as it was and
     * nothing fails here, so a misspelled value shows up only in a later assertion. An item that
     * is not an equal String never matches.
     */
    private static void choose(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
    }

    /**
     * Checks that stored values are preselected, that Cancel discards changes, that Save writes
     * even missing rows, and that the saved format and currency reach other screens.
     */
    @Test
    public void settingsOpenOnTheStoredValuesAndSaveOrCancel() throws Exception {
        Data data = new Data();
        data.sale("Gas", 30, 0);
        // The later assertions rely on these getters returning what the activity saved through its
        // own screen.
        ParameterManager settings = new ParameterManager(RuntimeEnvironment.getApplication());
        settings.setCurrency("EUR");
        settings.setDateFormat("dd.MM.yyyy");
        CategoryTreeActivity main = startMain();
        clickMenu(main, ViewIds.categoryTreeOptionMenu_settings);
        ParametersActivity parameters = next(main, ParametersActivity.class);
        Spinner currency = parameters.findViewById(ViewIds.spParametersCurrency);
        Spinner dateFormat = parameters.findViewById(ViewIds.spParametersDateFormat);
        // The spinners must open on the values stored above, not on the first item of their lists.
        assertEquals("EUR", currency.getSelectedItem());
        assertEquals("dd.MM.yyyy", dateFormat.getSelectedItem());
        choose(currency, "PLN");
        choose(dateFormat, "MM/dd/yyyy");
        // Cancel only finishes the activity, so the stored currency stays EUR although the spinner
        // shows PLN.
        parameters.findViewById(ViewIds.buttonCancel).performClick();
        assertTrue(parameters.isFinishing());
        assertEquals("EUR", settings.getCurrency());

        // Settings that have no row yet are stored too.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getParametersDao().deleteIds(Arrays.asList("currency", "date_format"));
        // This activity is built directly after the two rows were deleted, so Save has no existing
        // row to update for either setting.
        parameters = Robolectric.buildActivity(ParametersActivity.class).setup().get();
        choose((Spinner) parameters.findViewById(ViewIds.spParametersCurrency), "PLN");
        choose((Spinner) parameters.findViewById(ViewIds.spParametersDateFormat), "MM/dd/yyyy");
        parameters.findViewById(ViewIds.buttonSave).performClick();
        assertTrue(parameters.isFinishing());
        assertEquals("PLN", settings.getCurrency());
        assertEquals("MM/dd/yyyy", settings.getDateFormat());

        // The new payment date field must show today's date with the month first, in the format
        // just saved.
        AddSaleActivity add = Robolectric.buildActivity(AddSaleActivity.class).setup().get();
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()), text(add, ViewIds.paymentDate));
        SaleHistoryActivity history = Robolectric.buildActivity(SaleHistoryActivity.class).setup().get();
        // The history screen loads under a progress dialog, and its list and summary are read only
        // after that dialog closes.
        Start.finishLoading();
        ListView lines = history.findViewById(ViewIds.lvSalesHistory);
        View line = row(lines, ViewIds.tvOperationName, "Gas 30.0");
        // The amount must carry two decimals and the newly saved currency code.
        assertEquals("30.00 PLN", text(line, ViewIds.tvAmount));
        // The pattern needs slashes and 10 in the middle field, so a date still shown as
        // dd.MM.yyyy fails.
        assertTrue(text(line, ViewIds.tvDate).matches("\\d\\d/10/\\d{4}"));
        assertEquals("30.00 PLN", text(history, ViewIds.tvSummaryExpenses));
    }

    @Test
    public void exportWritesTheBackupFile() throws Exception {
        Data data = new Data();
        Sale sale = data.sale("Gas", 30, 0);
        CategoryBudget budget = data.budget("Food", 12);
        CategoryTreeActivity main = startMain();
        clickMenu(main, ViewIds.categoryTreeOptionMenu_export);
        ExportDataActivity export = next(main, ExportDataActivity.class);
        // The full path is typed into the field, so the export goes into the temporary folder.
        File file = new File(folder.getRoot(), "backup.txt");
        ((EditText) export.findViewById(ViewIds.etFileName)).setText(file.getPath());
        export.findViewById(ViewIds.bExport).performClick();
        Start.finishLoading();
        // The toast and the finished state are checked only after loading ends, because export
        // runs under a progress dialog.
        assertEquals("Export done", ShadowToast.getTextOfLatestToast());
        assertTrue(export.isFinishing());

        List<String> lines = Files.readAllLines(file.toPath());
        // The first line holds only the version text.
        assertEquals("1.0", lines.get(0));
        // 1 + 18 + 3 + 1 + 1 = 24 lines in total, so a missing or extra record fails even when
        // every line checked below is present.
        assertEquals(1 + 18 + 3 + 1 + 1, lines.size());
        // Records are pipe-separated with a trailing pipe. Home's parent field is 0, while Gas
        // carries Home's id as its parent.
        assertTrue(lines.contains("category|" + data.id("Home") + "|Home|1|0|"));
        assertTrue(lines.contains("category|" + data.id("Gas") + "|Gas|1|" + data.id("Home") + "|"));
        // This test changes no setting, and the file must hold currency USD and date format
        // yyyy-MM-dd.
        assertTrue(lines.contains("parameter|currency|USD|"));
        assertTrue(lines.contains("parameter|date_format|yyyy-MM-dd|"));
        // The sale line holds id, name, amount, category id and the sale's day as yyyy-MM-dd
        // followed by the time 18:00:00.
        assertTrue(lines.contains("sale|" + sale.getId() + "|Gas 30.0|30.0|" + data.id("Gas") + "|"
                + new SimpleDateFormat("yyyy-MM-dd").format(sale.getDate()) + " 18:00:00|"));
        // After the year and category id come twelve amount fields, each 12.0 for a budget of 12.
        assertTrue(lines.contains("cyb|" + budget.getId() + "|" + budget.getYear() + "|" + data.id("Food")
                + "|12.0|12.0|12.0|12.0|12.0|12.0|12.0|12.0|12.0|12.0|12.0|12.0|"));

        // A file that cannot be written is reported, not shown as done.
        export = Robolectric.buildActivity(ExportDataActivity.class).setup().get();
        // Export is clicked on a fresh activity without this test typing any path.
        export.findViewById(ViewIds.bExport).performClick();
        Start.finishLoading();
        // The earlier success toast is still the latest one, so this passes only if the failure
        // shows a toast with other text.
        assertNotEquals("Export done", ShadowToast.getTextOfLatestToast());
        export = Robolectric.buildActivity(ExportDataActivity.class).setup().get();
        export.findViewById(ViewIds.bCancel).performClick();
        assertTrue(export.isFinishing());
    }

    /**
     * Each row is built anew with a null convertView. Its name and size text are joined by a
     * space, as in "A.txt 10 B".
     */
    private static String[] names(ListView list) {
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            names[i] = text(row, ViewIds.tvFileName) + " " + text(row, ViewIds.tvSize);
        }
        return names;
    }

    @Test
    public void fileChooserBrowsesFoldersAndPutsThePathInTheField() throws Exception {
        File dir = folder.newFolder("exports");
        new File(dir, "beta").mkdir();
        new File(dir, "Alpha").mkdir();
        // 2048 bytes must be listed as "2 kB", and 10 bytes as "10 B".
        Files.write(new File(dir, "b.txt").toPath(), new byte[2048]);
        Files.write(new File(dir, "A.txt").toPath(), new byte[10]);
        ExportDataActivity export = Robolectric.buildActivity(ExportDataActivity.class).setup().get();
        EditText fileName = export.findViewById(ViewIds.etFileName);
        // The chooser must open in the folder of this path and put "old.txt" in its own name
        // field.
        fileName.setText(dir.getPath() + "/old.txt");

        export.findViewById(ViewIds.bFileSelect).performClick();
        SaveFileDialog dialog = (SaveFileDialog) ShadowDialog.getLatestDialog();
        EditText current = dialog.findViewById(ViewIds.tvCurrentDir);
        ListView list = dialog.findViewById(ViewIds.lvDir);
        assertEquals(dir.getPath(), current.getText().toString());
        assertEquals("old.txt", text(dialog.getWindow().getDecorView(), ViewIds.etFileName));
        // Folders come before files, with "Folder" in the size column. Each group is sorted
        // ignoring case, so "Alpha" precedes "beta" and "A.txt" precedes "b.txt".
        assertEquals(Arrays.asList("Alpha Folder", "beta Folder", "A.txt 10 B", "b.txt 2 kB"), Arrays.asList(names(list)));

        // Tapping the first row enters Alpha, which is empty, so the list shows no rows.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(dir.getPath() + "/Alpha", current.getText().toString());
        assertEquals(0, list.getAdapter().getCount());
        // Up returns to the parent folder and its four entries.
        dialog.findViewById(ViewIds.bUp).performClick();
        assertEquals(dir.getPath(), current.getText().toString());
        assertEquals(4, list.getAdapter().getCount());
        // Up must leave /sdcard unchanged, so browsing stops there rather than going to its
        // parent.
        current.setText("/sdcard");
        dialog.findViewById(ViewIds.bUp).performClick();
        assertEquals("/sdcard", current.getText().toString());

        current.setText(dir.getPath());
        ((EditText) dialog.findViewById(ViewIds.etFileName)).setText("new.txt");
        // Cancel closes the dialog without writing to the export field, although a folder and name
        // were entered.
        dialog.findViewById(ViewIds.bCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(dir.getPath() + "/old.txt", fileName.getText().toString());

        // The reopened dialog starts from the field's path again.
        export.findViewById(ViewIds.bFileSelect).performClick();
        dialog = (SaveFileDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.etFileName)).setText("new.txt");
        // OK joins the dialog's current folder and file name with a slash and puts the result into
        // the export field.
        dialog.findViewById(ViewIds.bOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(dir.getPath() + "/new.txt", fileName.getText().toString());
    }
}
