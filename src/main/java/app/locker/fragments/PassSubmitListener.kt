package app.locker.fragments

import android.view.View
import com.ixvolix.locker.ui.PassFragment
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

/**
 * The password screen's confirm button (enabled from 4 characters, PassLengthWatcher), as the PIN
 * screen's text watcher: with no password saved (fingerprintEnabled false, also while changing the
 * lock type) a new one is typed twice and stored ("lockEnabled"); when updating, the current one
 * first (isLocked marks it checked), then the new one twice ("lockUpdated"); otherwise the saved one
 * unlocks ("pinConfirmed"), a wrong one shows the forgot-password link.
 */
class PassSubmitListener(private val fragment: PassFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val b = fragment.binding!!
        val typed = b.pinEd.text.toString()
        val prefs = fragment.preferences
        when {
            !fragment.fingerprintEnabled || (fragment.isUpdatePass && fragment.isLocked) -> {
                if (!fragment.pendingFlag) {
                    fragment.pinInput = typed
                    fragment.pendingFlag = true
                    b.tvPassDetails.text = fragment.getString(R.string.confirm_password)
                } else if (fragment.pinInput == typed) {
                    prefs.savePass(typed)
                    prefs.persist()
                    PassFragment.handleEvent(fragment, if (fragment.isUpdatePass) "lockUpdated" else "lockEnabled")
                    return
                } else {
                    fragment.pendingFlag = false
                    PassFragment.vibrateAndShake(fragment)
                    b.tvPassDetails.text = fragment.getString(R.string.password_not_matched)
                }
            }
            typed != prefs.getSavedPass() -> {
                PassFragment.vibrateAndShake(fragment)
                b.tvPassDetails.text = fragment.getString(R.string.incorrect_password)
                if (!fragment.isUpdatePass) b.tvForgotPassword.visibility = View.VISIBLE
            }
            fragment.isUpdatePass -> {
                fragment.isLocked = true
                b.tvPassDetails.text = fragment.getString(R.string.enter_new_password)
            }
            else -> {
                // Unlocked: the screen closes or moves on, so leaving it is not "leaving the lock".
                fragment.isBlocked = true
                PassFragment.handleEvent(fragment, "pinConfirmed")
                return
            }
        }
        b.pinEd.text.clear()
    }
}
