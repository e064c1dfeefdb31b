/*
 * Shows a list of files in a RecyclerView, one row per file, with the file's name and its size as
 * a short display string. A tap on either text is reported to a Kotlin function supplied by the
 * caller. onCreateViewHolder inflates a row and the nested ViewHolder looks up its two text views
 * once; onBindViewHolder then fills them from the file at that position. The list is stored by
 * reference and read at bind time, so getItemCount and binding both follow whatever list the
 * caller passed.
 */
package com.android.phonecleaner.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedFolderAdapter extends RecyclerView.Adapter<SelectedFolderAdapter.ViewHolder> {

    private final Context context;
    private final List<File> files;
    private final Function1<File, Unit> callback;

    public SelectedFolderAdapter(Context context, List<? extends File> files, Function1<? super File, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        // These casts only narrow the wildcard generic types so the fields can be read as
        // List<File> and invoked as Function1<File, Unit>; the objects stay the same.
        this.files = (List<File>)files;
        this.callback = (Function1<File, Unit>)callback;
    }

    @Override
    public void onBindViewHolder(SelectedFolderAdapter.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final File file = (File)this.files.get(position);
        holder.getFileName().setText(file.getName());
        // File.length() returns 0 for a missing or unreadable file, so such a row shows a zero
        // size instead of failing.
        holder.getFileSize().setText(Formatter.formatShortFileSize(this.context, file.length()));
        // Listeners are set again on every bind, so a recycled holder reports the file it now
        // shows, not the one it was first bound to. The name and size texts both fire the same
        // callback, and no other part of the row gets a listener here.
        holder.getFileName().setOnClickListener(view -> this.callback.invoke(file));
        holder.getFileSize().setOnClickListener(view -> this.callback.invoke(file));
    }


    public SelectedFolderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.related_items_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }


    public int getItemCount() {
        // An empty list yields zero rows and onBindViewHolder is never called.
        return this.files.size();
    }

    public final Function1<File, Unit> getCallback() {
        return this.callback;
    }

    public final Context getContext() {
        return this.context;
    }

    public final List<File> getFiles() {
        return this.files;
    }

    /**
     * Caches the two text views of one row so that binding does not search the view tree each
     * time. Intrinsics throws in the constructor if the inflated layout lacks either id.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView fileName;
        private final TextView fileSize;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View foundView = view.findViewById(R.id.related_item_file_name);
            Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.related_item_file_name)");
            this.fileName = (TextView)foundView;
            foundView = view.findViewById(R.id.related_item_file_size);
            Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.related_item_file_size)");
            this.fileSize = (TextView)foundView;
        }

        public final TextView getFileName() {
            return this.fileName;
        }

        public final TextView getFileSize() {
            return this.fileSize;
        }
    }
}
