/*
 * Lists apps in a RecyclerView, one row per AppsStats entry, showing the app's icon, its name and
 * its total disk usage as a short size string. onCreateViewHolder inflates the row layout, and the
 * nested ViewHolder resolves its three views once. onBindViewHolder copies the entry at that
 * position into those views. Both getItemId and getItemViewType return values taken straight from
 * the position, so rows are told apart only by index and not by which app they hold.
 */
package com.android.phonecleaner.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;
import com.android.phonecleaner.pojo.AppsStats;
import com.android.phonecleaner.pojo.StorageStats;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UninstalledAppAdapter extends RecyclerView.Adapter<UninstalledAppAdapter.ViewHolder> {

    private final Context context;
    private final List<AppsStats> list;

    @Override
    public void onBindViewHolder(UninstalledAppAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppsStats appInfo = this.list.get(position);
        holder.getAppIcon().setImageDrawable(appInfo.getAppIcon());
        TextView sizeView = holder.getAppSize();
        Context context = this.context;
        StorageStats diskSpace = appInfo.getDiskSpace();
        // An entry whose StorageStats is null shows a zero size instead of throwing. Otherwise
        // getTotalBytes supplies the byte count that is formatted.
        String sizeText = Formatter.formatShortFileSize(context, diskSpace != null ? diskSpace.getTotalBytes() : 0L);
        sizeView.setText(sizeText);
        holder.getAppName().setText(appInfo.getAppName());
    }

    @Override
    public UninstalledAppAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_uninstalled_apps, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026lled_apps, parent, false)");
        return new ViewHolder(view);
    }

    /**
     * The id equals the position, so it belongs to the slot and not to the app. If the app at
     * position 3 is removed, the app that moves into slot 3 reports id 3.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Each position becomes its own view type, so a holder is only ever reused for the same
     * position. A list of 20 apps gives 20 distinct types.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public UninstalledAppAdapter(Context ctx, List<AppsStats> list) {
        super();
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = ctx;
        this.list = list;
    }

    /**
     * Holds one row's name, size and icon views, looked up by id once at construction. Intrinsics
     * throws if the layout lacks any of the three ids.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView appName;
        private final TextView appSize;
        private final ImageView appIcon;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View foundView = view.findViewById(R.id.uninstalled_item_app_name);
            Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.uninstalled_item_app_name)");
            this.appName = (TextView)foundView;
            foundView = view.findViewById(R.id.uninstalled_item_app_size);
            Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.uninstalled_item_app_size)");
            this.appSize = (TextView)foundView;
            foundView = view.findViewById(R.id.uninstalled_item_app_icon);
            Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.uninstalled_item_app_icon)");
            this.appIcon = (ImageView)foundView;
        }

        public final ImageView getAppIcon() {
            return this.appIcon;
        }

        public final TextView getAppName() {
            return this.appName;
        }

        public final TextView getAppSize() {
            return this.appSize;
        }
    }
}
