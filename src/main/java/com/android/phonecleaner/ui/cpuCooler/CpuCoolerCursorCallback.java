/*
 * Uses its captured object in one of two ways. It is either a map filled from a cursor of metadata
 * rows, or a Function0 handed to the CPU result fragment when a review task completes.
 */
package com.android.phonecleaner.ui.cpuCooler;

import a6.EventStore;

import android.database.Cursor;

import d8.OnCompleteListener;
import d8.Task;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CpuCoolerCursorCallback implements OnCompleteListener, EventStore.Function {
    // Captured value; its type depends on which callback method is used.
    public final Object target;

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // class-initialization read
        q5.Encoding encoding = EventStore.ENCODING;
        // Rows are grouped by the long in column 0, with the id boxed as the map key. The first
        // row for an id creates its set, and each row adds a Metadata built from columns 1 and 2.
        // For example, rows with ids 5, 5 and 7 yield the keys 5 and 7, and both values for id 5
        // are added to one set.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    public CpuCoolerCursorCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onCompleted(Task task) {
        CpuResultFragment.onReviewCompleted((wc.Function0) this.target, task);
    }
}
