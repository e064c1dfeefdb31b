package com.android.phonecleaner.ui.home

import androidx.fragment.app.Fragment

/**
 * TEMPORARY stand-in for src/main/java/com/android/phonecleaner/ui/home/HomeFragment.kt while that
 * file is not yet built (area "junk" only needs its result-ad flag). Delete this file when
 * the ui/home folder is brought into the build.
 */
class HomeFragment : Fragment() {
    companion object {
        var isResultAdShown = true
    }
}
