package app.locker.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.SpannableString;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.f0_2;

import app.applist.ui.AppListAdapter;
import app.databinding.FragmentAppsBinding;
import app.model.AppInfo;
import app.service.ServiceHelper;

import com.ixvolix.locker.service.AppService;
import com.ixvolix.locker.ui.AppsFragment;
import com.ixvolix.locker.viewModel.InstalledAppsViewModel;
import com.android.phonecleaner.ui.appStats.RelatedFoldersFragment;
import com.android.phonecleaner.ui.boost.BoostFragment;
import com.android.phonecleaner.ui.duplicate.DuplicateSubFragment;
import com.android.phonecleaner.ui.fragment.FirstCleanUpFragment;
import com.android.phonecleaner.ui.home.HomeFragment;
import com.android.phonecleaner.ui.media.MediaFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import lang.Intrinsics;

import navigation.Destination;

import java.io.File;
import java.util.List;

/**
 * The tag picks both the fragment type and the handler. The fragment must match that type, or the
 * cast throws a ClassCastException.
 */
public final class FragmentDataObserver implements f0_2 {
	public final int tag;
	public final Fragment fragment;

	public final void a(Object obj) {
		switch (tag) {
			case 0:
				{
					AppsFragment appsFragment = (AppsFragment) fragment;
					List list = (List) obj;
					Intrinsics.checkNotNullParameter("this$0", appsFragment);
					FragmentAppsBinding binding = appsFragment.binding;
					// The binding must still exist when data arrives, or the check throws.
					Intrinsics.checkNotNull(binding);
					binding.appsCountText.setText(appsFragment.getString(R.string.digit_Apps, String.valueOf(list.size())));
					Destination destination = androidx.activity.p.n(appsFragment).getCurrentDestination();
					// The count text is always updated, but the pruning, the service change and
					// the adapter rebind happen only while appsFragment is the current
					// destination.
					if (destination != null && destination.id == R.id.appsFragment) {
						for (AppInfo app : (List<AppInfo>) list) {
							String packageName = app.packageName;
							int installed = 0;
							try {
								Context activity = appsFragment.getActivity();
								if (activity != null) {
									activity.getPackageManager().getPackageInfo(packageName, 0);
								}
								// With no activity the lookup is skipped and the app counts as
								// installed, so nothing is removed.
								installed = 1;
							} catch (PackageManager.NameNotFoundException e) {}
							// the package lookup failed, so the app is no longer installed
							if (installed == 0) {
								((InstalledAppsViewModel) appsFragment.installedAppsViewModel.getValue()).removeApp(app.packageName, AppRemovalCallback.INSTANCE);
							}
						}
						// An empty list stops AppService if it is running, and a non-empty one
						// starts it. Errors from stopping are ignored.
						if (list.isEmpty()) {
							Context context = appsFragment.requireContext();
							Intrinsics.checkNotNullExpressionValue("requireContext()", context);
							if (ServiceHelper.isServiceRunning(context, AppService.class)) {
								try {
									context.stopService(new Intent(context, AppService.class));
								} catch (Exception e) {}
							}
						} else {
							Context context = appsFragment.requireContext();
							Intrinsics.checkNotNullExpressionValue("requireContext()", context);
							ServiceHelper.startService(context, AppService.class);
						}
						FragmentAppsBinding listBinding = appsFragment.binding;
						Intrinsics.checkNotNull(listBinding);
						// A new adapter is set on every update, built from the full list,
						// including apps queued for removal above.
						listBinding.appsList.setAdapter(new AppListAdapter(list, appsFragment.getAdapterConfig(), new AppsItemClickListener(appsFragment)));
					}
					break;
				}
			case 1:
				RelatedFoldersFragment.onFolderChanged((RelatedFoldersFragment) fragment, (File) obj);
				break;
			case 2:
				BoostFragment.onBoostTextChanged((BoostFragment) fragment, (SpannableString) obj);
				break;
			case 3:
				DuplicateSubFragment.onStatusChanged((DuplicateSubFragment) fragment, (Boolean) obj);
				break;
			case 4:
				FirstCleanUpFragment.onCountChanged((FirstCleanUpFragment) fragment, (Integer) obj);
				break;
			case 5:
				HomeFragment.onFlagChanged((HomeFragment) fragment, (Boolean) obj);
				break;
			// Any tag other than 0 to 5 is treated as the MediaFragment case.
			default:
				MediaFragment.onTextChanged((MediaFragment) fragment, (String) obj);
				break;
		}
	}

	public FragmentDataObserver(Fragment fragment, int tag) {
		this.tag = tag;
		this.fragment = fragment;
	}
}
