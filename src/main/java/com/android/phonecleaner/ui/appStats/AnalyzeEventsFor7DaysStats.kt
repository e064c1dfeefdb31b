/*
 * Posts the sorted session stats for the last week to the view model's week list.
 */
package com.android.phonecleaner.ui.appStats

import com.android.phonecleaner.pojo.SessionStat

internal fun analyzeEventsFor7DaysStats(
    viewModel: CoreViewModel,
    stats: List<SessionStat>
) {

    viewModel.listOfSortedEventsForWeek.postValue(stats)
}
