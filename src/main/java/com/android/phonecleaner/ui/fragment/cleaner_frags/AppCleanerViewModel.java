/*
 * ViewModel that holds the app-cleaner screen's state so it survives configuration changes. It
 * keeps a list of cleaner entries, a replaceable list of cache entries with their total, and four
 * display strings for per-app media sizes. Getters return the live lists, so callers change them
 * in place. Setters reject null through Kotlin parameter checks.
 */
package com.android.phonecleaner.ui.fragment.cleaner_frags;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppCleanerViewModel extends ViewModel{
    /**
     * This field is final and never replaced; callers fill it through the reference the getter
     * returns.
     */
    private final List<AppCleanerListModel> appCleanerList;
    /**
     * Unlike appCleanerList, this list can be replaced whole with setCacheList, so a reference
     * from the getter is current only until the next set.
     */
    private List<AppCleanerModel> cacheList;
    /**
     * The value starts at zero and changes only through setCacheValue; nothing here derives it
     * from cacheList.
     */
    private long cacheValue;
    /**
     * The four size fields hold preformatted text that starts as "0 kb", not numbers, and their
     * setters throw on null.
     */
    private String twitterPhotosSize = "0 kb";
    private String fbPhotosSize = "0 kb";
    private String instaPhotosSize = "0 kb";
    private String instaVideosSize = "0 kb";


    public AppCleanerViewModel() {

        appCleanerList = new ArrayList<>();
        cacheList = new ArrayList<>();
    }

    public final List<AppCleanerListModel> getAppCleanerList() {
        return appCleanerList;
    }


    public final List<AppCleanerModel> getCacheList() {
        return cacheList;
    }

    public final void setCacheList(List<AppCleanerModel> cacheList) {
        Intrinsics.checkNotNullParameter(cacheList, "<set-?>");
        this.cacheList = cacheList;
    }

    public final long getCacheValue() {
        return cacheValue;
    }

    public final void setCacheValue(long cacheValue) {
        this.cacheValue = cacheValue;
    }

    public final String getTwitterPhotosSize() {
        return twitterPhotosSize;
    }

    public final void setTwitterPhotosSize(String twitterPhotosSize) {
        Intrinsics.checkNotNullParameter(twitterPhotosSize, "<set-?>");
        this.twitterPhotosSize = twitterPhotosSize;
    }

    public final String getFbPhotosSize() {
        return fbPhotosSize;
    }

    public final void setFbPhotosSize(String fbPhotosSize) {
        Intrinsics.checkNotNullParameter(fbPhotosSize, "<set-?>");
        this.fbPhotosSize = fbPhotosSize;
    }

    public final String getInstaPhotosSize() {
        return instaPhotosSize;
    }

    public final void setInstaPhotosSize(String instaPhotosSize) {
        Intrinsics.checkNotNullParameter(instaPhotosSize, "<set-?>");
        this.instaPhotosSize = instaPhotosSize;
    }

    public final String getInstaVideosSize() {
        return instaVideosSize;
    }

    public final void setInstaVideosSize(String instaVideosSize) {
        Intrinsics.checkNotNullParameter(instaVideosSize, "<set-?>");
        this.instaVideosSize = instaVideosSize;
    }
}
