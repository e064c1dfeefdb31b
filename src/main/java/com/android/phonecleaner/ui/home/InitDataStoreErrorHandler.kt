/*
 * Boolean flow collector extension that receives a Throwable and returns without emitting.
 */
package com.android.phonecleaner.ui.home

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.onInitDataStoreError(error: Throwable) {
}
