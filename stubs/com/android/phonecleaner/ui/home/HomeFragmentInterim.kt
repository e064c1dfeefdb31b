// INTERIM, not a stand-in for outside code: holds the place of ui/home/HomeFragment.kt, which the lead
// brings in at the same time as the boost area, with the one member the boost and CPU screens set.
// Delete this file when the real HomeFragment is built (the class then exists twice and the build
// says so).
package com.android.phonecleaner.ui.home

import com.android.phonecleaner.ui.fragment.BaseFragment

class HomeFragment : BaseFragment() {
    companion object {
        var isResultAdShown = true
    }
}
