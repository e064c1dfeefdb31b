package app.locker.fragments;

import com.ixvolix.locker.ui.AppsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.AppInfo;

/** A tap on a locked app: its row is deleted from the database, then AppsUnlockAction tells the user. */
public final class AppsItemClickListener extends Lambda<Unit> implements Function1<AppInfo, Unit> {
    public final AppsFragment fragment;

    public AppsItemClickListener(AppsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AppInfo app) {
        fragment.getViewModel().deleteApp(app.packageName, new AppsUnlockAction(fragment, app));
        return Unit.INSTANCE;
    }
}
