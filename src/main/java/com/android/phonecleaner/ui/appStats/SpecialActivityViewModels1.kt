/*
 * Supplies the host activity's ViewModelStore as a Function0, so ViewModels looked up through it
 * live in the activity's store.
 */
package com.android.phonecleaner.ui.appStats

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class SpecialActivityViewModels1(private val thisActivityViewModels :Fragment)
    : Function0<ViewModelStore> {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore

    }
