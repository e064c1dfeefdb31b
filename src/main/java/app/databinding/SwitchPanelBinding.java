/*
 * Binds the fragment_lock_settings layout: inflate builds the view tree and looks up each view by
 * id, the constructor stores them, and each view is then readable through a public final field or
 * a getter named after its layout id. The root is kept privately and returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

public final class SwitchPanelBinding {
    public final ImageView iconView;
    public final SwitchCompat switchView;
    public final SwitchCompat secondSwitch;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView statusText;

    public SwitchPanelBinding(ConstraintLayout rootView, ImageView iconView,
            SwitchCompat switchView, SwitchCompat secondSwitch,
            TextView titleText, TextView subtitleText,
            TextView detailText, TextView footerText, TextView statusText) {
        // rootView is declared below as a private field; it is set here so getRoot can return it.
        this.rootView = rootView;
        this.iconView = iconView;
        this.switchView = switchView;
        this.secondSwitch = secondSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.statusText = statusText;
    }

    // locker3: layout fragment_lock_settings (the lock settings screen, LockSettingsFragment). The
    // screen reads the views by their layout ids: iconView back_btn, switchView swAppLock,
    // secondSwitch swFingerprint, titleText tvLockSettings, subtitleText tvShowApps, detailText
    // tvUpdatePassword, footerText tvChangePasswordType, statusText tvChangeEmail.
    private ConstraintLayout rootView;

    public ConstraintLayout getRoot() { return rootView; }
    public ImageView getBackBtn() { return iconView; }
    public SwitchCompat getSwAppLock() { return switchView; }
    public SwitchCompat getSwFingerprint() { return secondSwitch; }
    public TextView getTvLockSettings() { return titleText; }
    public TextView getTvShowApps() { return subtitleText; }
    public TextView getTvUpdatePassword() { return detailText; }
    public TextView getTvChangePasswordType() { return footerText; }
    public TextView getTvChangeEmail() { return statusText; }

    /**
     * parent must be non-null when attachToParent is true, since it then receives addView; with
     * false it may be null.
     */
    public static SwitchPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build layout params from
        // parent, so the root keeps its layout_width and layout_height when added later.
        View root = inflater.inflate(R.layout.fragment_lock_settings, parent, false);
        // Attaching afterwards, not through inflate, keeps the inflated value the layout's own
        // root rather than parent.
        if (attachToParent) parent.addView(root);
        // The root must be a ConstraintLayout or the cast throws; each findViewById result is
        // passed in constructor order, and an id missing from the layout yields a null field.
        return new SwitchPanelBinding((ConstraintLayout) root, root.findViewById(R.id.back_btn),
                root.findViewById(R.id.swAppLock), root.findViewById(R.id.swFingerprint),
                root.findViewById(R.id.tvLockSettings), root.findViewById(R.id.tvShowApps),
                root.findViewById(R.id.tvUpdatePassword), root.findViewById(R.id.tvChangePasswordType),
                root.findViewById(R.id.tvChangeEmail));
    }
}
