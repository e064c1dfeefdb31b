/*
 * Inflates the done-boosting and home fragment view bindings, using the layout inflater of the
 * given Context. Both methods treat that Context as a MainActivity.
 */
package com.android.phonecleaner.di;

import android.content.Context;

import com.android.phonecleaner.databinding.FragmentDoneBoostingBinding;
import com.android.phonecleaner.databinding.FragmentHomeBinding;
import com.android.phonecleaner.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingModuleFragment {

	public final FragmentDoneBoostingBinding provideFragmentDoneBoostingBinding(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// The cast throws ClassCastException for any context that is not a MainActivity, such as
		// an application context. The single-argument inflate attaches the view to no parent.
		FragmentDoneBoostingBinding inflate = FragmentDoneBoostingBinding.inflate(((MainActivity) context).getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate((context as MainActivity).layoutInflater)");
		return inflate;
	}

	public final FragmentHomeBinding provideHomeFragmentBinding(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		FragmentHomeBinding inflate = FragmentHomeBinding.inflate(((MainActivity) context).getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate((context as MainActivity).layoutInflater)");
		return inflate;
	}
}
