/*
 * Returns a lambda giving the host activity's default ViewModelProvider factory.
 */
package com.android.phonecleaner.ui.appStats

import androidx.fragment.app.Fragment

internal fun AppsStatsFragmentFactoryProducerAlt(fragment: Fragment) = { fragment.requireActivity().defaultViewModelProviderFactory }
