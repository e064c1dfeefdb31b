package app.service

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The locker's settings, one SharedPreferences file (the screens read it under four names).
 * Keys read elsewhere: lockActivated ("patternLock" / "pinLock" / "passLock" / "false"),
 * useFingerPrint, oneTimeEmail, oneTimeAppSelection, isRecoveryEmailAdded, recoveryEmail,
 * lockSettings.
 */
class AppPreferences @Inject constructor(@ApplicationContext private val context: Context) {
    @JvmField val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE)
    @JvmField val prefs: SharedPreferences = sharedPreferences
    @JvmField val sharedPrefs: SharedPreferences = sharedPreferences
    @JvmField val preferences: SharedPreferences = sharedPreferences

    private var editor: SharedPreferences.Editor? = null
    private fun edit(): SharedPreferences.Editor = editor ?: sharedPreferences.edit().also { editor = it }

    fun isFingerprintEnabled(): Boolean = sharedPreferences.getBoolean("useFingerPrint", false)
    /** The same flag as a property (lock settings reads it so). */
    @get:JvmName("fingerprintEnabled") val isFingerprintEnabled: Boolean get() = isFingerprintEnabled()

    fun isFingerprintAvailable(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)

    /** True once the first-run app selection has been stored. */
    fun hasSelectedApps(): Boolean = sharedPreferences.getBoolean("oneTimeAppSelection", false)

    fun hasSavedPattern(): Boolean = getSavedPattern().isNotEmpty()
    fun savePattern(pattern: String) { edit().putString("patternCode", pattern) }
    fun getSavedPattern(): String = sharedPreferences.getString("patternCode", "") ?: ""

    fun savePin(pin: String) { edit().putString("pinCode", pin) }
    fun getSavedPin(): String = sharedPreferences.getString("pinCode", "") ?: ""

    fun hasSavedPass(): Boolean = getSavedPass().isNotEmpty()
    fun savePass(pass: String) { edit().putString("passCode", pass) }
    fun getSavedPass(): String = sharedPreferences.getString("passCode", "") ?: ""

    /** Writes the secrets set since the last call. */
    fun applyChanges() { editor?.apply(); editor = null }
    fun persist() = applyChanges()


    /** The secret of the current lock type, as the user enters it. */
    fun getPasswordDigits(): String = when (sharedPreferences.getString("lockActivated", "false")) {
        "patternLock" -> getSavedPattern()
        "pinLock" -> getSavedPin()
        "passLock" -> getSavedPass()
        else -> ""
    }
}
