/*
 * Hook that the Hilt component implements to inject dependencies into a MainActivity.
 */
package com.android.phonecleaner.ui.activity;

public interface MainActivity_GeneratedInjector {
   void injectMainActivity(MainActivity mainActivity);
}
