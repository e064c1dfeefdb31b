/*
 * Adapts plain list and count arguments to the folder filters. The photo variant passes the list,
 * both strings, the folder count and the callback straight to filterFolderListBy. The video, audio
 * and all-media variants instead wrap the list and each count in a new mutable holder. Every
 * variant passes the sort string, the filter string and the callback through unchanged.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.AllMediaParentData
import kotlin.jvm.internal.Ref

// The per-type folder filters under the names and argument order FoldersViewModel.filterFolderListBy
// calls them with (list, model, sort, filter, iterations so far, folder count, callback).

internal suspend fun filterFolderListByPhotos(
    list: List<AllMediaParentData>, model: FoldersViewModel, mediaSortBy: String, mediaFilterBy: String,
    iterationCount: Int, totalLength: Int, callback: () -> Unit
) = model.filterFolderListBy(list, mediaSortBy, mediaFilterBy, totalLength, callback)

internal suspend fun filterFolderListByVideos(
    list: List<AllMediaParentData>, model: FoldersViewModel, mediaSortBy: String, mediaFilterBy: String,
    iterationCount: Int, totalLength: Int, callback: () -> Unit
) = model.filterFolderListByVideo(ref(list), mediaSortBy, mediaFilterBy, intRef(iterationCount), intRef(totalLength), callback)

internal suspend fun filterFolderListByAudios(
    list: List<AllMediaParentData>, model: FoldersViewModel, mediaSortBy: String, mediaFilterBy: String,
    iterationCount: Int, totalLength: Int, callback: () -> Unit
) = model.filterFolderListByAudio(ref(list), mediaSortBy, mediaFilterBy, intRef(iterationCount), intRef(totalLength), callback)

internal suspend fun filterFolderListByAllMedia(
    list: List<AllMediaParentData>, model: FoldersViewModel, mediaSortBy: String, mediaFilterBy: String,
    iterationCount: Int, totalLength: Int, callback: () -> Unit
) = filterFolderListAsync(ref(list), model, mediaSortBy, mediaFilterBy, intRef(iterationCount), intRef(totalLength), callback)

/**
 * Each call gets a fresh ObjectRef, so a callee that reassigns element changes only this holder,
 * never the caller's list variable.
 */
private fun ref(list: List<AllMediaParentData>) = Ref.ObjectRef<List<AllMediaParentData>>().apply { element = list }

/**
 * Counts work the same way: if the callee raises element from 3 to 4, the caller's Int stays 3.
 */
private fun intRef(value: Int) = Ref.IntRef().apply { element = value }
