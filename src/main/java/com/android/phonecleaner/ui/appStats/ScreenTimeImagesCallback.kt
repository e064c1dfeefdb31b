/*
 * Updates the screen time card's three icon slots from a front app and optional left and right
 * apps. A present front app puts its icon in the middle slot, and each side slot shows its app's
 * icon or is hidden when that app is null. A null front app hides both sides and shows the
 * placeholder drawable with a raised elevation instead.
 */
package com.android.phonecleaner.ui.appStats

import android.view.View
import androidx.core.content.ContextCompat
import com.android.phonecleaner.pojo.AppsStats
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

internal class ScreenTimeImagesCallback(private val fragment: AppsStatsFragment) : (AppsStats?, AppsStats?, AppsStats?) -> Unit {
    override fun invoke(front: AppsStats?, left: AppsStats?, right: AppsStats?) {
        with(fragment.binding) {
            if (front != null) {
                frontImageScreenTime.setImageDrawable(front.appIcon)
                if (left!= null) {
                    leftImageScreenTime.visibility = View.VISIBLE
                    leftImageScreenTime.setImageDrawable(left.appIcon)
                } else {
                    // A side icon with no app is hidden until an update brings one.
                    leftImageScreenTime.visibility = View.GONE
                }
                if (right != null) {
                    rightImageScreenTime.visibility = View.VISIBLE
                    rightImageScreenTime.setImageDrawable(right.appIcon)
                } else {
                    rightImageScreenTime.visibility = View.GONE
                }
            } else {
                // Side apps are ignored in this branch: both side slots hide even if left or right
                // were passed.
                leftImageScreenTime.visibility = View.GONE
                rightImageScreenTime.visibility = View.GONE
                frontImageScreenTime.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        com.android.phonecleaner.R.drawable.no_top_drainer_app_icon
                    )
                )
                // The dimension resource resolves to whole pixels before becoming the float
                // elevation.
                val elevationPx =
                    fragment.resources.getDimensionPixelSize(R.dimen._1sdp).toFloat()
                frontImageScreenTime.elevation = elevationPx
            }
        }
    }
}
