package pl.caltevo.budget;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import pl.caltevo.budget.core.activity.categories.CategoryTreeActivity;
import unnamed.ViewIds;

/** Drives the app as a user would: screens, menus, rows and dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public abstract class AppTest {

    protected ActivityController<CategoryTreeActivity> mainController;

    /** The main screen after its loading, with the change log closed. */
    protected CategoryTreeActivity startMain() throws Exception {
        // setup() runs create, start and resume, so on a first start the change log may already be
        // showing.
        mainController = Robolectric.buildActivity(CategoryTreeActivity.class).setup();
        CategoryTreeActivity main = mainController.get();
        // Every helper below calls this after acting, and the assertions come only after it.
        Start.finishLoading();
        Dialog changeLog = changeLog();
        if (changeLog != null) {
            // Closing through bClose also turns the change log off for later starts.
            changeLog.findViewById(ViewIds.bClose).performClick();
        }
        return main;
    }

    /** The change log dialog that is showing, or null. */
    protected static Dialog changeLog() {
        // Dialogs closed earlier stay in this list, so isShowing is checked too. tvChangeLog tells
        // the change log apart from other dialogs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(ViewIds.tvChangeLog) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Comes back to the main screen from another one. */
    protected void returnToMain() throws Exception {
        // Pause then resume, as when coming back from another screen. After an edit, the tree is
        // expected to show the change.
        mainController.pause().resume();
        Start.finishLoading();
    }

    /** The row of the category tree that shows that category. */
    protected View treeRow(String category) {
        // The category must be visible, so its parent has to be expanded first. For example, tap
        // "Home" before looking for "Gas".
        return row((ListView) mainController.get().findViewById(ViewIds.mainTreeView),
                ViewIds.demo_list_item_description, category);
    }

    /** Taps a tree row, which shows or hides its children. */
    protected void tap(String category) throws Exception {
        ((View) treeRow(category).findViewById(ViewIds.usage).getParent()).performClick();
        // The row is clicked through the usage bar's parent, because a click on the bar itself
        // opens the add-sale screen.
        Start.finishLoading();
    }

    /** Long-presses a tree row and clicks the entry at that place of its menu. */
    protected void categoryMenu(String category, int entry) throws Exception {
        // entry is a position in the row's long-press menu, as in CategoryTest's ADD_SALE to
        // BUDGET.
        shadowOf(longPress(treeRow(category).findViewById(ViewIds.demo_list_item_description))).clickOnItem(entry);
        Start.finishLoading();
    }

    /** Clicks an entry of the activity's options menu. */
    protected void clickMenu(Activity activity, int itemId) throws Exception {
        // A fresh menu is built on every call. findItem gives null for an unknown id, and click()
        // then throws NullPointerException.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        ((org.robolectric.fakes.RoboMenuItem) menu.findItem(itemId)).click();
        Start.finishLoading();
    }

    /** The view of a list row whose text view of that id shows that text. */
    protected View row(ListView list, int textId, String text) {
        // Only laid-out children are searched. The tall screen in @Config lets more rows be laid
        // out, and a row that is not found fails with AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(textId);
            // Rows without a view of that id are skipped.
            if (label != null && text.equals(label.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Long-presses the view and returns the context menu that opens. */
    protected AlertDialog longPress(View view) {
        view.performLongClick();
        // The cast assumes the long press opened the latest dialog, and that it is an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Starts the activity that the given one asked for, with the intent it sent. */
    protected <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // getNextStartedActivity consumes the intent, so each started activity can be taken only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // The new activity gets the very intent that was sent, so extras such as categoryId reach
        // it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Start.finishLoading();
        return activity;
    }

    protected static String text(Activity activity, int id) {
        // This searches the whole window, including views outside the content layout.
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
