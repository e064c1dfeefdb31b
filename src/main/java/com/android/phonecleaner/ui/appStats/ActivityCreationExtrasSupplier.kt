/*
 * Supplies CreationExtras for a ViewModel lookup scoped to a fragment's host activity. An optional
 * producer is asked first, and the activity's default extras are used otherwise.
 */
package com.android.phonecleaner.ui.appStats

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityCreationExtrasSupplier(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        var defaultViewModelCreationExtras: CreationExtras?
        if (function0 != null) {
            defaultViewModelCreationExtras = function0.invoke()
            // A producer that returns null is handled the same as having no producer, so both
            // cases reach the activity fallback below.
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras
            }
        }
        // Fall back to the hosting activity's default extras
        defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }
}
