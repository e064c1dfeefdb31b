/*
 * Kotlin function object for a view click: given the clicked View, it closes the fragment's
 * permission dialog when that field holds one and returns Unit.
 */
package app.locker.fragments;

import android.view.View;

import com.ixvolix.locker.ui.AppsFragment;

/** Click handler that dismisses the fragment's dialog, if one is showing. */
public final class AppsDialogDismisser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppsFragment fragment;

    public AppsDialogDismisser(AppsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null View fails this check with an exception before the dialog is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        androidx.appcompat.app.AppCompatDialog dialog = fragment.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
