/*
 * Sizes and centres a single child view (index 0) inside this group, for showing a banner ad.
 * onMeasure takes the child's measured size when a child is present and not GONE (visibility 8);
 * otherwise it uses the banner size converted to pixels. onLayout then places that same child in
 * the middle of the bounds the measure produced.
 */
package app.ads.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adsdk.AdEventListener;
import adsdk.BannerSize;

import app.inject.AdLogger;

public final class BannerAdView extends ViewGroup {

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // Only the first child is placed, and a GONE child gets no layout pass at all.
        if (childAt != null && childAt.getVisibility() != 8) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Half the spare space goes on each side, in coordinates relative to this view. For
            // example, a 320-wide group and a 300-wide child give a left edge of 10 and a right
            // edge of 310.
            int width = (((right - left) - measuredWidth) + 0) / 2;
            int i = (((bottom - top) - measuredHeight) + 0) / 2;
            childAt.layout(width, i, measuredWidth + width, measuredHeight + i);
        }
    }

    public AdEventListener getAdListener() {
        throw null;
    }

    public BannerSize getAdSize() {
        throw null;
    }

    public String getAdUnitId() {
        throw null;
    }

    public void setAdListener(AdEventListener listener) {
        throw null;
    }

    public void setAdSize(BannerSize adSize) {
        throw null;
    }

    public void setAdUnitId(String adUnitId) {
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        BannerSize adSize;
        int i = 0;
        View childAt = getChildAt(0);
        int i2;
        // With no visible child, the group still reserves the banner's pixel size, so the slot
        // keeps its size before any ad view is added.
        if (childAt == null || childAt.getVisibility() == 8) {
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                AdLogger.error("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                i2 = adSize.getWidthInPixels(context);
                i = adSize.getHeightInPixels(context);
            } else {
                i = 0;
                i2 = 0;
            }
        } else {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            i2 = childAt.getMeasuredWidth();
            i = childAt.getMeasuredHeight();
        }
        // The size is raised to the suggested minimums and then fitted to the parent's spec: a
        // wanted 320 under AT_MOST 300 becomes 300, and under EXACTLY 400 becomes 400.
        i2 = Math.max(i2, getSuggestedMinimumWidth());
        setMeasuredDimension(View.resolveSize(i2, widthMeasureSpec), View.resolveSize(Math.max(i, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    protected BannerAdView() {
        super(null);
    }

}
