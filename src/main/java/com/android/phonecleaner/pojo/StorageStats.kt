/*
 * Holds app, cache, data and total byte counts as non-null Longs starting at zero.
 */
package com.android.phonecleaner.pojo

data class StorageStats(
    var appBytes: Long = 0L,
    var cacheBytes: Long = 0L,
    var dataBytes: Long = 0L,
    var totalBytes: Long = 0L
)
