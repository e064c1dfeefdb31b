/*
 * With a null producer, creation extras come from the host activity's defaults, and
 * requireActivity throws when the fragment is detached.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private fun Fragment.getActivityCreationExtras2(extrasProducer: (() -> CreationExtras)?): androidx.lifecycle.viewmodel.CreationExtras =
    extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
