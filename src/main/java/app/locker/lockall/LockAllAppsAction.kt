/*
 * Passes each entry of the view model's appItems to insertData, then on the main thread empties
 * that list, fires loadCallback and calls onDone.
 */
package app.locker.lockall

import com.ixvolix.locker.viewModel.InstalledAppsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LockAllAppsAction(
  private val viewModel: InstalledAppsViewModel,
  private val onDone: () -> Unit
) {
  suspend fun run() {
    for (appInfo in viewModel.appItems) {
      viewModel.insertData(appInfo) {}
    }
    // Clearing waits until every entry has been handed to insertData, so the loop never walks a
    // list being emptied.
    withContext(Dispatchers.Main) {
      viewModel.appItems.clear()
      viewModel.loadCallback?.invoke()
      onDone()
    }
  }

  /** Runs [run] in [scope] (the lock-all switch starts it on the IO dispatcher). */
  fun launchIn(scope: CoroutineScope) = scope.launch { run() }
}
