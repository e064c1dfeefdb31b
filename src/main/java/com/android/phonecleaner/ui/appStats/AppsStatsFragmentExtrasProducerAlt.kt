/*
 * Builds a lambda returning extrasProducer's result, or the host activity's default creation
 * extras when extrasProducer is null.
 */
package com.android.phonecleaner.ui.appStats

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun AppsStatsFragmentExtrasProducerAlt(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment,
) = {
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
