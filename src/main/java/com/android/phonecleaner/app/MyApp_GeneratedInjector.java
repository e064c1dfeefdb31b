/*
 * Contract a component implements to inject dependencies into MyApp.
 */
package com.android.phonecleaner.app;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
