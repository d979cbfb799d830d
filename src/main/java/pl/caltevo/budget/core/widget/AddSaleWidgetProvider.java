/*
 * Turns the add-operation home-screen widget into a single tap target that opens AddSaleActivity.
 * The RemoteViews and click intent are built in onEnabled and pushed to every instance of this
 * provider through its ComponentName. onUpdate reuses that same path.
 */
package pl.caltevo.budget.core.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import pl.caltevo.budget.core.activity.sale.AddSaleActivity;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public class AddSaleWidgetProvider extends AppWidgetProvider {
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                LayoutIds.add_operation_widget);
        Intent intent = new Intent(context, AddSaleActivity.class);
        // Request code 0 and FLAG_UPDATE_CURRENT make every call reuse one pending intent for this
        // activity, refreshing its extras instead of adding a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(ViewIds.add_operation_widget_layout,
                pendingIntent);
        // Get the ComponentName of the widget
        ComponentName componentName = new ComponentName(context,
                AddSaleWidgetProvider.class);
        // Get the AppWidgetManager and update the widget
        AppWidgetManager.getInstance(context)
                .updateAppWidget(componentName, remoteViews);
    }

    /**
     * A widget placed later, or rebuilt by the home screen, gets the same tap.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // This also runs super.onEnabled again on each update, and it refreshes all instances
        // rather than only appWidgetIds.
        onEnabled(context);
    }
}
