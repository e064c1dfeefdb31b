@file:JvmName("CallForms")

package com.android.phonecleaner.utils

import android.content.Context

// The other call forms the app-stats and uninstall screens use for two helpers of this package.

/** [humanReadableByteCountBin2] with the byte count as the receiver. */
fun Long.humanReadableByteCountBin2(): Pair<String, String>? = humanReadableByteCountBin2(this)

/** [getDurationBreakdown] with the millis as the first argument. */
fun getDurationBreakdown(millis: Long, context: Context): String = millis.getDurationBreakdown(context)

/** GetDurationBreakdownKt.getDurationForLineChart with the millis as the receiver. */
fun Long.getDurationForLineChart(): String = GetDurationBreakdownKt.getDurationForLineChart(this)

/** [checkPermissionForReadWriteStorage] on the context itself. */
fun Context.checkPermissionForReadWriteStorage(): Boolean = checkPermissionForReadWriteStorage(this)

/** [openManageAllPermissionSettings] on the context itself. */
fun Context.openManageAllPermissionSettings() = openManageAllPermissionSettings(this)

/** [openPermissionSettings] on the context itself. */
fun Context.openPermissionSettings() = openPermissionSettings(this)
