/*
 * Formats a millisecond count as hours, minutes and seconds in two ways: a localized sentence
 * built from string resources, and a compact "h m s" label for a line chart. Both split the count
 * the same way. Leftover milliseconds are truncated, and hours are never folded into days.
 */
package com.android.phonecleaner.utils;

import android.content.Context;

import com.android.phonecleaner.R;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class GetDurationBreakdownKt {
    public static final String getDurationBreakdown(long millis, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Hours are removed first, then minutes, so each later unit sees only the remainder. For
        // 3,725,000 ms this gives 1 hour, leaving 125,000 ms, which gives 2 minutes and then 5
        // seconds.
        long hours = timeUnit.toHours(millis);
        long millis2 = millis - TimeUnit.HOURS.toMillis(hours);
        long minutes = timeUnit.toMinutes(millis2);
        long seconds = timeUnit.toSeconds(millis2 - TimeUnit.MINUTES.toMillis(minutes));
        StringBuilder builder = new StringBuilder();
        if (hours != 0) {
            // A count above 1 picks the plural resource and exactly 1 the singular one; each is
            // filled with the number as text.
            if (hours > 1) {
                builder.append(context.getString(R.string.digit_hours, String.valueOf(hours)));
                builder.append(" ");
            } else {
                builder.append(context.getString(R.string.digit_hour, String.valueOf(hours)));
                builder.append(" ");
            }
        }
        if (minutes != 0) {
            if (minutes > 1) {
                builder.append(context.getString(R.string.digit_minutes, String.valueOf(minutes)));
                builder.append(" ");
            } else {
                builder.append(context.getString(R.string.digit_minute, String.valueOf(minutes)));
                builder.append(" ");
            }
        }
        if (seconds != 0) {
            if (seconds > 1) {
                builder.append(context.getString(R.string.digit_seconds, String.valueOf(seconds)));
            } else {
                builder.append(context.getString(R.string.digit_second, String.valueOf(seconds)));
            }
        } else {
            // Zero seconds is still written, using the plural resource with "0", so the result is
            // never empty. For example, 60,000 ms yields the one-minute text followed by the
            // zero-seconds text.
            builder.append(context.getString(R.string.digit_seconds, "0"));
        }
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    public static final String getDurationForLineChart(long millis) {
        // Only negative input is rejected; zero passes and formats as "0 s".
        if (!(millis >= 0)) {
            throw new IllegalArgumentException("Duration must be greater than zero!".toString());
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long hours = timeUnit.toHours(millis);
        long millis2 = millis - TimeUnit.HOURS.toMillis(hours);
        long minutes = timeUnit.toMinutes(millis2);
        long seconds = timeUnit.toSeconds(millis2 - TimeUnit.MINUTES.toMillis(minutes));
        StringBuilder builder = new StringBuilder();
        if (hours != 0) {
            // For example, 3,725,000 ms becomes "1 h 2 m 5 s". 999 ms becomes "0 s" because the
            // sub-second part is dropped.
            builder.append(hours + " h ");
        }
        if (minutes != 0) {
            builder.append(minutes + " m ");
        }
        if (seconds != 0) {
            builder.append(seconds + " s");
        } else {
            builder.append("0 s");
        }
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
}
