/*
 * Binds the apps_spinner_item layout, whose root is a single TextView, so no child lookup is
 * needed. Both fields hold that same TextView.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.phonecleaner.R;

public final class AppsSpinnerItemBinding {
    private final TextView rootView;
    public final TextView spinnerText;

    private AppsSpinnerItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.spinnerText = textView2;
    }

    public static AppsSpinnerItemBinding bind(View view) {
        // A null view is rejected with an exception carrying the message "rootView"; a non-null
        // view that is not a TextView fails the cast instead.
        if (view != null) {
            TextView textView = (TextView) view;
            return new AppsSpinnerItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static AppsSpinnerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must not be null, or addView throws.
     */
    public static AppsSpinnerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.apps_spinner_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public TextView getRoot() {
        return this.rootView;
    }
}
