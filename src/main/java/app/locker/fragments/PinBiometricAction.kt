package app.locker.fragments

import android.view.View
import androidx.biometric.BiometricPrompt
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.ui.PinFragment
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R
import java.util.concurrent.Executors

// Handles the biometric button click by showing the biometric prompt
class PinBiometricAction(
    private val fragment: PinFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        // All clicks share one single-thread executor. The prompt's callbacks run on that
        // thread, not on the main thread.
        val biometricPrompt = BiometricPrompt(
            fragment.requireActivity() as LockActivity, executor, PinAuthCallback(fragment)
        )
        val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(fragment.getString(R.string.authentic_biometric))
            setNegativeButtonText(fragment.getString(R.string.use_pin))
        }.build()
        biometricPrompt.authenticate(promptInfo)
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
