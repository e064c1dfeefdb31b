package com.android.phonecleaner.utils

import androidx.navigation.NavOptions

/**
 * NavOptions from the positional values of its constructor, which Kotlin code cannot call (it is
 * internal to navigation-common): launch single top, restore state, pop up to this destination
 * (inclusive, saving its state or not), then the enter, exit, pop-enter and pop-exit animations.
 */
fun navOptionsOf(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()
