/*
 * Builds objects from a Context: a Handler tied to the context's main looper, and an AkPref. Each
 * call makes a new instance.
 */
package com.android.phonecleaner.di;

import android.content.Context;
import android.os.Handler;

import com.android.phonecleaner.utils.AkPref;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentObjectInjection {

	public final Handler provideHandler(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return new Handler(context.getMainLooper());
	}

	public final AkPref provideShredpref(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return new AkPref(context);
	}
}
