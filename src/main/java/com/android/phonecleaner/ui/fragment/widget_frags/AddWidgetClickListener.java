/*
 * Routes a view click to the add-widget fragment's static goBack, passing the clicked view; target
 * must be an AddWidgetFragment, or onClick throws ClassCastException.
 */
package com.android.phonecleaner.ui.fragment.widget_frags;

import android.view.View;

public final class AddWidgetClickListener implements View.OnClickListener {
    public final Object target;
    public AddWidgetClickListener(Object target) { this.target = target; }

    @Override
    public final void onClick(View v) {

        AddWidgetFragment.goBack((AddWidgetFragment) target, v);
    }
}
