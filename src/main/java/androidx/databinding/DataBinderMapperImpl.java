package androidx.databinding;

import android.view.View;

import com.android.phonecleaner.R;
import com.android.phonecleaner.databinding.FragmentAppsFiltersBottomSheetBindingImpl;

/**
 * Written by hand in place of the class the data-binding compiler generates (DataBindingUtil loads it
 * by this name). The app's one data-binding layout is the apps filter sheet
 * (res/layout/fragment_apps_filters_bottom_sheet.xml, root tagged as the compiler tags it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_apps_filters_bottom_sheet
                && "layout/fragment_apps_filters_bottom_sheet_0".equals(view.getTag())) {
            return new FragmentAppsFiltersBottomSheetBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_apps_filters_bottom_sheet_0".equals(tag) ? R.layout.fragment_apps_filters_bottom_sheet : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
