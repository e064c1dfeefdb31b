package com.android.phonecleaner.ui.duplicate

import androidx.fragment.app.Fragment

/**
* This returns a provider for the ownerProducer.
* */
private fun Fragment.ProvideFragment() = { this }
