/*
 * Holds the views of a settings screen: an icon, two RecyclerViews, a SwitchCompat and five text
 * views, each a public final field assigned once by the constructor, with no getters or inflate
 * helper.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsBinding {
    public final ImageView iconView;
    /**
     * Two separate lists; each needs its own adapter and layout manager before it shows items.
     */
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    /**
     * SwitchCompat holds the on/off state that is read or set through isChecked and setChecked.
     */
    public final SwitchCompat switchView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView footerText;
    public final TextView captionText;

    public SettingsBinding(ConstraintLayout rootView, ImageView iconView,
            RecyclerView firstList, RecyclerView secondList,
            SwitchCompat switchView, TextView titleText,
            TextView subtitleText, TextView summaryText, TextView footerText,
            TextView captionText) {
        this.iconView = iconView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.switchView = switchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.captionText = captionText;
    }
}
