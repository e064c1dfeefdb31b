/*
 * Handles a string flow's error by doing nothing: no value is emitted and the error is not
 * rethrown.
 */
package com.android.phonecleaner.ui.battery

import kotlinx.coroutines.flow.FlowCollector

suspend fun handleStatusFlowError(collector: FlowCollector<String>, e: Throwable) {}
