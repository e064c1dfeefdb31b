/*
 * Updates the times-opened card's three icon slots from a front app and optional left and right
 * apps. A present front app fills the middle slot, and each side slot shows its app's icon or is
 * hidden when that app is null. A null front app hides both side slots and shows the placeholder
 * drawable, raised by a small elevation.
 */
package com.android.phonecleaner.ui.appStats

import android.view.View
import androidx.core.content.ContextCompat
import com.android.phonecleaner.pojo.AppsStats
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

internal class TimeOpenedImagesCallback(private val fragment: AppsStatsFragment) : (AppsStats?, AppsStats?, AppsStats?) -> Unit {
    override fun invoke(front: AppsStats?, left: AppsStats?, right: AppsStats?) {
        with(fragment.binding) {
            if (front != null) {
                frontImageTimeOpened.setImageDrawable(front.appIcon)
                if (left!= null) {
                    leftImageTimeOpened.setImageDrawable(left.appIcon)
                    leftImageTimeOpened.visibility = View.VISIBLE
                } else {
                    // Side icons are hidden when there is no app for them.
                    leftImageTimeOpened.visibility = View.GONE
                }
                if (right != null) {
                    rightImageTimeOpened.setImageDrawable(right.appIcon)
                    rightImageTimeOpened.visibility = View.VISIBLE
                } else {
                    rightImageTimeOpened.visibility = View.GONE
                }
            } else {
                // Side apps are ignored here: both side slots hide whatever was passed for left or
                // right.
                leftImageTimeOpened.visibility = View.GONE
                rightImageTimeOpened.visibility = View.GONE
                frontImageTimeOpened.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        com.android.phonecleaner.R.drawable.no_top_drainer_app_icon
                    )
                )
                // The _1sdp dimension is resolved to pixels before it becomes the placeholder's
                // float elevation.
                val elevationPx =
                    fragment.resources.getDimensionPixelSize(R.dimen._1sdp).toFloat()
                frontImageTimeOpened.elevation = elevationPx
            }
        }
    }
}
