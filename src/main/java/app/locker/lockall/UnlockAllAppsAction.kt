/*
 * Reads every stored app from appDataDao, deletes each by package name, then on the main thread
 * moves them into appItems, fires loadCallback and calls onDone.
 */
package app.locker.lockall

import com.ixvolix.locker.viewModel.InstalledAppsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnlockAllAppsAction(
  private val viewModel: InstalledAppsViewModel,
  private val onDone: () -> Unit
) {
  suspend fun run() {
    // Fetched once before any deletion, so the same list feeds both the deletes and the appItems
    // refill.
    val allApps = viewModel.appDataDao.getAllApps()
    for (appInfo in allApps) {
      viewModel.deleteApp(appInfo.packageName) {}
    }
    withContext(Dispatchers.Main) {
      viewModel.appItems.addAll(allApps)
      viewModel.loadCallback?.invoke()
      onDone()
    }
  }

  /** Runs [run] in [scope] (the lock-all switch starts it on the IO dispatcher). */
  fun launchIn(scope: CoroutineScope) = scope.launch { run() }
}
