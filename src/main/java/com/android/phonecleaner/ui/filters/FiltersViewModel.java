/*
 * Holds the current media filter selections as LiveData strings, plus a Boolean flag. Observers
 * watch these to rebuild the media list. Each field starts from a fixed default: all media, sorted
 * by size, no filter, all folders, and the flag false. Getters return the live instance, so
 * callers post new values into it directly.
 */
package com.android.phonecleaner.ui.filters;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersViewModel extends AndroidViewModel {

    /**
     * Seeded with the shorthand string of a constant rather than the constant itself, so observers
     * compare and receive plain strings.
     */
    private MutableLiveData<String> mediaFileTypeValue = new MutableLiveData<>(MediaFileType.ALL_MEDIA.getShortHand());

    private MutableLiveData<String> mediaSortByValue = new MutableLiveData<>(MediaSortBy.SIZE.getShortHand());

    private MutableLiveData<String> mediaFilterByValue = new MutableLiveData<>(MediaFilterBy.NONE.getShortHand());

    private MutableLiveData<String> mediaFoldersValue = new MutableLiveData<>(MediaFolders.ALL_FOLDERS.getShortHand());

    /**
     * Starts false so an observer attached at creation first sees false, before any filter has
     * been changed.
     */
    private MutableLiveData<Boolean> filterValueChanged = new MutableLiveData<>(false);

    public FiltersViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<Boolean> getFilterValueChanged() {
        return this.filterValueChanged;
    }

    public final MutableLiveData<String> getMediaFileTypeValue() {
        return this.mediaFileTypeValue;
    }

    public final MutableLiveData<String> getMediaFilterByValue() {
        return this.mediaFilterByValue;
    }

    public final MutableLiveData<String> getMediaFoldersValue() {
        return this.mediaFoldersValue;
    }

    public final MutableLiveData<String> getMediaSortByValue() {
        return this.mediaSortByValue;
    }

    /**
     * Replaces the whole LiveData object, not its value. Observers registered on the earlier
     * instance stay attached to it and receive nothing posted to the new one.
     */
    public final void setFilterValueChanged(MutableLiveData<Boolean> filterValueChanged) {
        // Rejects null by throwing, so this field never holds null after construction.
        Intrinsics.checkNotNullParameter(filterValueChanged, "<set-?>");
        this.filterValueChanged = filterValueChanged;
    }

    public final void setMediaFileTypeValue(MutableLiveData<String> mediaFileTypeValue) {
        Intrinsics.checkNotNullParameter(mediaFileTypeValue, "<set-?>");
        this.mediaFileTypeValue = mediaFileTypeValue;
    }

    public final void setMediaFilterByValue(MutableLiveData<String> mediaFilterByValue) {
        Intrinsics.checkNotNullParameter(mediaFilterByValue, "<set-?>");
        this.mediaFilterByValue = mediaFilterByValue;
    }

    public final void setMediaFoldersValue(MutableLiveData<String> mediaFoldersValue) {
        Intrinsics.checkNotNullParameter(mediaFoldersValue, "<set-?>");
        this.mediaFoldersValue = mediaFoldersValue;
    }

    public final void setMediaSortByValue(MutableLiveData<String> mediaSortByValue) {
        Intrinsics.checkNotNullParameter(mediaSortByValue, "<set-?>");
        this.mediaSortByValue = mediaSortByValue;
    }
}
