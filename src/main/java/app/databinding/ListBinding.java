/*
 * Holds the views of a list screen, an icon, a RecyclerView and a button, as public final fields
 * set by the constructor.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final AppCompatButton actionButton;

    /**
     * Arguments come in the order icon, button, list, which differs from the field declaration
     * order.
     */
    public ListBinding(ConstraintLayout rootView, ImageView iconView,
            AppCompatButton actionButton, RecyclerView recyclerView) {
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

}
