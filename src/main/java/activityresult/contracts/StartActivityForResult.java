/*
 * Passes a caller-built Intent through unchanged for launch and wraps the returned data Intent and
 * result code in an ActivityResult; it never answers immediately, since it keeps the base default.
 */
package activityresult.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

public final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {

  @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        Intent intent = (Intent) input;
        return intent;
    }

  @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityResult(intent, resultCode);
    }
}
