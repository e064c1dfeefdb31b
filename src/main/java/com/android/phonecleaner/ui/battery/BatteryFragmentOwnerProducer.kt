/*
 * Wraps ownerProducer as a no-argument function that returns the ViewModelStoreOwner.
 */
package com.android.phonecleaner.ui.battery

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class BatteryFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * No caching happens here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
