package com.android.phonecleaner.ui.junkScan

import com.android.phonecleaner.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * All seven scans start concurrently in scope; awaitAll rethrows the first failure, which skips
 * result compilation.
 */
suspend fun JunkScanViewModel.fetchAllJunkScan(
    scope: CoroutineScope,
    callBack: () -> Unit
) {
    // START ASYNC OPERATIONS HERE
    val deferredList = listOf(
        scope.async { fetchAllJunkDeferredList1(this@fetchAllJunkScan) },
        scope.async { fetchAllJunkDeferredList2(this@fetchAllJunkScan) },
        scope.async { fetchAllJunkDeferredList3(this@fetchAllJunkScan) },
        scope.async { fetchAllJunkDeferredList4(this@fetchAllJunkScan) },
        scope.async { fetchAllJunkDeferredList5(this@fetchAllJunkScan) },
        scope.async { fetchAllJunkDeferredList6() },
        scope.async { fetchAllJunkDeferredList7() }
    )

    // RUN ON COMPLETE TASKS
    deferredList[0].invokeOnCompletion(fetchAllJunkCompletion1(this))
    // A handler attached after its task has already finished still runs, right away.
    deferredList[1].invokeOnCompletion(fetchAllJunkCompletion2(this))
    deferredList[2].invokeOnCompletion(fetchAllJunkCompletion3(this))
    deferredList[3].invokeOnCompletion(fetchAllJunkCompletion4(this))
    deferredList[4].invokeOnCompletion(fetchAllJunkCompletion5(this))
    deferredList[5].invokeOnCompletion(fetchAllJunkCompletion6(this))
    deferredList[6].invokeOnCompletion(fetchAllJunkCompletion7(this))

    // RUN ONCE ALL ASYNC TASKS ARE DONE
    deferredList.awaitAll()
    // Reached only after every task has completed without an exception.
    scanningText.l(context.getString(R.string.compiling_results))

    // CALL BACK WHEN ALL ASYNC TASKS ARE DONE
    try {
        // callBack reaches the caller only through this completion object.
        configureAllJunkList(fetchAllJunkCompletion8(this, callBack))
    } catch (e: Exception) {
        // Failures while compiling the results are ignored.
    }
}
