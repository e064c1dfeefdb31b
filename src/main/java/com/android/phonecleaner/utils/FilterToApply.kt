/*
 * Groups five optional filter settings, each null by default, into one mutable value.
 */
package com.android.phonecleaner.utils

data class FilterToApply(
    var appType: AppType? = null,
    var sortBy : SortBy? = null,
    var specifyBy : SpecifyBy?= null,
    var showOnly : ShowOnly?= null,
    var sortOrder : SortOrder?= null
)
