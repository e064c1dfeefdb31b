/*
 * Defines a contract that turns an input into an Intent to launch, may answer at once without
 * launching, and converts the returned Intent and result code into an output.
 */
package activityresult.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public abstract class ActivityResultContract<I, O> {

    public static final class SynchronousResult<T> {

        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }

    public abstract Intent createIntent(ComponentActivity componentActivity, Object input);

    // No immediate result by default
    public SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
