/*
 * Fills the data drainer card of AppsStatsFragment from a front app and optional left and right
 * apps. When a front app exists, it shows the combined network total and each app's icon, and
 * hides any side image whose app is null. With no front app, both side images are hidden and the
 * front image shows a placeholder icon raised by a small elevation. The fragment's binding must be
 * live when this runs, since every branch writes to its views.
 */
package com.android.phonecleaner.ui.appStats

import android.text.format.Formatter
import android.view.View
import androidx.core.content.ContextCompat
import com.android.phonecleaner.pojo.AppsStats
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

internal class DataDrainerCallback(private val fragment: AppsStatsFragment) : (AppsStats?, AppsStats?, AppsStats?) -> Unit {
    override fun invoke(front: AppsStats?, left: AppsStats?, right: AppsStats?) {
        with(fragment.binding) {
            if (front != null) {
                // A missing side app makes its safe-call chain null, and null != 0L is true, so
                // only a present app with a zero total stops the update; in that case nothing on
                // the card changes.
                if (front.netWorkStats?.totalMb != 0L && left?.netWorkStats?.totalMb != 0L && right?.netWorkStats?.totalMb != 0L) {
                    // Null totals count as 0 in the sum; for example 40, 25 and a missing right
                    // app give 65, which Formatter renders as a short size string.
                    tvDataDrainerSize.text =
                        Formatter.formatShortFileSize(
                            fragment.requireContext(),
                            (front.netWorkStats?.totalMb ?: 0) + (left?.netWorkStats?.totalMb
                                ?: 0) + (right?.netWorkStats?.totalMb ?: 0)
                        )
                    frontImageData.setImageDrawable(front.appIcon)
                    if (left!= null){
                        leftImageData.setImageDrawable(left.appIcon)
                        leftImageData.visibility = View.VISIBLE
                    }else{
                        // Side icons stay hidden until a side app is present again.
                        leftImageData.visibility = View.GONE
                    }
                    if (right!= null){
                        rightImageData.setImageDrawable(right.appIcon)
                        rightImageData.visibility = View.VISIBLE
                    }else{
                        rightImageData.visibility = View.GONE
                    }
                }
            } else {
                leftImageData.visibility = View.GONE
                rightImageData.visibility = View.GONE
                frontImageData.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        com.android.phonecleaner.R.drawable.no_top_drainer_app_icon
                    )
                )
                // The _1sdp dimension, converted to pixels, lifts the placeholder; the app branch
                // above leaves elevation as it was.
                val elevationPx =
                    fragment.resources.getDimensionPixelSize(R.dimen._1sdp).toFloat()
                frontImageData.elevation = elevationPx
            }
        }
    }
}
