package app.locker.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ixvolix.locker.ui.LockTypeChooser
import com.ixvolix.locker.ui.PassFragment
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

/**
 * The password screen's "change lock type" link. While the type is being changed it goes back
 * (as on the pattern screen); otherwise the lock-type chooser opens the picked type's setup screen
 * in place of this one, with msg "changePassType".
 */
class PassBiometricClickListener(private val fragment: PassFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (fragment.isChangePassType) {
            fragment.popBackStack()
            return
        }
        LockTypeChooser.create(fragment.requireContext(), "passLock") { type ->
            val target = when (type) {
                "patternLock" -> R.id.patternFragment
                "pinLock" -> R.id.pinFragment
                else -> 0
            }
            val nav = fragment.findNavController()
            if (target != 0 && nav.currentDestination?.id == R.id.passFragment)
                nav.navigate(target, bundleOf("msg" to "changePassType"),
                    NavOptions.Builder().setPopUpTo(R.id.passFragment, true).build())
        }.show()
    }
}
