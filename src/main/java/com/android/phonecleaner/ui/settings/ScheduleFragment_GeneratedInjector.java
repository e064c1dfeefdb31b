/*
 * Declares one injection entry point that receives a ScheduleFragment instance.
 */
package com.android.phonecleaner.ui.settings;

public interface ScheduleFragment_GeneratedInjector {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
