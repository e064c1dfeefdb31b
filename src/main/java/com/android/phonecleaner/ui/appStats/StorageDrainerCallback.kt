/*
 * Fills the storage drainer card from a front app and optional left and right apps. With a front
 * app present, it writes the apps' combined disk usage as a short size string and shows each app's
 * icon, hiding any side slot whose app is null. Without a front app it hides both sides and shows
 * the placeholder icon, lifted by a small elevation; the size text is left unchanged then.
 */
package com.android.phonecleaner.ui.appStats

import android.text.format.Formatter
import android.view.View
import androidx.core.content.ContextCompat
import com.android.phonecleaner.pojo.AppsStats
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

internal class StorageDrainerCallback(private val fragment: AppsStatsFragment) : (AppsStats?, AppsStats?, AppsStats?) -> Unit {
    override fun invoke(front: AppsStats?, left: AppsStats?, right: AppsStats?) {
        with(fragment.binding) {
            if (front != null) {
                // Missing apps or disk stats add 0; for example 300,000,000 and 200,000,000 bytes
                // with no right app sum to 500,000,000 bytes before formatting.
                tvStorageDrainerSize.text =
                    Formatter.formatShortFileSize(
                        fragment.requireContext(),
                        (front.diskSpace?.totalBytes ?: 0) + (left?.diskSpace?.totalBytes
                            ?: 0) + (right?.diskSpace?.totalBytes ?: 0)
                    )
                frontImageStorage.setImageDrawable(front.appIcon)
                if (left!= null) {
                    leftImageStorage.setImageDrawable(left.appIcon)
                    leftImageStorage.visibility = View.VISIBLE
                } else {
                    // Side icons are hidden here and made visible again when an app is present
                    // on later calls.
                    leftImageStorage.visibility = View.GONE
                }
                if (right != null) {
                    rightImageStorage.setImageDrawable(right.appIcon)
                    rightImageStorage.visibility = View.VISIBLE
                } else {
                    rightImageStorage.visibility = View.GONE
                }
            } else {
                // Any side apps passed alongside a null front app are not shown.
                leftImageStorage.visibility = View.GONE
                rightImageStorage.visibility = View.GONE
                frontImageStorage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        com.android.phonecleaner.R.drawable.no_top_drainer_app_icon
                    )
                )
                // The _1sdp dimension is converted to pixels, then used as the placeholder icon's
                // float elevation.
                val elevationPx =
                    fragment.resources.getDimensionPixelSize(R.dimen._1sdp).toFloat()
                frontImageStorage.elevation = elevationPx
            }
        }
    }
}
