/*
 * Sort choices for videos: by name, size or last-modified time, each in either direction.
 */
package com.android.phonecleaner.videoFetcher.utils;

public enum VideoSortOrder {
    NameAscending,
    NameDescending,
    SizeAscending,
    SizeDescending,
    LastModifiedAscending,
    LastModifiedDescending
}
