/*
 * Shows a list of AppInfo rows in a RecyclerView, each with the app name, its package icon and a
 * lock icon, and turns a tap on a row into a hand-off to the shared InstalledAppsViewModel.
 * onBindViewHolder reads each row from items by position and attaches an InstalledAppClickListener
 * that holds this adapter and that position. On a tap, that listener calls onItemClick with the
 * item, appends the same item to viewModel.appItems, and then runs viewModel.loadCallback if one
 * is set. InstalledAppsAdapter displays that same appItems list, so the two adapters share state
 * only through the view model.
 */
package app.applist.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvolix.locker.viewModel.InstalledAppsViewModel;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import java.util.List;

import app.locker.fragments.AppsItemClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import model.AppInfo;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied. InstalledAppClickListener reads it when the tap happens, so
     * it uses whatever item is at the captured index at that moment.
     */
    public List<AppInfo> items;
    public final InstalledAppsViewModel viewModel;
    /**
     * Set from the constructor's AppsItemClickListener, which therefore has to be a Function1 of
     * AppInfo. The constructor does not null-check it.
     */
    public Function1<? super AppInfo, Unit> onItemClick;

    public static final class AppListViewHolder extends RecyclerView.ViewHolder {
        public final ImageView appIcon;
        public final View appView;
        public final ImageView lockIcon;
        public final TextView nameView;

        public AppListViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivAppIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.ivAppIcon)");
            this.appIcon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.ivAppLock);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.ivAppLock)");
            this.lockIcon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tvAppName);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tvAppName)");
            this.nameView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.vApp);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.vApp)");
            this.appView = findViewById4;
        }
    }

    public AppListAdapter(List list, InstalledAppsViewModel installedAppsViewModel, AppsItemClickListener appsItemClickListener) {
        Intrinsics.checkNotNullParameter(list, "appListBase");
        Intrinsics.checkNotNullParameter(installedAppsViewModel, "viewModel");
        this.items = list;
        this.viewModel = installedAppsViewModel;
        this.onItemClick = appsItemClickListener;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView only hands a recycled holder back to
        // the position it was created for. onCreateViewHolder ignores the type and always inflates
        // the same layout.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…em_layout, parent, false)");
        return new AppListViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppListViewHolder appListViewHolder = (AppListViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(appListViewHolder, "holder");
        // The lock icon is forced visible on every bind, so every row here shows it.
        appListViewHolder.lockIcon.setVisibility(View.VISIBLE);
        appListViewHolder.nameView.setText(this.items.get(i).appName);
        try {
            // getApplicationIcon throws when the package is not installed. The catch below only
            // prints the trace, so the icon view keeps whatever drawable it already had.
            Drawable applicationIcon = appListViewHolder.itemView.getContext().getPackageManager().getApplicationIcon(this.items.get(i).packageName);
            Intrinsics.checkNotNullExpressionValue(applicationIcon, "holder.itemView.context.…se[position].packageName)");
            appListViewHolder.appIcon.setImageDrawable(applicationIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new listener is made on every bind, and it captures the current position by value.
        appListViewHolder.appView.setOnClickListener(new InstalledAppClickListener(this, i));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
