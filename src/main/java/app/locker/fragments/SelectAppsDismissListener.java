/*
 * Click callback that dismisses the SelectAppsFragment's permission dialog when one is set.
 */
package app.locker.fragments;

import android.view.View;

import com.ixvolix.locker.ui.SelectAppsFragment;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectAppsDismissListener extends Lambda implements Function1 {
    public final SelectAppsFragment fragment;

    public SelectAppsDismissListener(SelectAppsFragment selectAppsFragment) {
        super(1);
        this.fragment = selectAppsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AlertDialog permissionDialog = this.fragment.permissionDialog;
        // A null field means no dialog was created, so the click does nothing; the field is not
        // cleared here, so later clicks call dismiss on the same dialog again.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
