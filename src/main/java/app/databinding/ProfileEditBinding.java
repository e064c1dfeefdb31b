/*
 * Holds the views of a screen built around a text input, an image filter view, a button and four
 * text views. Each view is reachable both through a public final field and through a getter named
 * after its layout id, and both return the same object; the root layout is kept privately and
 * returned by getRoot.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ProfileEditBinding {
    public final ImageView iconView;
    public final TextView labelText;
    public final TextView valueText;
    public final Group group;
    public final AppCompatButton actionButton;
    public final EditText inputEditText;
    public final ImageFilterView filterView;
    public final TextView hintText;
    public final TextView footerText;

    public ProfileEditBinding(ConstraintLayout rootView, ImageView iconView,
            AppCompatButton actionButton, Group group,
            ImageFilterView filterView, EditText inputEditText,
            TextView labelText, TextView valueText, TextView hintText,
            TextView footerText) {
        // rootView is a plain private field declared further down, so it is assigned here and read
        // only through getRoot.
        this.rootView = rootView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.group = group;
        this.filterView = filterView;
        this.inputEditText = inputEditText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    // locker3: layout fragment_pass (the password screen, PassFragment), which reads the views by
    // their layout ids.
    private ConstraintLayout rootView;

    public ConstraintLayout getRoot() { return rootView; }
    /**
     * The getters map layout-id names onto the generic fields, for example getPinEd returns
     * inputEditText and getTvFingerPrint returns valueText, so a field can be renamed by editing
     * only its getter.
     */
    public ImageView getBackBtn() { return iconView; }
    public AppCompatButton getBtnConfirm() { return actionButton; }
    public Group getGroupSteps() { return group; }
    public ImageFilterView getIvHidePass() { return filterView; }
    public EditText getPinEd() { return inputEditText; }
    public TextView getTvChangePassType() { return labelText; }
    public TextView getTvFingerPrint() { return valueText; }
    public TextView getTvForgotPassword() { return hintText; }
    public TextView getTvPassDetails() { return footerText; }
}
