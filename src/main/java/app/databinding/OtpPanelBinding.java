/*
 * Holds the views of a one-time-code panel: an icon, an action button, a code entry view, a
 * message text and a ConstraintLayout Group, each public final and set once by the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ixvolix.locker.otpView.OtpTextView;

public final class OtpPanelBinding {
    /**
     * Changing this Group's visibility applies to every view it references in the layout.
     */
    public final Group group;
    public final AppCompatButton actionButton;
    public final ImageView iconView;
    public final OtpTextView otpView;
    public final TextView messageText;

    public OtpPanelBinding(ConstraintLayout rootView, ImageView iconView,
            AppCompatButton actionButton, Group group,
            OtpTextView otpView, TextView messageText) {
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.group = group;
        this.otpView = otpView;
        this.messageText = messageText;
    }

}
