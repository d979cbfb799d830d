/*
 * Starts the app under Robolectric as the phone's launcher would and reports what appears. It
 * resolves the manifest's MAIN/LAUNCHER activity in the app's package and builds it through setup.
 * After waiting for loading, it prints the visible text of every dialog still showing and of the
 * screen, then saves a PNG of the screen. Other tests use finishLoading to wait for progress
 * dialogs. Native graphics mode makes drawing the view produce real pixels for the image.
 */
package pl.caltevo.budget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric: the launcher activity of the manifest, started as the phone
 * starts it. Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // If the manifest declares no launcher activity, this returns null and the next line fails
        // with a NullPointerException.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        // Naming the class makes the intent explicit, matching what a launcher delivers to the
        // activity.
        launch.setClassName(context, launcher.activityInfo.name);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        finishLoading();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown and have since closed are skipped.
            if (dialog.isShowing()) {
                print(dialog.getWindow().getDecorView());
            }
        }
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The path is relative to the working directory, so the target folder must exist or
        // FileOutputStream throws.
        save(screen, "target/start.png");
    }

    /** Runs the main thread until every progress dialog of a ProgressTask has closed. */
    public static void finishLoading() throws InterruptedException {
        // Each round runs the queued main-thread work, then stops if no progress dialog is
        // showing. Otherwise it sleeps 10 ms so background threads can advance. After 1000 rounds,
        // at least ten seconds of sleep, it gives up with an AssertionError.
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            boolean loading = false;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                loading |= dialog instanceof ProgressDialog && dialog.isShowing();
            }
            if (!loading) {
                // Advancing the looper's clock by 100 ms also runs work posted with a short delay
                // after loading, before the caller asserts.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("loading did not finish");
    }

    /**
     * Walks the tree depth first and prints only shown TextViews, including subclasses such as
     * buttons and edit fields. Groups themselves print nothing.
     */
    static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
    }

    static void save(View view, String path) throws Exception {
        // The bitmap takes the view's current size. A view that was never laid out has zero width,
        // and createBitmap rejects that with an IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so Android ignores the quality value of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
