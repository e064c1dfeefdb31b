package com.android.phonecleaner.ui.duplicate;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.phonecleaner.ui.quickClean.CleaningResultFragment;
import com.google.firebase.FirebaseCommonRegistrar;

import eb.v_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

// Callback implementation for several library interfaces, plus small string helpers.
public final class ByteSerializerHelper implements ActivityResultCallback, gb.f_2.a_2, ya.a_2.a_3, q5.e_2 {
    /**
     * Plain string concatenation; a null argument appears as the text "null".
     */
    public static String concat(String originalPath, String appendSuffix) {
        return originalPath + appendSuffix;
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text after the call; the
     * result is the whole builder content, not just the two new parts.
     */
    public static String appendAndBuild(StringBuilder stringBuilder, int number, String appendSuffix) {
        stringBuilder.append(number);
        stringBuilder.append(appendSuffix);
        return stringBuilder.toString();
    }

    // Tests the file's path against the query; the message names the checked expression.
    public static boolean pathMatches(File file, String nullCheckMessage, String query, boolean ignoreCase) {
        String str = file.getPath();
        xc.i_2.e(nullCheckMessage, str);
        return fd.i_2.M(str, query, ignoreCase);
    }

    // Serializes the given object to bytes with the shared encoder.
    @Override
    public Object apply(Object o) {
        // Throws ClassCastException for any input that is not an fb.b_2.
        fb.b_2 report = (fb.b_2) o;
        ua.h_2 encoder = v_2.a;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.a(report, stream);
        } catch (IOException e) {
            // ignored; whatever was written so far is returned
        }
        return stream.toByteArray();
    }

    @Override
    public String a(Context context) {
        String str = FirebaseCommonRegistrar.a(context);
        return str;
    }

    @Override
    public void onActivityResult(Object result) {
        // Throws ClassCastException if the result is not an ActivityResult.
        CleaningResultFragment.handleResultLauncherResult((ActivityResult) result);
    }

    @Override
    public void c(ya.b_2 result) {
        // no action needed
    }
}
