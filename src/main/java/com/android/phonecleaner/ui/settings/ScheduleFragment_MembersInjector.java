/*
 * Dagger members injector for ScheduleFragment. injectMembers asks the provider for an AkPref on
 * every call and stores it in the fragment's akPref field through the static injectAkPref.
 * injectAkPref can also be called directly with a ready instance.
 */
package com.android.phonecleaner.ui.settings;

import com.android.phonecleaner.utils.AkPref;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<AkPref> akPrefProvider;

  public ScheduleFragment_MembersInjector(Provider<AkPref> akPrefProvider) {
    this.akPrefProvider = akPrefProvider;
  }

  public static MembersInjector<ScheduleFragment> create(Provider<AkPref> akPrefProvider) {
    return new ScheduleFragment_MembersInjector(akPrefProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    injectAkPref(instance, akPrefProvider.get());
  }

  public static void injectAkPref(ScheduleFragment instance, AkPref akPref) {
    instance.akPref = akPref;
  }
}
