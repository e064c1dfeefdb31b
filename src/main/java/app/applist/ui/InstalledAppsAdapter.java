/*
 * Lists the apps held in the view model's appItems, each row showing the app name, its package
 * icon and a gray-tinted lock icon. The adapter keeps no list of its own: getItemCount and
 * onBindViewHolder read viewModel.appItems on every call. Anything AppListAdapter's click listener
 * appends there therefore shows up here once RecyclerView is told of the change. A tap goes
 * through LockAppClickListener to onItemClick, which receives both the AppInfo and its position.
 */
package app.applist.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvolix.locker.ui.LockAppAction;
import com.ixvolix.locker.viewModel.InstalledAppsViewModel;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import model.AppInfo;

public final class InstalledAppsAdapter extends RecyclerView.Adapter {
    public final InstalledAppsViewModel viewModel;
    /**
     * Set from the constructor's LockAppAction, which therefore has to be a Function2 of AppInfo
     * and Integer. LockAppClickListener casts this field to Function2 and invokes it.
     */
    public Function2<? super AppInfo, ? super Integer, Unit> onItemClick;

    public static final class InstalledAppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView appIcon;
        public final View appView;
        public final ImageView lockIcon;
        public final TextView nameView;

        public InstalledAppViewHolder(View view) {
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

    public InstalledAppsAdapter(InstalledAppsViewModel installedAppsViewModel, LockAppAction lockAppAction) {
        Intrinsics.checkNotNullParameter(installedAppsViewModel, "viewModel");
        this.viewModel = installedAppsViewModel;
        this.onItemClick = lockAppAction;
    }

    @Override
    public final int getItemViewType(int i) {
        // The position is used as the view type, so each row has its own pool of holders. Every
        // type still inflates the same layout.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…em_layout, parent, false)");
        return new InstalledAppViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InstalledAppViewHolder installedAppViewHolder = (InstalledAppViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(installedAppViewHolder, "holder");
        ImageView imageView = installedAppViewHolder.lockIcon;
        Context context = installedAppViewHolder.itemView.getContext();
        // SRC_IN keeps the icon's shape but replaces its colors with appGrayClr. The tint is
        // reapplied on every bind.
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.appGrayClr), PorterDuff.Mode.SRC_IN);
        // Reads appItems fresh on each bind, so index i must still fall within the size
        // RecyclerView last got from getItemCount.
        installedAppViewHolder.nameView.setText(this.viewModel.appItems.get(i).appName);
        try {
            // If the package is no longer installed, the exception is printed and the icon view
            // keeps its previous drawable.
            Drawable applicationIcon = installedAppViewHolder.itemView.getContext().getPackageManager().getApplicationIcon(this.viewModel.appItems.get(i).packageName);
            Intrinsics.checkNotNullExpressionValue(applicationIcon, "holder.itemView.context.…st[position].packageName)");
            installedAppViewHolder.appIcon.setImageDrawable(applicationIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The position captured here is also what onItemClick receives as its second argument.
        installedAppViewHolder.appView.setOnClickListener(new LockAppClickListener(this, i));
    }

    @Override
    public final int getItemCount() {
        return this.viewModel.appItems.size();
    }
}
