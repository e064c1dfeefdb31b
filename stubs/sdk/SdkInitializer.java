// Stand-in for the initializer of an unnamed third-party SDK (package "sdk"), which can't be had
// here. MyApp.onCreate calls initialize(Context, packageName) once; the stand-in does nothing.
package sdk;

import android.content.Context;

public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void initialize(Context context, String packageName) {
    }
}
