package com.ixvolix.locker.ui

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

/**
 * The lock-type chooser the lock screens and lock settings open: pattern, PIN or password, the
 * current type checked. The picked type ("patternLock" / "pinLock" / "passLock") goes to [onPicked]
 * and the dialog closes.
 */
object LockTypeChooser {
    private val types = arrayOf("patternLock", "pinLock", "passLock")

    @JvmStatic
    fun create(context: Context, currentType: String, onPicked: (String) -> Any?): Dialog {
        val labels = arrayOf(
            context.getString(R.string.use_pattern),
            context.getString(R.string.use_pin),
            context.getString(R.string.use_password)
        )
        return AlertDialog.Builder(context)
            .setSingleChoiceItems(labels, types.indexOf(currentType)) { dialog, which ->
                dialog.dismiss()
                onPicked(types[which])
            }
            .create()
    }
}
