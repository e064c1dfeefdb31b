package app.locker.fragments;

import android.view.View;

import com.ixvolix.locker.ui.AppsFragment;

/** Click handler that dismisses the fragment's dialog, if one is showing. */
public final class AppsDialogDismisser extends xc.j_2 implements wc.l_2 {
    public final AppsFragment fragment;

    public AppsDialogDismisser(AppsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The argument must be a View or the cast throws; a null permissionDialog means nothing to
     * dismiss.
     */
    @Override
    public final Object invoke(Object obj) {
        xc.i_2.f("it", (View) obj);
        f.n_2 dialog = fragment.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return kc.m_2.a;
    }
}
