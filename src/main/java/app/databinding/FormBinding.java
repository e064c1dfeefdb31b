/*
 * Groups the views of a form screen: five icon images, a text input, four text views, a
 * ConstraintLayout Group and a nested progress binding, all public final and assigned once in the
 * constructor. Callers reach each view directly through its field.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class FormBinding {
    public final ImageView leftIconView;
    public final ImageView rightIconView;
    public final ImageView menuIconView;
    public final ImageView searchIconView;
    public final ImageView helpIconView;
    /**
     * A ConstraintLayout Group applies a visibility change to every view it references, so
     * toggling it shows or hides them together.
     */
    public final Group group;
    /**
     * Not a view but another binding object, so its views are reached one level down, through this
     * field.
     */
    public final ProgressBinding progressView;
    public final EditText inputEditText;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView captionText;
    public final TextView footerText;

    public FormBinding(ConstraintLayout rootView, ImageView leftIconView,
            ImageView rightIconView, ImageView menuIconView,
            ImageView searchIconView, ImageView helpIconView, Group group,
            ProgressBinding progressView, EditText inputEditText,
            TextView titleText, TextView bodyText, TextView captionText,
            TextView footerText) {
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.menuIconView = menuIconView;
        this.searchIconView = searchIconView;
        this.helpIconView = helpIconView;
        this.group = group;
        this.progressView = progressView;
        this.inputEditText = inputEditText;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

}
