/*
 * Click listener bound to an Object target. Kind 0 sends the view to
 * AppsFiltersBottomSheet.onInstalledAppsClicked, kind 1 to AddWidgetFragment.pinMyWidget, and any
 * other kind passes a FragmentScheduleBinding to ScheduleFragment.onBindingClick.
 */
package com.android.phonecleaner.ui.appStats;

import android.view.View;

import com.android.phonecleaner.databinding.FragmentScheduleBinding;
import com.android.phonecleaner.ui.fragment.widget_frags.AddWidgetFragment;
import com.android.phonecleaner.ui.settings.ScheduleFragment;

// Routes a click to the handler selected by kind.
public final class ScheduleClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as Object because the default branch holds a view binding rather than a fragment. Each
     * branch casts the target, so the target passed in must suit its kind, or ClassCastException
     * is thrown on click.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AppsFiltersBottomSheet sheet = (AppsFiltersBottomSheet) target;
                AppsFiltersBottomSheet.onInstalledAppsClicked(sheet, v);
                break;
            }
            case 1: {
                AddWidgetFragment host = (AddWidgetFragment) target;
                AddWidgetFragment.pinMyWidget(host, v);
                break;
            }
            default: {
                FragmentScheduleBinding binding = (FragmentScheduleBinding) target;
                ScheduleFragment.onBindingClick(binding, v);
            }
        }
    }

    /**
     * The argument order is kind first, then target, unlike the fragment-based listeners, which
     * take the fragment first.
     */
    public ScheduleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
