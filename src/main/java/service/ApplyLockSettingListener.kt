package service

import android.app.Dialog
import android.view.View
import android.widget.RadioGroup
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

/**
 * Lock-timing dialog's apply: the checked option goes to [onApply] as the value lock settings
 * stores ("immediately" / "afterOneMinute" / "whenDeviceIsLocked"), then the dialog closes.
 */
class ApplyLockSettingListener(
    private val group: RadioGroup,
    private val dialog: Dialog,
    private val onApply: (String) -> Any?
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (group.checkedRadioButtonId) {
            R.id.immediately -> onApply("immediately")
            R.id.afterOneMinute -> onApply("afterOneMinute")
            R.id.deviceLocked -> onApply("whenDeviceIsLocked")
        }
        dialog.dismiss()
    }
}
