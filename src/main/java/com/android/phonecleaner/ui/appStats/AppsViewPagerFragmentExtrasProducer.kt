/*
 * Builds a lambda giving the supplied extras or, when extrasProducer is null, the host activity's
 * default creation extras.
 */
package com.android.phonecleaner.ui.appStats

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun AppsViewPagerFragmentExtrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment,
) = {
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
