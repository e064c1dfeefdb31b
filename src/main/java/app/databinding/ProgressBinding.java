package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

/**
 * View binding of layout pin_keypad (included in the PIN screen as FormBinding.progressView): the
 * four PIN dots and the keypad.
 */
public final class ProgressBinding {
    private final LinearLayout rootView;
    /** The dots, in order; as many are filled as digits are typed. */
    public final View[] dots;
    /** The digit keys, keys[d] types d. */
    public final TextView[] keys;
    public final ImageView keyDelete;

    private ProgressBinding(LinearLayout rootView, View[] dots, TextView[] keys, ImageView keyDelete) {
        this.rootView = rootView;
        this.dots = dots;
        this.keys = keys;
        this.keyDelete = keyDelete;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProgressBinding bind(View rootView) {
        int[] dotIds = {R.id.pinDot1, R.id.pinDot2, R.id.pinDot3, R.id.pinDot4};
        int[] keyIds = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6,
                R.id.key7, R.id.key8, R.id.key9};
        View[] dots = new View[dotIds.length];
        for (int i = 0; i < dotIds.length; i++) dots[i] = required(rootView, dotIds[i]);
        TextView[] keys = new TextView[keyIds.length];
        for (int i = 0; i < keyIds.length; i++) keys[i] = (TextView) required(rootView, keyIds[i]);
        return new ProgressBinding((LinearLayout) rootView, dots, keys,
                (ImageView) required(rootView, R.id.keyDelete));
    }

    private static View required(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
