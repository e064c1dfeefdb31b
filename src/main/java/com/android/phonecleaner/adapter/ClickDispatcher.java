/*
 * Routes one click to one of two static handlers by a mode flag, so a single listener class can
 * serve two screens. The constructor stores three untyped references. On each click, onClick casts
 * them to the types that mode expects and passes them on with the clicked view. Mode 0 goes to the
 * duplicate-contact checkbox handler; any other value goes to the notification screen's handler. A
 * mismatched object fails with ClassCastException only when the view is clicked, not at
 * construction.
 */
package com.android.phonecleaner.adapter;

import android.view.View;

import com.android.phonecleaner.databinding.FragmentNotificationBinding;
import com.android.phonecleaner.pojo.ContactsData;
import com.android.phonecleaner.ui.settings.NotificationFragment;
import com.android.phonecleaner.utils.AkPref;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;               // 0=duplicate, otherwise notification
    public final Object target;          // adapter or binding
    public final Object data;            // contact or pref
    public final Object extra;           // view holder or fragment

    public ClickDispatcher(int mode, Object target, Object data, Object extra) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                DuplicateAdapter.onContactCheckBoxClick((DuplicateAdapter) target,
                        (ContactsData) data,
                        (DuplicateAdapter.ViewHolder) extra,
                        v);
                break;
            }
            // Every mode other than 0 lands here, including negative or unexpected values.
            default: {
                NotificationFragment.onViewClick((FragmentNotificationBinding) target,
                        (AkPref) data,
                        (NotificationFragment) extra,
                        v);
                break;
            }
        }
    }
}
