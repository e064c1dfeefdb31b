/*
 * Handles a tap on an InstalledAppsAdapter row by invoking the adapter's onItemClick with two
 * arguments: the AppInfo at the position captured at bind time, and that position boxed as an
 * Integer. The item is looked up in viewModel.appItems when the tap happens.
 */
package app.applist.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LockAppClickListener implements View.OnClickListener {

    public final InstalledAppsAdapter owner;
    public final int position;

    public LockAppClickListener(InstalledAppsAdapter installedAppsAdapter, int i) {
        this.owner = installedAppsAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        InstalledAppsAdapter installedAppsAdapter = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(installedAppsAdapter, "this$0");
        ((Function2) installedAppsAdapter.onItemClick).invoke(installedAppsAdapter.viewModel.appItems.get(i), Integer.valueOf(i));
    }
}
