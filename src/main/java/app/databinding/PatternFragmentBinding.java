/*
 * Holds typed references to the pattern lock screen's views, so callers need no repeated lookups.
 * inflate builds the layout unattached, optionally adds it to the parent, then hands the root to
 * bind. bind looks up each required child by id in a fixed order and throws at the first missing
 * one. The fields are final, so an instance never changes once built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.ixvolix.locker.pattern.PatternLockView;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

/**
 * View binding of layout fragment_pattern (the pattern lock screen), as the Android build
 * generates it.
 */
public final class PatternFragmentBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the view it receives, so the layout
     * root must be a ConstraintLayout or a ClassCastException follows.
     */
    private final ConstraintLayout rootView;
    public final ImageView backBtn;
    public final PatternLockView defaultPatternLockView;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once.
     */
    public final Group groupSteps;
    public final TextView tvChangePassType;
    public final TextView tvFingerPrint;
    public final TextView tvForgotPassword;
    public final TextView tvLockTitle;
    public final TextView tvPatternDetails;

    private PatternFragmentBinding(ConstraintLayout rootView, ImageView backBtn,
            PatternLockView defaultPatternLockView, Group groupSteps, TextView tvChangePassType,
            TextView tvFingerPrint, TextView tvForgotPassword, TextView tvLockTitle,
            TextView tvPatternDetails) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.defaultPatternLockView = defaultPatternLockView;
        this.groupSteps = groupSteps;
        this.tvChangePassType = tvChangePassType;
        this.tvFingerPrint = tvFingerPrint;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLockTitle = tvLockTitle;
        this.tvPatternDetails = tvPatternDetails;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PatternFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and then added by hand, so bind always gets the layout's own
        // root, not the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pattern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PatternFragmentBinding bind(View rootView) {
        // id is reassigned before each lookup, so after the chain it holds the id of the first
        // view that was not found, which the error then names.
        int id = R.id.back_btn;
        // findChildViewById searches rootView's descendants; the nested ifs stop at the first
        // null.
        ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn != null) {
            id = R.id.defaultPatternLockView;
            PatternLockView patternView = ViewBindings.findChildViewById(rootView, id);
            if (patternView != null) {
                id = R.id.groupSteps;
                Group groupSteps = ViewBindings.findChildViewById(rootView, id);
                if (groupSteps != null) {
                    id = R.id.tvChangePassType;
                    TextView tvChangePassType = ViewBindings.findChildViewById(rootView, id);
                    if (tvChangePassType != null) {
                        id = R.id.tvFingerPrint;
                        TextView tvFingerPrint = ViewBindings.findChildViewById(rootView, id);
                        if (tvFingerPrint != null) {
                            id = R.id.tvForgotPassword;
                            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
                            if (tvForgotPassword != null) {
                                id = R.id.tvLockTitle;
                                TextView tvLockTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvLockTitle != null) {
                                    id = R.id.tvPatternDetails;
                                    TextView tvPatternDetails = ViewBindings.findChildViewById(rootView, id);
                                    if (tvPatternDetails != null) {
                                        // Reached only when all eight views were found.
                                        return new PatternFragmentBinding((ConstraintLayout) rootView, backBtn,
                                                patternView, groupSteps, tvChangePassType, tvFingerPrint,
                                                tvForgotPassword, tvLockTitle, tvPatternDetails);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives a full name such as package:id/tvLockTitle, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
