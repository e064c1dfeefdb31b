/*
 * Reacts to each reported foreground package by looking it up in the service's app data on an IO
 * coroutine. Back on the main thread, it stores the result as the service's locked package and
 * shows the lock activity when that result equals the reported package. A shared generation
 * counter lets only the newest lookup's result count, so overlapping reports cannot overwrite each
 * other out of order.
 */
package app.foreground

import android.os.Handler
import android.os.Looper
import android.util.Log
import checker.ForegroundChecker.ForegroundProcessCallback
import com.ixvolix.locker.service.AppService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class ForegroundWatcher(val service: AppService) : ForegroundProcessCallback {
    /**
     * Bumped once per started lookup, and a lookup applies its result only if no newer one began
     * meanwhile. Example: reports for A then B take generations 1 and 2, so if A's query finishes
     * last, 1 != 2 and its result is dropped.
     */
    private val lookupGeneration = AtomicInteger()

    override fun onForeground(packageName: String?) {
        Log.i("ServiceLogs", "onForegroundProcess: $packageName")
        // With no locked package stored, every report triggers a lookup. Once one is stored, a
        // report is skipped only when it names the package held as unlocked.
        if (service.lockedPackageName.isNullOrEmpty()) {
            val generation = lookupGeneration.incrementAndGet()
            CoroutineScope(Dispatchers.IO).launch {
                // A null package skips the query, so found is null and the stored locked package
                // is cleared without showing anything.
                val found = packageName?.let { service.appDataDao.getPackageName(it) }
                withContext(Dispatchers.Main) {
                    if (generation != lookupGeneration.get()) return@withContext
                    service.lockedPackageName = found
                    if (packageName != null && service.lockedPackageName == packageName) {
                        if (Looper.getMainLooper().thread == Thread.currentThread()) {
                            service.showAppLockActivity()
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                service.showAppLockActivity()
                            }
                        }
                    }
                }
            }
        } else if (service.unlockedPackageName != packageName) {
            // Clearing the unlocked package means a later report of that same package goes through
            // a lookup again.
            service.unlockedPackageName = ""
            val generation = lookupGeneration.incrementAndGet()
            CoroutineScope(Dispatchers.IO).launch {
                val found = packageName?.let { service.appDataDao.getPackageName(it) }
                withContext(Dispatchers.Main) {
                    if (generation != lookupGeneration.get()) return@withContext
                    service.lockedPackageName = found
                    if (packageName != null && service.lockedPackageName == packageName) {
                        if (Looper.getMainLooper().thread == Thread.currentThread()) {
                            service.showAppLockActivity()
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                service.showAppLockActivity()
                            }
                        }
                    }
                }
            }
        }
    }
}
