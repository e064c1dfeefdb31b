/*
 * Splits touches on a view into yellow, red and blue areas and calls the matching click handler on
 * the fragment. The view is divided into quadrants around its center: top-left is yellow and
 * bottom-right is blue, while the other two quadrants are cut further by fractions of the center
 * coordinates. It runs for every touch event it receives and never consumes one.
 */
package com.android.phonecleaner.ui.appStats

import android.view.MotionEvent
import android.view.View

class TouchAreaListener(private val fragment: AppsStatsFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val width = view?.width?:0
        val height = view?.height?:0
        val centerX = width / 2
        val centerY = height / 2

        val x = event?.x?.toInt()?:0
        val y = event?.y?.toInt()?:0

        // The comparisons are strict, so a touch exactly on the center row or column matches no
        // branch and calls nothing.
        when {
            x < centerX && y < centerY -> {
                fragment.onYellowAreaClick()
            }
            x > centerX && y < centerY -> {
                val startRedCenterX = centerX
                val endCenterRedX = centerX + (centerX / 2)

                // For a 400x400 view, centerX and centerY are 200: x 200..300 with y under 100 is
                // yellow, x under 250 with y 101..159 is yellow, everything else here is blue, and
                // x past 300 is blue.
                if ((x in startRedCenterX..endCenterRedX) && (y in 0..centerY)) {
                    val finalVerticalY = centerY * 80 / 100
                    if (x < endCenterRedX && y < centerY / 2) {
                        fragment.onYellowAreaClick()
                    } else if (x < centerX + centerX / 4 && y > centerY / 2 && y < finalVerticalY) {
                        fragment.onYellowAreaClick()
                    } else {
                        fragment.onBlueAreaClick()
                    }
                } else {
                    fragment.onBlueAreaClick()
                }
            }
            x < centerX && y > centerY -> {
                val startVerticalX = centerX / 2
                val endVerticalX = centerX
                val horizontalY = centerY
                val x40 = centerX * 40 / 100

                val y80 = height * 80 / 100
                // For a 400x400 view the box is x 100..200 and y 200..400. Inside it, x over 100
                // with y under 300 is red when x is under 160 and blue otherwise, x over 100 with
                // y over 300 is blue, and the rest is red.
                if ((x in startVerticalX..endVerticalX) && (y in horizontalY..height)) {
                    val startHorizontalX = centerX / 2
                    val endHorizontalX = centerX
                    if ((x > endHorizontalX - startHorizontalX) && (y < centerY + (centerY / 2))) {
                        val finalVerticalY = (centerY + (centerY / 6))
                        if (y < finalVerticalY && x < centerX - centerX * 20 / 100) {
                            fragment.onRedAreaClick()
                        } else if (x < centerX * 80 / 100) {
                            fragment.onRedAreaClick()
                        } else {
                            fragment.onBlueAreaClick()
                        }
                    } else if ((x > endHorizontalX - startHorizontalX) && (y > centerY + (centerY / 2)) && (y > centerY * 80 / 100)) {
                        fragment.onBlueAreaClick()
                    } else {
                        fragment.onRedAreaClick()
                    }
                } else if (x < (centerX * 0.50).toInt()) {
                    if (y >= y80 && x >= x40) {
                        fragment.onBlueAreaClick()
                    } else {
                        fragment.onRedAreaClick()
                    }
                } else {
                    // Reached only when y lies beyond the view's height, because any x left of the
                    // box is caught above.
                    fragment.onBlueAreaClick()
                }
            }
            x > centerX && y > centerY -> {
                fragment.onBlueAreaClick()
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
