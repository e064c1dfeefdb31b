package com.android.phonecleaner.ui.settings;

import com.android.phonecleaner.utils.AkPref;

import zb.a_2;

public final class ScheduleFragment_MembersInjector implements a_2<ScheduleFragment> {
  private final jc.a_2<AkPref> akPrefProvider;

  public ScheduleFragment_MembersInjector(jc.a_2<AkPref> akPrefProvider) {
    this.akPrefProvider = akPrefProvider;
  }

  public static a_2<ScheduleFragment> create(jc.a_2<AkPref> akPrefProvider) {
    return new ScheduleFragment_MembersInjector(akPrefProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Asks the provider for an AkPref on every injection, then stores it.
    injectAkPref(instance, akPrefProvider.get());
  }

  public static void injectAkPref(ScheduleFragment instance, AkPref akPref) {
    // This writes the field directly, so akPref in ScheduleFragment must stay non-private.
    instance.akPref = akPref;
  }
}
