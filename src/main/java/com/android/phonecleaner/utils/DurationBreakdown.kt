package com.android.phonecleaner.utils

import android.content.Context

/** The Kotlin callers' form of GetDurationBreakdownKt.getDurationBreakdown: millis as the receiver. */
fun Long.getDurationBreakdown(context: Context): String = GetDurationBreakdownKt.getDurationBreakdown(this, context)
