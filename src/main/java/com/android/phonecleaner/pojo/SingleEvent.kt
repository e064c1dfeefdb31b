/*
 * Holds date, start, end and session times as nullable Longs, each defaulting to zero.
 */
package com.android.phonecleaner.pojo

data class SingleEvent(
    var date: Long? = 0,
    var startTime: Long? = 0,
    var endTime: Long? = 0,
    var sessionTime: Long? = 0
)
