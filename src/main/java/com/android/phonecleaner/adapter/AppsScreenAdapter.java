/*
 * Shows each AppsStats as a row with name, icon, a detail text and a checkbox, and reports
 * checkbox changes to the selection listener. The detail text depends on the sort mode of the
 * optional filter. Rows in the selected list are checked again when bound. Every bound holder is
 * remembered by its item so that onSelectAll can flip all known checkboxes at once, and that path
 * reaches the selection listener through each row's checked listener. Two protected system
 * packages can never stay checked.
 */
package com.android.phonecleaner.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.utils.Extensions;

import com.android.phonecleaner.R;
import com.android.phonecleaner.mpcharts.interfaces.AppScreenItemClickListener;
import com.android.phonecleaner.mpcharts.interfaces.OnSelectAllAppsStat;
import com.android.phonecleaner.mpcharts.interfaces.OnSelectAppsInterface;
import com.android.phonecleaner.pojo.AppType;
import com.android.phonecleaner.pojo.AppsStats;
import com.android.phonecleaner.pojo.SingleEvent;
import com.android.phonecleaner.utils.FilterToApply;
import com.android.phonecleaner.utils.GetDurationBreakdownKt;
import com.android.phonecleaner.utils.SortBy;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An adapter that is used to turn [AppsStats]s into items to be shown in recyclerview
 *
 * @property context Context
 * @param list List<AppsStats>
 * @property filterToApply FilterToApply? NULLABLE
 * @property selected List<AppsStats>
 * @property selectListener OnSelectAppsInterface
 */
public final class AppsScreenAdapter extends RecyclerView.Adapter<AppsScreenAdapter.ViewHolder> implements OnSelectAllAppsStat {

    private final Context context;
    private final List<AppsStats> list;
    /**
     * Items that should show as checked; onBindViewHolder matches them against list items with
     * equals.
     */
    private final List<AppsStats> selected;
    /**
     * May be null. Its sort mode picks the detail text for every row, and null leaves that text
     * empty.
     */
    private final FilterToApply filterToApply;
    private final OnSelectAppsInterface selectListener;
    private final AppScreenItemClickListener clickListener;

    public AppsScreenAdapter(Context context, List<AppsStats> list, List<AppsStats> selected, FilterToApply filterToApply, OnSelectAppsInterface selectListener,
                             AppScreenItemClickListener clickListener, Function1<? super OnSelectAllAppsStat, Unit> callback) {
        super();
        this.context = context;
        this.list = list;
        this.selected = selected;
        this.filterToApply = filterToApply;
        this.selectListener = selectListener;
        this.clickListener = clickListener;
        // Passes this adapter to the caller as the select-all receiver, so the caller can later
        // call onSelectAll.
        callback.invoke(this);
        this.holders = new LinkedHashMap<>();
    }

    /**
     * Filled only in onBindViewHolder, so onSelectAll reaches only rows that have been bound at
     * least once.
     */
    private final Map<AppsStats, ViewHolder> holders;

    @Override
    public void onSelectAll(boolean all) {
        if (all) {
            for (Map.Entry<AppsStats, ViewHolder> entry : holders.entrySet()) {
                if (Intrinsics.areEqual(entry.getKey().getAppType(), AppType.SYSTEM) && Intrinsics.areEqual(entry.getKey().getAppPackage(), "com.android.chrome")) {
                    continue;
                }
                if (Intrinsics.areEqual(entry.getKey().getAppType(), AppType.SYSTEM) && Intrinsics.areEqual(entry.getKey().getAppPackage(), "com.android.settings")) {
                    continue;
                }
                entry.getValue().getCheckBox().setChecked(true);
            }
        } else {
            for (Map.Entry<AppsStats, ViewHolder> entry : holders.entrySet()) {
                if (Intrinsics.areEqual(entry.getKey().getAppType(), AppType.SYSTEM) && Intrinsics.areEqual(entry.getKey().getAppPackage(), "com.android.chrome")) {
                    continue;
                }
                if (Intrinsics.areEqual(entry.getKey().getAppType(), AppType.SYSTEM) && Intrinsics.areEqual(entry.getKey().getAppPackage(), "com.android.settings")) {
                    continue;
                }
                entry.getValue().getCheckBox().setChecked(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppsStats item = this.list.get(position);

        holder.getAppName().setText(item.getAppName());
        holder.getAppIcon().setImageDrawable(item.getAppIcon());
        // A null filter or a null sort mode both end with an empty detail text.
        SortBy sortBy = filterToApply != null ? filterToApply.getSortBy() : null;
        if (sortBy == null) {
            holder.getAppStorage().setText("");
        } else {
            switch (sortBy) {
                case BATTERY_USE:
                    holder.getAppStorage().setText("");
                    break;
                case SIZE:
                    // Total bytes are shown in short file-size form, with 0 when disk space is
                    // missing.
                    holder.getAppStorage().setText(android.text.format.Formatter.formatShortFileSize(this.context, item.getDiskSpace() != null ? item.getDiskSpace().getTotalBytes() : 0));
                    break;
                case SCREEN_TIME:
                    // Screen time goes to getDurationBreakdown, with 0 when it is null.
                    holder.getAppStorage().setText(GetDurationBreakdownKt.getDurationBreakdown(item.getScreenTime() != null ? item.getScreenTime() : 0, this.context));
                    break;
                case TIME_OPENED:
                    // Builds "<opened> N <times>" from the seven-day launch count. For example, 5
                    // launches give "<opened> 5 <times>", and a missing stat or count gives N = 0.
                    StringBuilder openedBuilder = new StringBuilder();
                    openedBuilder.append(this.context.getString(R.string.opened));
                    openedBuilder.append(" ");
                    if ((item.getSevenDaysSessionStat() != null  ? item.getSevenDaysSessionStat().getNoOfLaunches() : null) != null) {
                        openedBuilder.append(item.getSevenDaysSessionStat() != null  ? item.getSevenDaysSessionStat().getNoOfLaunches() : null);
                    } else openedBuilder.append(0);
                    openedBuilder.append(" ");
                    openedBuilder.append(this.context.getString(R.string.times));
                    final String text = openedBuilder.toString();
                    holder.getAppStorage().setText(text);
                    break;
                case LAST_USED:

                    // The elapsed time is the current time minus the start time of the first
                    // session in the seven-day list, followed by "<ago>". For example, a start
                    // 90000 ms ago passes 90000 to getDurationForLineChart. A missing or empty
                    // session list shows "<never>" instead.
                    StringBuilder lastUsedBuilder = new StringBuilder();
                    if (item.getSevenDaysSessionStat() != null && (item.getSevenDaysSessionStat().getSessionsList() != null && !item.getSevenDaysSessionStat().getSessionsList().isEmpty())) {
                        lastUsedBuilder.append(GetDurationBreakdownKt.getDurationForLineChart(System.currentTimeMillis() - (item.getSevenDaysSessionStat() != null && item.getSevenDaysSessionStat().getSessionsList() != null ? CollectionsKt.firstOrNull(item.getSevenDaysSessionStat().getSessionsList()) != null ? (
                                ((SingleEvent) CollectionsKt.firstOrNull(item.getSevenDaysSessionStat().getSessionsList())).getStartTime() != null ? ((SingleEvent) CollectionsKt.firstOrNull(item.getSevenDaysSessionStat().getSessionsList())).getStartTime() : 0) : 0 : 0)));
                        lastUsedBuilder.append(" ");
                        lastUsedBuilder.append(this.context.getString(R.string.ago));
                    } else {
                        lastUsedBuilder.append(this.context.getString(R.string.never));
                    }
                    final String text1 = lastUsedBuilder.toString();
                    holder.getAppStorage().setText(text1);
                    break;
                case UNUSED:
                    // Uses the same screen-time text as SCREEN_TIME.
                    holder.getAppStorage().setText(GetDurationBreakdownKt.getDurationBreakdown(item.getScreenTime() != null ?
                            item.getScreenTime() : 0, this.context));
                    break;
                case DATA_USE:
                    // The network total is passed to formatShortFileSize, with 0 when the stats or
                    // the total are missing.
                    holder.getAppStorage().setText(Formatter.formatShortFileSize(this.context, item.getNetWorkStats() != null && item.getNetWorkStats().getTotalMb() != null ?
                              item.getNetWorkStats().getTotalMb() : 0));
                    break;
                case NAME:
                    // Shows the same disk-size text as SIZE.
                    holder.getAppStorage().setText(Formatter.formatShortFileSize(this.context, item.getDiskSpace() != null ? item.getDiskSpace().getTotalBytes() : 0));
                    break;
            }
        }
        // The listener is attached before the re-check below, so that re-check also goes through
        // it. For the protected packages the box is forced off and a toast names the app; every
        // other item is forwarded to onSelect or onDeselect.
        holder.getCheckBox().setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (Intrinsics.areEqual(item.getAppType(), AppType.SYSTEM) && Intrinsics.areEqual(item.getAppPackage(), "com.android.chrome")) {
                        Toast.makeText(this.context, this.context.getString(R.string.is_required_too_keep_system, item.getAppName()), Toast.LENGTH_SHORT).show();
                        buttonView.setChecked(false);
                    } else if (Intrinsics.areEqual(item.getAppType(), AppType.SYSTEM) && Intrinsics.areEqual(item.getAppPackage(), "com.android.settings")) {
                        Toast.makeText(this.context, this.context.getString(R.string.is_required_too_keep_system, item.getAppName()), Toast.LENGTH_SHORT).show();
                        buttonView.setChecked(false);
                    } else {
                        if (isChecked) {
                            this.selectListener.onSelect(item);
                        } else {
                            this.selectListener.onDeselect(item);
                        }
                    }
                }
        );
        View clickableArea = holder.getClickableArea();
        // on item click event
        Function1<View, Unit> cr = new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // The adapter position is read when the click happens, not when the row is bound.
                clickListener.onItemClick(item, holder.getAdapterPosition());
                return Unit.INSTANCE;
            }
        };
        Context context = this.context;
        // Route the item click through a throttled listener
        Function1<View, Unit> block = cr;
        long defaultConst = 400L;
        String defaultConst2 = "lock_apps_screen_adapter_item";
        Context context2 = context;
        // The click goes through the extension helper with the key string and a 400 ms interval,
        // not through a plain click listener.
        Extensions.INSTANCE.setOnOneClickListener(clickableArea, context2, defaultConst2, defaultConst, block);

        // Only items found in the selected list by equals are checked again; all other rows keep
        // whatever state their checkbox already holds.
        if (this.selected.size() != 0 && this.selected.contains(item)) {
            // Find the matching entry among the selected items
            AppsStats appStat = null;
            Iterator<AppsStats> iterator = this.selected.iterator();

            while (iterator.hasNext()) {
                AppsStats element = iterator.next();
                AppsStats it = element;
                if (Intrinsics.areEqual(it, item)) {
                    appStat = element;
                    break;
                }
            }

            // Re-check a selected item unless it is one of the protected system apps
            if (!Intrinsics.areEqual(item.getAppType(), AppType.SYSTEM) || !Intrinsics.areEqual(item.getAppPackage(), "com.android.chrome")) {
                if (!Intrinsics.areEqual(item.getAppType(), AppType.SYSTEM) || !Intrinsics.areEqual(item.getAppPackage(), "com.android.settings")) {
                    if (Intrinsics.areEqual(item, appStat)) {
                        // The box is checked and onSelect is called for the item.
                        holder.getCheckBox().setChecked(true);
                        this.selectListener.onSelect(item);
                    }
                }
            }
        }
        // remember the holder for select all
        this.holders.put(item, holder);
    }

    /**
     * On create view holder
     *
     * @param parent ViewGroup
     * @param viewType Int
     * @return [AppsScreenAdapter.ViewHolder]
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, as RecyclerView
        // requires.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_apps_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return (long)position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    /**
     * An object storing (References to) views for future access
     *
     * @param itemView View
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView appName;
        private final ImageView appIcon;
        private final TextView appStorage;
        private final CheckBox checkBox;
        private final View clickableArea;

        /**
         * Looks up the name, icon, detail text, checkbox and click area views once, so binding
         * needs no further findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            View view1 = itemView.findViewById(R.id.item_app_list_app_name);
            this.appName = (TextView)view1;
            view1 = itemView.findViewById(R.id.item_app_list_app_icon);
            this.appIcon = (ImageView)view1;
            View foundView = itemView.findViewById(R.id.item_app_list_app_size);
            this.appStorage = (TextView) foundView;
            foundView = itemView.findViewById(R.id.item_app_list_app_check_box);
            this.checkBox = (CheckBox) foundView;
            foundView = itemView.findViewById(R.id.item_app_list_app_click_area);
            this.clickableArea = foundView;
        }

        public final ImageView getAppIcon() {
            return this.appIcon;
        }

        public final TextView getAppName() {
            return this.appName;
        }

        public final TextView getAppStorage() {
            return this.appStorage;
        }

        public final CheckBox getCheckBox() {
            return this.checkBox;
        }

        public final View getClickableArea() {
            return this.clickableArea;
        }
    }
}
