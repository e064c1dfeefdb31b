/*
 * Supplies the host activity's default ViewModelProvider.Factory as a Function0 for
 * activity-scoped ViewModel creation.
 */
package com.android.phonecleaner.ui.appStats

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class SpecialActivityViewModels3(private val thisActivityViewModels :Fragment)
    : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
