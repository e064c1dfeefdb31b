package app.locker.fragments;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.ixvolix.locker.ui.LockSettingsFragment;
import com.android.phonecleaner.ui.battery.SimpleBatterySaverDialogFragment;
import com.android.phonecleaner.ui.feedback.FeedbackFragment;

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
        // owner must be the fragment type that kind selects, or the cast throws; any kind other
        // than 0 or 1 goes to FeedbackFragment.
        switch (kind) {
            // Ignores isChecked and resets secondSwitch to fingerprintWasOn, so the switch changes
            // only when that field does.
            case 0: {
                LockSettingsFragment f = (LockSettingsFragment) owner;
                int i = LockSettingsFragment.INITIAL_STATE;
                xc.i_2.f("this$0", f);
                SwitchPanelBinding switchPanelBinding = f.binding;
                xc.i_2.c(switchPanelBinding);
                switchPanelBinding.secondSwitch.setChecked(f.fingerprintWasOn);
                break;
            }
            case 1:
                SimpleBatterySaverDialogFragment.onBrightnessSwitchChanged((SimpleBatterySaverDialogFragment) owner, buttonView, isChecked);
                break;
            default:
                FeedbackFragment.onTooMuchAdsChecked((FeedbackFragment) owner, buttonView, isChecked);
                break;
        }
    }
}
