/*
 * Extends TabLayout so that its first and last tabs can scroll to the middle of the view, and so
 * that it ignores touches itself. After the normal layout, onLayout takes the tab strip (the first
 * child) and sets its start and end padding. Each padding is half the layout's width minus half
 * the width of the tab at that end.
 */
package com.android.phonecleaner.customTabLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import androidx.core.view.ViewCompat;

public class CustomTabLayout extends TabLayout {

   public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
   public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
   public CustomTabLayout(Context context) {
        super(context);
        init(context);
    }
    public void init(Context context){

    }
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // This needs the first child to be a ViewGroup holding at least one tab; with no tabs,
        // firstTab is null and getWidth throws.
        View firstTab = ((ViewGroup)this.getChildAt(0)).getChildAt(0);
        View lastTab = ((ViewGroup)this.getChildAt(0)).getChildAt(((ViewGroup)this.getChildAt(0)).getChildCount()-1);
        View tabLayout = this.getChildAt(0);

        // Pad the tab strip so the first and last tabs can be scrolled to the centre
        int start = this.getWidth() / 2 - firstTab.getWidth() / 2;
        // For example, a width of 1080 and a last tab 300 wide give 540 - 150 = 390 px of end
        // padding.
        int end = this.getWidth() / 2 - lastTab.getWidth() / 2;
        ViewCompat.setPaddingRelative(tabLayout,start ,0 ,end ,0);
    }
    /**
     * Because it never intercepts or handles touches itself, a drag does not scroll the strip,
     * while events are still dispatched to the tab views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
