/*
 * RecyclerView adapter that shows a list of files as image tiles. setList replaces the whole
 * backing list and redraws every row. onCreateViewHolder inflates one item layout per holder, and
 * onBindViewHolder loads the file at that position with Glide and hides the expand button. Entries
 * that are not regular files, such as directories, have any pending load cleared and get an empty
 * image, so reused views show no earlier picture.
 */
package com.android.phonecleaner.ui.fragment.cleaner_frags;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.databinding.OldImageItemLayoutBinding;
import com.bumptech.glide.Glide;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public  final class AppCleanerRvAdapter extends RecyclerView.Adapter<AppCleanerRvAdapter.ViewHolder> {


    private final Context context;
    /**
     * The adapter owns this list. setList copies the array's elements into it, so later writes to
     * the passed array do not change the displayed items.
     */
    private final List<File> list = new ArrayList<>();

    public AppCleanerRvAdapter(Context mContext) {

        this.context = mContext;
    }

    /**
     * The list is cleared before adding, so items from earlier calls never pile up, and an empty
     * array leaves an empty grid. notifyDataSetChanged then rebinds every visible row.
     */
    public final void setList(File[] files) {
        Intrinsics.checkNotNullParameter(files, "mList");
        list.clear();
        Collections.addAll(list, files);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
        OldImageItemLayoutBinding binding = holder.getBinding();




            // The button is hidden on every bind because holders are reused across positions.
            binding.oldImageExpandBtn.setVisibility(View.GONE);

          Log.d("akTag", "onBindViewHolder2: file.listfiles2");

            final File file = list.get(position);


            if (file.isFile()){
                Glide.with(context).load(file.getAbsolutePath()).centerCrop().into(binding.oldImageIv);
            } else {
                // Clearing the Glide request stops a load still pending for this reused view from
                // later filling it with another file's image.
                Glide.with(context).clear(binding.oldImageIv);
                binding.oldImageIv.setImageDrawable(null);
            }

    }


        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            final OldImageItemLayoutBinding binding = OldImageItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context),parent,false)");
            return new ViewHolder(binding);
        }

        /**
         * This does not notify observers, so callers must trigger a refresh themselves before the
         * view reads getItemCount again.
         */
        public final void clearList() {
            list.clear();
        }
        public int getItemCount() {
            return list.size();
        }

        /**
         * The holder keeps the item binding so that onBindViewHolder can reach its views without
         * lookups.
         */
        public final class ViewHolder extends RecyclerView.ViewHolder {


              private final OldImageItemLayoutBinding binding;
            public ViewHolder(OldImageItemLayoutBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }

              public final OldImageItemLayoutBinding getBinding() {
    return this.binding;
  }
        }





}
