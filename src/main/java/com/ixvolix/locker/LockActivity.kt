/*
 * Hosts the app lock screen. Before any resources load, it switches the context to the language
 * saved in shared preferences, choosing and saving one from the device locale on first run. It
 * then inflates a layout that holds a navigation host. The companion flag lockShowing tells the
 * service not to start a second copy; it is raised during view inflation and cleared in onDestroy,
 * but only when the launching intent carries the service's marker extra.
 */
package com.ixvolix.locker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.android.phonecleaner.utils.LocaleHelper
import com.android.phonecleaner.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.databinding.ActivityLockBinding
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R as CleanerR
import java.util.Locale
import base.BaseActivity

class LockActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let {
            val languageTags = it.resources.getStringArray(R.array.language_code)
            val prefList = it.getSharedPreferences("PC_SP_File", MODE_PRIVATE)
            // -1 means no language was ever saved. The loop writes each index it passes and stops
            // when a tag matches the device language, so with tags en, fr, de a French device
            // saves 1, while a Japanese device matches nothing and keeps the last index, 2.
            if (prefList.getInt("Language_Index", -1) == -1) {
                for (index in languageTags.indices) {
                    Log.d("language_Index", languageTags[index] + index)
                    if (languageTags[index] == Locale.getDefault().language) {
                        prefList.edit().putInt("Language_Index", index).apply()
                        break
                    } else prefList.edit().putInt("Language_Index", index).apply()
                }
            }
            val code = languageTags[prefList.getInt("Language_Index", -1)]
            val newContext =
                if (code.isNotEmpty()) LocaleHelper.INSTANCE.setLocale(it, code) else LocaleHelper.INSTANCE.setLocale(
                    it, "en"
                )
            newContext
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("AppLock_Fixes", "onCreate: ")
        val binding = ActivityLockBinding.inflate(layoutInflater);
        setContentView(binding.root);
        val navHostFragment =
            supportFragmentManager.findFragmentById(CleanerR.id.app_lock_nav_host) as NavHostFragment
        val analytics = FirebaseAnalytics.getInstance(this)

    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // onCreateView runs for each view inflated, so the flag is set as soon as the layout
        // starts inflating; a missing extra compares as not equal and leaves the flag alone.
        if (intent.getStringExtra("messageIntent").equals("intentFromService")) {
            lockShowing = true
        }
        return super.onCreateView(name, context, attrs)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (intent.getStringExtra("messageIntent").equals("intentFromService")) {
            lockShowing = false
        }

        Log.d("AppLock_Fixes", "onDestroy: ")
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("AppLock_Fixes", "onNewIntent: ")
    }

    override fun onStart() {
        super.onStart()
        Log.d("AppLock_Fixes", "onStart: ")
    }

    override fun onStop() {
        super.onStop()
        Log.d("AppLock_Fixes", "onStop: ")
    }

    companion object {
        var lockShowing = false
    }
}
