/*
 * Updates the unused-apps card's three icon slots from a front app and optional left and right
 * apps. A present front app fills the middle slot, and each side slot shows its app's icon or is
 * hidden when that app is null. A null front app hides both sides and shows the placeholder
 * drawable with a raised elevation.
 */
package com.android.phonecleaner.ui.appStats

import android.view.View
import androidx.core.content.ContextCompat
import com.android.phonecleaner.pojo.AppsStats
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

internal class UnusedImagesCallback(private val fragment: AppsStatsFragment) : (AppsStats?, AppsStats?, AppsStats?) -> Unit {
    override fun invoke(front: AppsStats?, left: AppsStats?, right: AppsStats?) {
        with(fragment.binding) {
            if (front != null) {
                frontImageUnused.setImageDrawable(front.appIcon)
                if (left!= null) {
                    leftImageUnused.setImageDrawable(left.appIcon)
                    leftImageUnused.visibility = View.VISIBLE
                } else {
                    // A side icon is hidden while no app is given for it.
                    leftImageUnused.visibility = View.GONE
                }
                if (right != null) {
                    rightImageUnused.setImageDrawable(right.appIcon)
                    rightImageUnused.visibility = View.VISIBLE
                } else {
                    rightImageUnused.visibility = View.GONE
                }
            } else {
                // Both side slots hide here even if left or right apps were passed.
                leftImageUnused.visibility = View.GONE
                rightImageUnused.visibility = View.GONE
                frontImageUnused.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        com.android.phonecleaner.R.drawable.no_top_drainer_app_icon
                    )
                )
                // The _1sdp dimension resolves to whole pixels, then becomes the placeholder's
                // float elevation.
                val elevationPx =
                    fragment.resources.getDimensionPixelSize(R.dimen._1sdp).toFloat()
                frontImageUnused.elevation = elevationPx
            }
        }
    }
}
