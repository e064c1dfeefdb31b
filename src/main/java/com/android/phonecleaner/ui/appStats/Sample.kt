/*
 * Holds one long value paired with a date and an hour.
 */
package com.android.phonecleaner.ui.appStats

data class Sample(var date: Int, var hour: Int, var value: Long)
