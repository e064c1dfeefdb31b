// Stand-in for the Google Mobile Ads SDK (play-services-ads), which can't be had here.
// MediaView: a view of the native ad layouts (native_6a/6b); here an empty FrameLayout that
// can be inflated from XML.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
