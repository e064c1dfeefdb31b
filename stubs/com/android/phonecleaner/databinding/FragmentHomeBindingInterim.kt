// INTERIM, not a stand-in for outside code: holds the place of databinding/FragmentHomeBinding.java,
// which the lead brings in with the home screen; di/ViewBindingModuleFragment names it (its home
// provider is never called). Delete this file when the real binding is built (the class then
// exists twice and the build says so).
package com.android.phonecleaner.databinding

import android.view.LayoutInflater
import android.view.View

class FragmentHomeBinding private constructor(val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentHomeBinding =
            throw UnsupportedOperationException("the home binding is not built yet")
    }
}
