/*
 * Posts the sorted session stats for the last day to the view model's day list.
 */
package com.android.phonecleaner.ui.appStats

import com.android.phonecleaner.pojo.SessionStat

internal fun analyzeEventsFor24HoursStats(
    viewModel: CoreViewModel,
    stats: List<SessionStat>
) {
    viewModel.listOfSortedEventsForDay.postValue(stats)
}
