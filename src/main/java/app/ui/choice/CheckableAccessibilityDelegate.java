/*
 * Reports a CheckableImageButton's checked state to accessibility services, both on the events it
 * sends and on the node info built for it.
 */
package app.ui.choice;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

import accessibility.AccessibilityDelegateBase;

import nodeinfo.NodeInfoWrapper;

public final class CheckableAccessibilityDelegate extends AccessibilityDelegateBase {
    public final CheckableImageButton button;

    public CheckableAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.button = checkableImageButton;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Reads the button's current state each time, so every event carries the state at the
        // moment it is sent.
        accessibilityEvent.setChecked(this.button.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        // The default delegate fills in the raw node info first. The checkable and checked values
        // are then written on top, so they take precedence.
        defaultDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        nodeInfo.info.setCheckable(this.button.z);
        nodeInfo.info.setChecked(this.button.isChecked());
    }

}
