/*
 * Turns the integers of a spinner's list into localized labels, for both the closed spinner and
 * its drop-down, through one shared initView routine. What each entry means depends on the list
 * size. A three-entry list is labeled by position as silent, vibration and normal, and the stored
 * integers are ignored. Any other list shows its first two values as seconds and the rest as
 * minutes.
 */
package com.android.phonecleaner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.phonecleaner.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerListAdapter extends ArrayAdapter<Integer> {

    private final ArrayList<Integer> list;

    /**
     * Inflates spinner_item only when there is no row to reuse. It then picks the label string
     * from the list size and the position, and returns the same view it filled.
     */
    private final View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.spinner_item, parent, false);
        }
        TextView spinnerText = null;
        if (convertView != null) {
            spinnerText = (TextView) convertView.findViewById(R.id.text_item);
        }


        // With exactly three entries, the labels depend only on position, so the values in the
        // list never reach the screen.
        if (this.list.size() == 3) {
            if (position == 0 && spinnerText != null) {
                spinnerText.setText(this.getContext().getString(R.string.silent));
            }
            if (position == 1 && spinnerText != null) {
                spinnerText.setText(this.getContext().getString(R.string.vibration));
            }
            if (position == 2 && spinnerText != null) {
                spinnerText.setText(this.getContext().getString(R.string.normal));
            }
        } else if (position == 0 || position == 1) {
            if (spinnerText != null) {
                spinnerText.setText(this.getContext().getString(R.string.digit_seconds, String.valueOf((this.list.get(position)).intValue())));
            }
        } else if (spinnerText != null) {
            spinnerText.setText(this.getContext().getString(R.string.digit_minutes, String.valueOf((this.list.get(position)).intValue())));
        }

        return convertView;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (convertView != null) {
            // A reused drop-down row has its left and right padding cleared before it is filled,
            // while a freshly inflated row keeps the layout's own padding.
            convertView.setPadding(0, convertView.getPaddingTop(), 0, convertView.getPaddingBottom());
        }

        View itemView = this.initView(position, convertView, parent);
        Intrinsics.checkNotNull(itemView);
        return itemView;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View itemView = this.initView(position, convertView, parent);
        Intrinsics.checkNotNull(itemView);
        return itemView;
    }


    public SpinnerListAdapter(Context ctx, ArrayList<Integer> list) {
        // Resource id 0 is passed because getView and getDropDownView inflate spinner_item
        // themselves and never use ArrayAdapter's default row layout.
        super(ctx, 0, list);
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }
}
