/*
 * Observer for AppsFragment that, on each new app list, updates the caption count and, while the
 * apps screen is the current destination, drops entries whose packages are no longer installed,
 * starts or stops AppService depending on whether the list is empty, and rebuilds the list
 * adapter. The tag picks the behavior, and only tag 0 is handled.
 */
package app.locker.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.applist.ui.AppListAdapter;
import app.databinding.SettingsBinding;
import model.AppInfo;
import app.service.ServiceHelper;

import com.ixvolix.locker.service.AppService;
import com.ixvolix.locker.ui.AppsFragment;
import com.ixvolix.locker.viewModel.InstalledAppsViewModel;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;

import java.util.List;

public final class FragmentDataObserver implements Observer {
	public final int tag;
	public final Fragment fragment;

	public final void onChanged(Object obj) {
		// Any tag other than 0 makes onChanged do nothing.
		switch (tag) {
			case 0:
				{
					AppsFragment appsFragment = (AppsFragment) fragment;
					List list = (List) obj;
					Intrinsics.checkNotNullParameter(appsFragment, "this$0");
					SettingsBinding binding = appsFragment.binding;
					Intrinsics.checkNotNull(binding);
					// Example: a list of 3 apps formats the digit_Apps string with "3".
					binding.captionText.setText(appsFragment.getString(R.string.digit_Apps, String.valueOf(list.size())));
					NavDestination destination = androidx.navigation.fragment.NavHostFragment.findNavController(appsFragment).getCurrentDestination();
					// Outside the apps destination only the caption is updated.
					if (destination != null && destination.getId() == R.id.appsFragment) {
						for (AppInfo app : (List<AppInfo>) list) {
							String packageName = app.packageName;
							int installed = 0;
							try {
								Context activity = appsFragment.getActivity();
								if (activity != null) {
									// Throws NameNotFoundException for a missing package, which
									// skips the assignment below and leaves installed at 0.
									activity.getPackageManager().getPackageInfo(packageName, 0);
								}
								installed = 1;
							} catch (PackageManager.NameNotFoundException e) {}
							// the package lookup failed, so the app is no longer installed
							if (installed == 0) {
								((InstalledAppsViewModel) appsFragment.installedAppsViewModel.getValue()).deleteApp(app.packageName, NoOpAction.INSTANCE);
							}
						}
						if (list.isEmpty()) {
							Context context = appsFragment.requireContext();
							Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
							// stopService is called only when the service is found running, and
							// any exception it throws is swallowed.
							if (ServiceHelper.isServiceRunning(context, AppService.class)) {
								try {
									context.stopService(new Intent(context, AppService.class));
								} catch (Exception e) {}
							}
						} else {
							Context context = appsFragment.requireContext();
							Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
							ServiceHelper.startServiceCompat(context, AppService.class);
						}
						SettingsBinding listBinding = appsFragment.binding;
						Intrinsics.checkNotNull(listBinding);
						// The adapter gets the same list object that was received, including
						// entries just passed to deleteApp.
						listBinding.firstList.setAdapter(new AppListAdapter(list, appsFragment.getAdapterConfig(), new AppsItemClickListener(appsFragment)));
					}
					break;
				}
		}
	}

	public FragmentDataObserver(Fragment fragment, int tag) {
		this.tag = tag;
		this.fragment = fragment;
	}
}
