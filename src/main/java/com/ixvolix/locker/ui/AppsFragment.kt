package com.ixvolix.locker.ui

import androidx.appcompat.app.AlertDialog
import app.locker.fragments.InjectableFragmentBase

/** The locked-apps list (being written from its helpers). */
class AppsFragment : InjectableFragmentBase() {
    var permissionDialog: AlertDialog? = null
    var awaitingPermissionReturnVarUsage = false
}
