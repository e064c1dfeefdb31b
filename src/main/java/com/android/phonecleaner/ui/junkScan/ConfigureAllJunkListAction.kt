/*
 * Adapts a no-argument callback into a Function0 that only runs it.
 */
package com.android.phonecleaner.ui.junkScan

internal class ConfigureAllJunkListAction(private val callBack: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        callBack()

    }
}
