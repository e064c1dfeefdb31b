package com.android.phonecleaner.ui.junkScan

import com.android.phonecleaner.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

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
        scope.async { FetchAllJunkDeferredList1(this@fetchAllJunkScan)() },
        scope.async { FetchAllJunkDeferredList2(this@fetchAllJunkScan)() },
        scope.async { FetchAllJunkDeferredList3(this@fetchAllJunkScan)() },
        scope.async { FetchAllJunkDeferredList4(this@fetchAllJunkScan)() },
        scope.async { FetchAllJunkDeferredList5(this@fetchAllJunkScan)() },
        scope.async { fetchAllJunkDeferredList6() },
        scope.async { fetchAllJunkDeferredList7() }
    )

    // RUN ON COMPLETE TASKS
    deferredList[0].invokeOnCompletion(FetchAllJunkErrorHandler1(this))
    // A handler attached after its task has already finished still runs, right away.
    deferredList[1].invokeOnCompletion(FetchAllJunkErrorHandler2(this))
    deferredList[2].invokeOnCompletion(FetchAllJunkErrorHandler3(this))
    deferredList[3].invokeOnCompletion(FetchAllJunkErrorHandler4(this))
    deferredList[4].invokeOnCompletion(FetchAllJunkErrorHandler5(this))
    deferredList[5].invokeOnCompletion(FetchAllJunkErrorHandler6(this))
    deferredList[6].invokeOnCompletion(FetchAllJunkErrorHandler7(this))

    // RUN ONCE ALL ASYNC TASKS ARE DONE
    deferredList.awaitAll()
    // Reached only after every task has completed without an exception.
    scanningText.postValue(context.getString(R.string.compiling_results))

    // CALL BACK WHEN ALL ASYNC TASKS ARE DONE
    try {
        // On success, callBack reaches the caller through this completion object.
        configureAllJunkList(FetchAllJunkCallbackAction(this, callBack))
    } catch (e: Exception) {
        // Failures while compiling the results still end the scan and notify the caller on Main.
        withContext(Dispatchers.Main) {
            FetchAllJunkCallbackAction(this@fetchAllJunkScan, callBack)()
        }
    }
}
