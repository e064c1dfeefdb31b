/*
 * ViewPager2 page change callback whose three overrides only forward to the superclass
 * implementations, so registering it adds no behavior beyond the default callback.
 */
package com.android.phonecleaner.ui.home

import androidx.viewpager2.widget.ViewPager2

class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
