/*
 * Yields the producer's creation extras, or, when none is given, the host activity's defaults;
 * requireActivity throws if the fragment is detached.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private fun Fragment.getActivityCreationExtras(extrasProducer: (() -> CreationExtras)?): androidx.lifecycle.viewmodel.CreationExtras =
    extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
