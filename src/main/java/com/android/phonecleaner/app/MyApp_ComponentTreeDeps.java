/*
 * Empty final class with no members; no code runs here.
 */
package com.android.phonecleaner.app;

public final class MyApp_ComponentTreeDeps {
}
