package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchPanelBinding {
    public final ImageView iconView;
    public final SwitchCompat switchView;
    public final SwitchCompat secondSwitch;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView statusText;

    /**
     * Both switches are SwitchCompat and all five texts are TextView, so swapped arguments still
     * compile. Keep the declared call order.
     */
    public SwitchPanelBinding(ConstraintLayout rootView, ImageView iconView,
            SwitchCompat switchView, SwitchCompat secondSwitch,
            TextView titleText, TextView subtitleText,
            TextView detailText, TextView footerText, TextView statusText) {
        this.iconView = iconView;
        this.switchView = switchView;
        this.secondSwitch = secondSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.statusText = statusText;
    }

}
