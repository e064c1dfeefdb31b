/*
 * Handles a tap on an AppListAdapter row in three steps: it passes the tapped AppInfo to the
 * adapter's onItemClick, adds that AppInfo to viewModel.appItems, and then runs loadCallback if
 * one is set. Because of this order, onItemClick sees the item before it is in appItems.
 */
package app.applist.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppClickListener implements View.OnClickListener {

    public final AppListAdapter owner;
    public final int position;

    public InstalledAppClickListener(AppListAdapter appListAdapter, int i) {
        this.owner = appListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AppListAdapter appListAdapter = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(appListAdapter, "this$0");
        appListAdapter.onItemClick.invoke(appListAdapter.items.get(i));
        // Nothing here checks whether the item is already present, so tapping the same row again
        // passes it to add again.
        appListAdapter.viewModel.appItems.add(appListAdapter.items.get(i));
        Function0<Unit> function0 = appListAdapter.viewModel.loadCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
