/*
 * Turns each CleanerViewPagerModel into a page built from ItemCleanerViewpagerBinding. Glide loads
 * the background, icon and illustration, and the title, description and button text color come
 * from the model. Tapping either the whole card or its button calls the fragment's openAppCleaner
 * with that item's tag and title, so the fragment must be able to handle that call for as long as
 * the pages are shown.
 */
package com.android.phonecleaner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.databinding.ItemCleanerViewpagerBinding;
import com.android.phonecleaner.pojo.CleanerViewPagerModel;
import com.android.phonecleaner.ui.home.HomeFragment;
import com.bumptech.glide.Glide;

import java.util.List;

public final class CleanerViewPagerAdapter extends RecyclerView.Adapter<CleanerViewPagerAdapter.ViewHolder> {
    private final Context context;
    private final List<CleanerViewPagerModel> list;
    private final HomeFragment frag;

    public CleanerViewPagerAdapter(Context context, List<CleanerViewPagerModel> list, HomeFragment frag) {
        super();
        this.context = context;
        this.list = list;
        this.frag = frag;
    }

    public final Context getContext() {
        return this.context;
    }

    public final HomeFragment getFrag() {
        return this.frag;
    }

    public final List<CleanerViewPagerModel> getList() {
        return this.list;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public CleanerViewPagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and not attached to the parent, as RecyclerView
        // requires.
        ItemCleanerViewpagerBinding view = ItemCleanerViewpagerBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new CleanerViewPagerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CleanerViewPagerAdapter.ViewHolder holder, int position) {
        ItemCleanerViewpagerBinding binding = holder.getBinding();
        CleanerViewPagerModel item = (CleanerViewPagerModel)this.list.get(position);
        // Each of the three image views gets its own Glide request, so each loads independently of
        // the others.
        Glide.with(this.context).load(item.getBg()).into(binding.ivItemCleanerImg);
        Glide.with(this.context).load(item.getIconId()).into(binding.ivItemCleanerIcon);
        Glide.with(this.context).load(item.getImgId()).into(binding.ivIllii);
        binding.tvItemCleanerT1.setText(item.getTitle());
        binding.tvItemCleanerT2.setText(item.getDescription());
        // getTintColor is used as a color resource id and turned into a color value here.
        binding.btnItemCleaner.setTextColor(this.context.getResources().getColor(item.getTintColor()));
        // Tag and title are copied into locals so the two click lambdas pass the values of this
        // bound item.
        String appTag = item.getAppTag();
        String title = item.getTitle();

        binding.clItemCleanerViewpager.setOnClickListener((view) -> {
            this.frag.openAppCleaner(appTag, title);
        });
        binding.btnItemCleaner.setOnClickListener((view) -> {
            this.frag.openAppCleaner(appTag, title);
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
       private final ItemCleanerViewpagerBinding binding;

        public final ItemCleanerViewpagerBinding getBinding() {
          return this.binding;
       }

        public ViewHolder(ItemCleanerViewpagerBinding binding) {
          super(binding.getRoot());
          this.binding = binding;
       }
    }
}
