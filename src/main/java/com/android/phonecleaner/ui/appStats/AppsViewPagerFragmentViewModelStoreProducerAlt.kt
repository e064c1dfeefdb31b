/*
 * Returns a lambda giving the host activity's ViewModelStore for activity-scoped ViewModels.
 */
package com.android.phonecleaner.ui.appStats

import androidx.fragment.app.Fragment

internal fun AppsViewPagerFragmentViewModelStoreProducerAlt(fragment: Fragment) = { fragment.requireActivity().viewModelStore }
