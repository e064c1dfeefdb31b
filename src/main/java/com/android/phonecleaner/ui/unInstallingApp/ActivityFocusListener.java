/*
 * One-method callback through which a boolean focus state is passed on.
 */
package com.android.phonecleaner.ui.unInstallingApp;

public interface ActivityFocusListener {
    void onFocusChanged(boolean hasFocus);
}
