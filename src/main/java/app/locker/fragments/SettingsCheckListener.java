package app.locker.fragments;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.ixvolix.locker.ui.LockSettingsFragment;

import app.databinding.SwitchPanelBinding;

/**
 * Check-change listener shared by several fragments; {@code kind} selects which
 * fragment handler runs.
 */
public final class SettingsCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final androidx.fragment.app.Fragment owner;

    public SettingsCheckListener(androidx.fragment.app.Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        // owner must be the fragment type that kind selects, or the cast throws.
        switch (kind) {
            // Ignores isChecked and resets secondSwitch to fingerprintWasOn, so the switch changes
            // only when that field does.
            case 0: {
                LockSettingsFragment f = (LockSettingsFragment) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "this$0");
                SwitchPanelBinding switchPanelBinding = f.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(switchPanelBinding);
                switchPanelBinding.secondSwitch.setChecked(f.fingerprintWasOn);
                break;
            }
        }
    }
}
