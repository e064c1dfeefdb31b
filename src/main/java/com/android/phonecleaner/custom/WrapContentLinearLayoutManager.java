/*
 * Lays items out horizontally and not reversed. During child layout it catches an
 * IndexOutOfBoundsException and logs it, so the exception does not propagate out of the layout
 * pass.
 */
package com.android.phonecleaner.custom;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        // 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal rather than
        // reversed order.
        super(context, 0, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException unused) {
            Log.e("WrapContentLinearLayoutManager", "meet a IOOBE in RecyclerView");
        }
    }
}
