/*
 * Supplies a ViewPager2 with one AppsViewPagerFragment per AppsStats entry, and gives each
 * fragment its entry and its page index. getItemId names each page by the entry's hashCode.
 * containsItem answers from a set of ids taken in the constructor, so it reflects the list as it
 * was then. FragmentStateAdapter uses these two methods to decide which saved fragments still
 * belong to a page.
 */
package com.android.phonecleaner.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.android.phonecleaner.pojo.AppsStats;
import com.android.phonecleaner.ui.appStats.AppsViewPagerFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerTwoAdapter extends FragmentStateAdapter {

    private final List<AppsStats> list;
    private final FragmentManager fragmentManager;
    private final Lifecycle lifecycle;
    /**
     * Holds the hashCode of each entry, widened to long and kept in list order. Entries added to
     * the list after construction are not included.
     */
    private final List<Long> pageIds;

    @Override
    public boolean containsItem(long itemId) {
        return this.pageIds.contains(itemId);
    }


    public Fragment createFragment(int position) {
        return new AppsViewPagerFragment(list.get(position), position);
    }

    public int getItemCount() {
        return this.list.size();
    }

    public long getItemId(int position) {
        // This must produce the same id the constructor stored for the entry, or containsItem
        // would report a live page as missing.
        return (long) ((this.list.get(position)).hashCode());
    }

    public final List<AppsStats> getList() {
        return this.list;
    }


    public ViewPagerTwoAdapter(List<AppsStats> list, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.list = list;
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        // collectionSizeOrDefault presizes the list to the source collection's size, or to 10 when
        // no size is known.
        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<AppsStats> iterator = list.iterator();

        while (iterator.hasNext()) {
            AppsStats stats = iterator.next();
            ids.add((long) (stats.hashCode()));
        }

        this.pageIds = ids;
    }
}
