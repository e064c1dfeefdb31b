/*
 * Gives typed references to the views of the fragment_permission layout, so callers reach them
 * through fields instead of repeated id lookups. A binding is made either by inflate, which
 * inflates the layout and then hands the new view to bind, or by calling bind directly on a view
 * that is already inflated. bind looks up all twenty-three child views by id in a fixed order and
 * builds the object only when every one exists. The first id it cannot find ends the lookup with a
 * NullPointerException. Once built, the fields are final and point at the same view objects the
 * layout holds.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind; all fields are final, so a binding
 * stays tied to the view tree it was built from.
 */
public final class FragmentPermissionBinding {
    /**
     * The view passed to bind, handed out by getRoot. bind casts it to ConstraintLayout only after
     * all lookups succeed, so a layout whose root is another type fails there with a
     * ClassCastException.
     */
    private final ConstraintLayout rootView;
    
    /**
     * Each public field is the child view found under the id with the matching snake_case name,
     * e.g. crossBtn comes from R.id.cross_btn. None is null once bind returns, because bind throws
     * rather than build a binding with a gap.
     */
    public final ImageView crossBtn;
    
    public final ConstraintLayout freeSpaceParentLayout;
    
    public final TextView freeSpaceTv;
    
    public final TextView freeSpaceUnitTv;
    
    public final ImageView nextArrowStorageAccessBtn;
    
    public final ImageView nextArrowUsageAccessBtn;
    
    public final ImageView permissionImageIv;
    
    public final TextView permissionTitleTv;
    
    public final TextView scanForJunkBtn;
    
    public final TextView step2Tv;
    
    public final ConstraintLayout storageAccessParentLayout;
    
    /**
     * textView11, textView111, textView12 and textView122 keep the layout's own id names and are
     * four separate views with separate ids, not variants of one another.
     */
    public final TextView textView11;
    
    public final TextView textView111;
    
    public final TextView textView12;
    
    public final TextView textView122;
    
    public final TextView textView2;
    
    public final TextView textView6;
    
    public final TextView textView8;
    
    public final TextView tvSkip;
    
    public final ConstraintLayout usageAccessParentLayout;
    
    public final ConstraintLayout usedSpaceParentLayout;
    
    public final TextView usedSpaceTv;
    
    public final TextView usedSpaceUnitTv;
    
    /**
     * Arguments are positional, and most of them share the type TextView, so the call in bind must
     * follow this parameter order exactly. Swapping two TextView arguments would still compile but
     * would wire each field to the other's view.
     */
    private FragmentPermissionBinding(final ConstraintLayout rootView, final ImageView cross_btn, final ConstraintLayout free_space_parent_layout, final TextView free_space_tv, final TextView free_space_unit_tv, final ImageView next_arrow_storage_access_btn, final ImageView next_arrow_usage_access_btn, final ImageView permission_image_iv, final TextView permission_title_tv, final TextView scan_for_junk_btn, final TextView step_2_tv, final ConstraintLayout storage_access_parent_layout, final TextView textView11, final TextView textView111, final TextView textView12, final TextView textView122, final TextView textView2, final TextView textView6, final TextView textView8, final TextView tv_skip, final ConstraintLayout usage_access_parent_layout, final ConstraintLayout used_space_parent_layout, final TextView used_space_tv, final TextView used_space_unit_tv) {
        this.rootView = rootView;
        this.crossBtn = cross_btn;
        this.freeSpaceParentLayout = free_space_parent_layout;
        this.freeSpaceTv = free_space_tv;
        this.freeSpaceUnitTv = free_space_unit_tv;
        this.nextArrowStorageAccessBtn = next_arrow_storage_access_btn;
        this.nextArrowUsageAccessBtn = next_arrow_usage_access_btn;
        this.permissionImageIv = permission_image_iv;
        this.permissionTitleTv = permission_title_tv;
        this.scanForJunkBtn = scan_for_junk_btn;
        this.step2Tv = step_2_tv;
        this.storageAccessParentLayout = storage_access_parent_layout;
        this.textView11 = textView11;
        this.textView111 = textView111;
        this.textView12 = textView12;
        this.textView122 = textView122;
        this.textView2 = textView2;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.tvSkip = tv_skip;
        this.usageAccessParentLayout = usage_access_parent_layout;
        this.usedSpaceParentLayout = used_space_parent_layout;
        this.usedSpaceTv = used_space_tv;
        this.usedSpaceUnitTv = used_space_unit_tv;
    }
    
    /**
     * Each lookup is nested inside the previous one's null check, so lookups run in field order
     * and stop at the first absent view. If several ids are missing, only the first in this order
     * is reported. The argument must be the layout root, since it becomes rootView.
     */
    public static FragmentPermissionBinding bind(final View view) {
        // id holds the view currently looked up, so a missing one can be reported
        int id = R.id.cross_btn;
        // findChildViewById returns null when no view under the root has the id. The cast throws a
        // ClassCastException only if a view with that id exists but is not an ImageView, which is
        // a different failure from the missing-view message.
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.free_space_parent_layout;
            final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.free_space_tv;
                // Example: if free_space_tv is absent, the two earlier lookups succeed, id already
                // holds R.id.free_space_tv, this null check fails, control falls out through every
                // closing brace, and the message ends with that id's resource name,
                // id/free_space_tv.
                final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.free_space_unit_tv;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.next_arrow_storage_access_btn;
                        final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.next_arrow_usage_access_btn;
                            final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, id);
                            if (imageView3 != null) {
                                id = R.id.permission_image_iv;
                                final ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, id);
                                if (imageView4 != null) {
                                    id = R.id.permission_title_tv;
                                    final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.scan_for_junk_btn;
                                        final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.step_2_tv;
                                            final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                id = R.id.storage_access_parent_layout;
                                                final ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                if (constraintLayout2 != null) {
                                                    id = R.id.textView11;
                                                    // From here on, local names no longer match the ids.
                                                    // textView7 holds R.id.textView11, textView8 holds
                                                    // R.id.textView111, and the numbering skips 6 and 9,
                                                    // so trace by the id and not by the variable.
                                                    final TextView textView7 = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (textView7 != null) {
                                                        id = R.id.textView111;
                                                        final TextView textView8 = (TextView)ViewBindings.findChildViewById(view, id);
                                                        if (textView8 != null) {
                                                            id = R.id.textView12;
                                                            final TextView textView10 = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (textView10 != null) {
                                                                id = R.id.textView122;
                                                                // This local textView11 is the view for
                                                                // R.id.textView122, and it goes into the textView122
                                                                // field, not the textView11 one.
                                                                final TextView textView11 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if (textView11 != null) {
                                                                    id = R.id.textView2;
                                                                    final TextView textView12 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (textView12 != null) {
                                                                        id = R.id.textView6;
                                                                        final TextView textView13 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if (textView13 != null) {
                                                                            id = R.id.textView8;
                                                                            final TextView textView14 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                            if (textView14 != null) {
                                                                                id = R.id.tvSkip;
                                                                                final TextView textView15 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                if (textView15 != null) {
                                                                                    id = R.id.usage_access_parent_layout;
                                                                                    final ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                                    if (constraintLayout3 != null) {
                                                                                        id = R.id.used_space_parent_layout;
                                                                                        final ConstraintLayout constraintLayout4 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                                        if (constraintLayout4 != null) {
                                                                                            id = R.id.used_space_tv;
                                                                                            final TextView textView16 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                            if (textView16 != null) {
                                                                                                id = R.id.used_space_unit_tv;
                                                                                                final TextView textView17 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                if (textView17 != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // succeeded. The arguments follow the constructor's
                                                                                                    // parameter order, which is also the lookup order
                                                                                                    // above.
                                                                                                    return new FragmentPermissionBinding((ConstraintLayout) view, imageView, constraintLayout, textView, textView2, imageView2, imageView3, imageView4, textView3, textView4, textView5, constraintLayout2, textView7, textView8, textView10, textView11, textView12, textView13, textView14, textView15, constraintLayout3, constraintLayout4, textView16, textView17);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the view in layout terms rather than as a
        // bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller must add getRoot() to a hierarchy itself.
     */
    public static FragmentPermissionBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * viewGroup only supplies layout parameters to the inflater, which never attaches by itself.
     * When b is true the root is added afterwards, so viewGroup must then be non-null or addView
     * throws a NullPointerException.
     */
    public static FragmentPermissionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Passing false and adding by hand below means inflate returns the layout root itself.
        // With attachToRoot set to true, it would return viewGroup instead, and bind would search
        // and cast the wrong view.
        final View inflate = layoutInflater.inflate(R.layout.fragment_permission, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attachment, so if a view is missing, the exception comes after the
        // root has already been added to viewGroup.
        return bind(inflate);
    }
    
    /**
     * Returns the same object on every call: the inflated view for bindings made by inflate, or
     * the argument cast to ConstraintLayout for bindings made by bind.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
