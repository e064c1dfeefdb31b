package app.locker.fragments

import android.view.View
import androidx.biometric.BiometricPrompt
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.ui.PassFragment
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R
import java.util.concurrent.Executors

// Handles the biometric button click by showing the biometric prompt
class PassBiometricAction(
    private val fragment: PassFragment
) : (View) -> Unit {

    /**
     * Every click shares one single-thread executor. PassBiometricCallback runs on that thread
     * rather than the main thread.
     */
    override fun invoke(v: View) {
        val executor = biometricExecutor
        val biometricPrompt = BiometricPrompt(
            fragment.requireActivity() as LockActivity, executor, PassBiometricCallback(fragment)
        )

        val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(fragment.getString(R.string.authentic_biometric))
            setNegativeButtonText(fragment.getString(R.string.use_pin))
        }.build()

        biometricPrompt.authenticate(promptInfo)
    }

    private companion object {
        val biometricExecutor = Executors.newSingleThreadExecutor()
    }
}
