package app.locker.fragments;

import android.view.View;

import com.ixvolix.locker.ui.SelectAppsFragment;

import core.Unit;

import dialog.PermissionDialog;

import functions.Function1;

import lang.Intrinsics;
import lang.Lambda;

public final class SelectAppsDismissListener extends Lambda implements Function1 {
    public final SelectAppsFragment fragment;

    public SelectAppsDismissListener(SelectAppsFragment selectAppsFragment) {
        super(1);
        this.fragment = selectAppsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter("it", (View) obj);
        PermissionDialog permissionDialog = this.fragment.permissionDialog;
        // With no dialog held, the click does nothing and still returns Unit.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
