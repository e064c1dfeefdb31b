package app.locker.fragments

import android.view.View
import androidx.biometric.BiometricPrompt
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.ui.PatternFragment
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R
import java.util.concurrent.Executors

// Handles the biometric option by showing the biometric prompt
class PatternBiometricAction(
    private val fragment: PatternFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        val biometricPrompt = BiometricPrompt(
            fragment.requireActivity() as LockActivity,
            executor,
            PatternBiometricCallback(fragment)
        )

        val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(fragment.getString(R.string.authentic_biometric))
            // The negative button offers the pattern as the fallback instead of biometrics.
            setNegativeButtonText(fragment.getString(R.string.use_pattern))
        }.build()

        biometricPrompt.authenticate(promptInfo)
    }

    private companion object {
        // One single-thread executor is shared by all clicks. PatternBiometricCallback runs on
        // that thread rather than the main thread.
        val executor = Executors.newSingleThreadExecutor()
    }
}
