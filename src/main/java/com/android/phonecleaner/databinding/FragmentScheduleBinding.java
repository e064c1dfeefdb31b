/*
 * Binds the fragment_schedule layout, which holds a SwitchCompat, a TimePicker, text views named
 * for each weekday and several labels, into final fields. bind looks up seventeen children by id
 * in order and throws a NullPointerException naming the first missing one. The root itself is
 * stored twice, as rootView and as clSchedule, with no lookup for the second. inflate inflates the
 * layout, may attach it to a parent, and then calls bind, so both creation paths apply the same
 * checks.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    /**
     * Not found by any lookup: bind passes the root view here, so clSchedule and getRoot() are the
     * same object for every binding, and changes made through either reference affect the same
     * view.
     */
    public final ConstraintLayout clSchedule;

    /**
     * The only SwitchCompat. Its cast fails with a ClassCastException if the view under
     * R.id.switchSchedule is a widget that does not extend SwitchCompat, such as
     * android.widget.Switch.
     */
    public final SwitchCompat switchSchedule;

    public final TextView textBackSchedule;

    public final TextView textFri;

    public final TextView textMon;

    public final TextView textSat;

    public final TextView textSun;

    public final TextView textThurs;

    public final TextView textTues;

    public final TextView textView47;

    public final TextView textView48;

    public final TextView textView60;

    public final TextView textView69;

    public final TextView textView71;

    public final TextView textViewTime;

    public final TextView textWed;

    /**
     * The TimePicker under R.id.timePicker; the binding only keeps the reference, so callers read
     * the chosen time from it directly.
     */
    public final TimePicker timePicker;

    public final TextView tvOkTimePicker;

    /**
     * bind passes the same object to the first two parameters. After them come a SwitchCompat,
     * fourteen TextViews, the TimePicker and a final TextView, all positional, so a reordered
     * TextView argument would compile and silently swap two fields.
     */
    private FragmentScheduleBinding(
            final ConstraintLayout rootView,
            final ConstraintLayout cl_schedule,
            final SwitchCompat switch_schedule,
            final TextView text_back_schedule,
            final TextView text_fri,
            final TextView text_mon,
            final TextView text_sat,
            final TextView text_sun,
            final TextView text_thurs,
            final TextView text_tues,
            final TextView text_view_47,
            final TextView text_view_48,
            final TextView text_view_60,
            final TextView text_view_69,
            final TextView text_view_71,
            final TextView text_view_time,
            final TextView text_wed,
            final TimePicker time_picker,
            final TextView tv_ok_time_picker
    ) {
        this.rootView = rootView;
        this.clSchedule = cl_schedule;
        this.switchSchedule = switch_schedule;
        this.textBackSchedule = text_back_schedule;
        this.textFri = text_fri;
        this.textMon = text_mon;
        this.textSat = text_sat;
        this.textSun = text_sun;
        this.textThurs = text_thurs;
        this.textTues = text_tues;
        this.textView47 = text_view_47;
        this.textView48 = text_view_48;
        this.textView60 = text_view_60;
        this.textView69 = text_view_69;
        this.textView71 = text_view_71;
        this.textViewTime = text_view_time;
        this.textWed = text_wed;
        this.timePicker = time_picker;
        this.tvOkTimePicker = tv_ok_time_picker;
    }

    /**
     * The lookup order follows the fields, except clSchedule, which has no lookup, and the root's
     * own id is never checked. Example: if textMon and textWed are both missing, the first three
     * lookups succeed, id becomes R.id.textMon, and the error names textMon; textWed is never
     * searched for.
     */
    public static FragmentScheduleBinding bind(final View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id = R.id.switchSchedule;
        final SwitchCompat switchCompat = (SwitchCompat)ViewBindings.findChildViewById(rootView, id);
        if (switchCompat != null) {
            id = R.id.textBackSchedule;
            final TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.textFri;
                final TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.textMon;
                    final TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                        id = R.id.textSat;
                        final TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (textView4 != null) {
                            id = R.id.textSun;
                            final TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (textView5 != null) {
                                id = R.id.textThurs;
                                final TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (textView6 != null) {
                                    id = R.id.textTues;
                                    final TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (textView7 != null) {
                                        id = R.id.textView47;
                                        // The local textView8 holds R.id.textView47 and fills the
                                        // textView47 field. From here on, local numbers trail the
                                        // ids, e.g. textView13 is R.id.textViewTime.
                                        final TextView textView8 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (textView8 != null) {
                                            id = R.id.textView48;
                                            final TextView textView9 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (textView9 != null) {
                                                id = R.id.textView60;
                                                final TextView textView10 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (textView10 != null) {
                                                    id = R.id.textView69;
                                                    final TextView textView11 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (textView11 != null) {
                                                        id = R.id.textView71;
                                                        final TextView textView12 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (textView12 != null) {
                                                            id = R.id.textViewTime;
                                                            final TextView textView13 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (textView13 != null) {
                                                                id = R.id.textWed;
                                                                final TextView textView14 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (textView14 != null) {
                                                                    id = R.id.timePicker;
                                                                    final TimePicker timePicker = (TimePicker)ViewBindings.findChildViewById(rootView, id);
                                                                    if (timePicker != null) {
                                                                        id = R.id.tvOkTimePicker;
                                                                        final TextView textView15 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView15 != null) {
                                                                            // rootView is cast twice, once for the root field
                                                                            // and once for clSchedule. Both casts yield the same
                                                                            // object, and they run only after all seventeen
                                                                            // lookups succeeded.
                                                                            return new FragmentScheduleBinding((ConstraintLayout) rootView, (ConstraintLayout)rootView, switchCompat, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, timePicker, textView15);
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
        // Reached whenever a lookup above returned null. id still holds the failing id, because
        // each assignment comes before its own lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentScheduleBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true b requires a non-null viewGroup. The layout is inflated unattached so that the call
     * returns its root for bind, and it is added to viewGroup before bind checks the children, so
     * it stays attached even if bind then throws.
     */
    public static FragmentScheduleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_schedule, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The same object that clSchedule refers to.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
