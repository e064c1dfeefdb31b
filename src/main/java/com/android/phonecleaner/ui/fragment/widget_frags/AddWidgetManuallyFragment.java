/*
 * Fragment for a screen about adding a widget by hand, whose only behavior is leaving it.
 * onCreateView inflates the binding first, then wires both the on-screen back button and the
 * system back press to onBackPress, which pops the navigation back stack. getBinding works only
 * after that first step has set the binding.
 */
package com.android.phonecleaner.ui.fragment.widget_frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.android.phonecleaner.databinding.FragmentAddWidgetManuallyBinding;
import com.android.phonecleaner.ui.fragment.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddWidgetManuallyFragment extends BaseFragment {


    /**
     * The field is null until onCreateView runs. Read it through getBinding, which throws an
     * uninitialized-property exception instead of returning null.
     */
    public FragmentAddWidgetManuallyBinding binding;


    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentAddWidgetManuallyBinding inflated =
            FragmentAddWidgetManuallyBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater,container,false)");
        this.setBinding(inflated);
        // The click goes through the static helpers and ends in the same onBackPress that the
        // system back handler calls.
        this.getBinding().backBtnManuallyAddWidget.setOnClickListener(v -> onBackButtonClick(this, v));
        // Local zero-argument function handed to configureBackPress; invoke returns Unit because a
        // Function0 must return a value, and super(0) declares an arity of zero.
        final class BackPressHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performBackPress();
                return Unit.INSTANCE;
            }

            public final void performBackPress() {
                AddWidgetManuallyFragment.this.onBackPress();
            }

            public BackPressHandler() {
                super(0);
            }
        }


        this.configureBackPress(new BackPressHandler());
        // This reads the field directly; setBinding assigned it two steps earlier.
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        return binding.getRoot();
    }

    public static void onBackButtonClick(AddWidgetManuallyFragment fragment, View view) {
        handleBackButtonClick(fragment, view);
    }

    private void onBackPress() {
        // Pops one destination; if the back stack has nothing to pop, popBackStack returns false
        // and the screen stays.
        NavHostFragment.findNavController(this).popBackStack();
    }

    private static void handleBackButtonClick(AddWidgetManuallyFragment fragment, View view) {
        fragment.onBackPress();
    }



    public final FragmentAddWidgetManuallyBinding getBinding() {
        FragmentAddWidgetManuallyBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // This line is never reached, because the call above always throws; it only lets the
            // method end without returning a value.
            throw null;
        }

        return binding;
    }

    public final void setBinding(FragmentAddWidgetManuallyBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
