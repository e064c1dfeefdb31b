/*
 * Sort choices for video folders: by name or by length, each ascending or descending.
 */
package com.android.phonecleaner.videoFetcher.utils;

public enum VideoFolderSortOrder {
    NameAscending,
    NameDescending,
    LengthAscending,
    LengthDescending
}
