/*
 * Supplies ViewModel CreationExtras, preferring an explicit producer and otherwise asking
 * getActivityCreationExtras with the held fragment.
 */
package com.android.phonecleaner.ui.media

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import com.android.phonecleaner.ui.appStats.getActivityCreationExtras

class ActivityExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) :
    Function0<CreationExtras> {
    /**
     * The producer's return type is non-null, so the fallback runs only when no producer was
     * passed in.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: getActivityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras")
}
