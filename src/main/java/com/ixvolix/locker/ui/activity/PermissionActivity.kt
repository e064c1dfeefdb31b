package com.ixvolix.locker.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.android.phonecleaner.R

/**
 * The hint shown over a system settings screen while the user grants a permission: extra
 * "perType" 1 is storage, 2 usage access, 3 drawing over other apps. A tap closes it.
 */
class PermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hint = when (intent.getIntExtra("perType", 0)) {
            1 -> R.string.storage_access_statement
            2 -> R.string.usage_access_permission_statement
            else -> R.string.allow_permission
        }
        setContentView(TextView(this).apply {
            setText(hint)
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            setOnClickListener { finish() }
        })
    }
}
