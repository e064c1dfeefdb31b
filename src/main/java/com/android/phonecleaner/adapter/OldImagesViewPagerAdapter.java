/*
 * Shows one old photo per page in a ViewPager. instantiateItem inflates a page, has Glide load the
 * item's file with placeholder and error drawables, adds the page to the container and returns the
 * root view as the page key. isViewFromObject matches that key by identity, and destroyItem
 * removes the same view from the container.
 */
package com.android.phonecleaner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.viewpager.widget.PagerAdapter;

import com.android.phonecleaner.R;
import com.android.phonecleaner.databinding.ImageViewPagerItemBinding;
import com.android.phonecleaner.pojo.OldPhotosDataModel;
import com.bumptech.glide.Glide;

import java.util.List;

/** Pager adapter that shows the old photos one page at a time */
@Keep
public final class OldImagesViewPagerAdapter extends PagerAdapter {
    private final List<OldPhotosDataModel> listItems;
    private final Context context;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent; the page is added to the container by hand further down.
        ImageViewPagerItemBinding binding =
                ImageViewPagerItemBinding.inflate(LayoutInflater.from(container.getContext()), null, false);
        // A null file skips the Glide load and leaves the page with its layout defaults.
        if ((this.listItems.get(position)).getFile() != null
                && position >= 0
                && position < this.listItems.size()) {
            Glide.with(binding.getRoot())
                    .load((this.listItems.get(position)).getFile())
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.broken_image_placeholder)
                    .into(binding.zoomImageIv);
        }


        try { container.addView(binding.getRoot()); } catch (Exception e) { }
        // The returned root view is the key that destroyItem and isViewFromObject receive later.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((View) object));
    }

    @Override
    public int getCount() {
        return this.listItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The inherited default is POSITION_UNCHANGED, so existing pages stay in place on
        // notifyDataSetChanged.
        return super.getItemPosition(object);
    }

    public final Context getContext() {
        return this.context;
    }

    public OldImagesViewPagerAdapter(List<OldPhotosDataModel> listItems, Context context) {
        super();
        this.listItems = listItems;
        this.context = context;
    }
}
