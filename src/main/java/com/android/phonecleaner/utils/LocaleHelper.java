/*
 * Applies the app's chosen language to a Context. onAttach resolves a language code from the
 * language_code array using an index saved in the "PC_SP_File" preferences, picking and saving an
 * index on first use. It then hands the code to setLocale, which builds a Locale, makes it the
 * process default and returns a context that uses it.
 */
package com.android.phonecleaner.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.android.phonecleaner.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    @TargetApi(24)
    private final Context updateResources(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        Context contextCreateConfigurationContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(contextCreateConfigurationContext, "context.createConfigurationContext(configuration)");
        return contextCreateConfigurationContext;
    }

    /**
     * Used below API 24: updates the context's own resources in place and returns that same
     * context.
     */
    private final Context updateResourcesLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    public final Context onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String[] stringArray = context.getResources().getStringArray(R.array.language_code);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr\u2026ay(R.array.language_code)");
        SharedPreferences sharedPref = context.getSharedPreferences("PC_SP_File", Context.MODE_PRIVATE);
        // -1 means no index has been saved yet, so the scan runs only until an index is stored.
        if (sharedPref.getInt("Language_Index", -1) == -1) {
            int i = 0;
            for (String language : stringArray) {
                Log.d("language_Index", language + i);
                // The current default language reflects any earlier setLocale call in this
                // process, since setLocale changes the default.
                if (Intrinsics.areEqual(language, Locale.getDefault().getLanguage())) {
                    sharedPref.edit().putInt("Language_Index", i).apply();
                    break;
                } else {
                    // The index is saved on every miss too, so with no match the last position
                    // remains stored. For codes en, fr, de and a device language of es, it stores
                    // 2 and picks de. An empty array stores nothing, and the lookup below then
                    // indexes with -1 and throws.
                    sharedPref.edit().putInt("Language_Index", i).apply();
                    i++;
                }
            }
        }
        // The saved index is not checked against the array length, so removing entries from
        // language_code can leave it out of range.
        String str = stringArray[sharedPref.getInt("Language_Index", -1)];
        Intrinsics.checkNotNullExpressionValue(str, "langs[sharedPref.getInt(\u2026ts.appLanguageIndex, -1)]");
        CharSequence charSequence = str;
        // An empty code falls back to "en".
        return (!(charSequence.length() == 0)) ? setLocale(context, str) : setLocale(context, "en");
    }

    public final Context setLocale(Context context, String localeSpec) {
        Locale locale;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localeSpec, "localeSpec");
        // "system" takes the first system locale on API 24 and above, or the single legacy locale
        // before that.
        if (Intrinsics.areEqual(localeSpec, "system")) {
            if (Build.VERSION.SDK_INT >= 24) {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                locale = Resources.getSystem().getConfiguration().locale;
            }
            Intrinsics.checkNotNullExpressionValue(locale, "{\n            if (Build.\u2026e\n            }\n        }");
        } else {
            // The whole code becomes the language part; a region suffix is not split off.
            locale = new Locale(localeSpec);
        }
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= 24) {
            return updateResources(context, locale);
        }
        return updateResourcesLegacy(context, locale);
    }

    private LocaleHelper() {
    }
}
