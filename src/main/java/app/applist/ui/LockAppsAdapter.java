/*
 * Shows app icons from a list of AppInfo, each with a selection mark that a tap toggles.
 * onBindViewHolder loads the icon from the package manager and gives the row container an
 * ItemClickHandler holding the row's selection ImageView, this adapter and the position. On a tap,
 * the handler flips the mark between visible and gone and then calls onItemClick with the item.
 * Selection lives only in each view's visibility; neither items nor this adapter stores a selected
 * flag.
 */
package app.applist.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import model.AppInfo;

public final class LockAppsAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference. ItemClickHandler reads items.get(position) when the tap happens.
     */
    public List<AppInfo> items;
    public Function1<? super AppInfo, Unit> onItemClick;

    public static final class LockAppViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final ImageView icon;
        public final ImageView selectedIcon;

        public LockAppViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.clImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.clImage)");
            this.container = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.ivIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.ivIcon)");
            this.icon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.ivSelected);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.ivSelected)");
            this.selectedIcon = (ImageView) findViewById3;
        }
    }

    public LockAppsAdapter(ArrayList<AppInfo> appList, Function1<? super AppInfo, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(appList, "appListBase");
        this.items = appList;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type, so a recycled holder is only rebound to the position
        // it was created for.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pre_lock_apps_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…apps_item, parent, false)");
        return new LockAppViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LockAppViewHolder lockAppViewHolder = (LockAppViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(lockAppViewHolder, "holder");
        // Bind never sets this mark's visibility, so a reused holder shows whatever state the mark
        // last had.
        ImageView imageView = lockAppViewHolder.selectedIcon;
        try {
            // An uninstalled package makes getApplicationIcon throw. The trace is printed and the
            // icon view keeps its earlier drawable.
            Drawable applicationIcon = lockAppViewHolder.itemView.getContext().getPackageManager().getApplicationIcon(this.items.get(i).packageName);
            Intrinsics.checkNotNullExpressionValue(applicationIcon, "holder.itemView.context.…se[position].packageName)");
            lockAppViewHolder.icon.setImageDrawable(applicationIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Handing the mark's view to the handler lets it toggle the mark directly, without calling
        // back into the adapter or notifying it.
        lockAppViewHolder.container.setOnClickListener(new ItemClickHandler(imageView, this, i));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
