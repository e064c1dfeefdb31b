/*
 * Requests a set of runtime permissions and yields a map from each permission name to whether it
 * was granted. createIntent packs the names into a request-permissions action.
 * getSynchronousResult answers at once when the array is empty or every permission is already
 * held, so no request is launched. Otherwise parseResult pairs the returned names with their grant
 * codes by position, the n-th name with the n-th code.
 */
package activityresult.contracts;

import android.content.Intent;

import androidx.activity.CapacityUtils;
import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import tuples.Pair;

import collections.EmptyMap;
import collections.Iterables;
import collections.Maps;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {

    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        String[] permissions = (String[]) input;
        // parseResult reads the names back under this same PERMISSIONS key, so the two keys must
        // stay in step.
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        return intent;
    }

    @Override
    public final SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        String[] permissions = (String[]) input;
        // An empty request is answered immediately with an empty map and nothing is launched.
        if (permissions.length == 0) {
            return new SynchronousResult<>(EmptyMap.INSTANCE);
        }
        int length = permissions.length;
        boolean allGranted = true;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (!(compat.PermissionCompat.checkSelfPermission(context, permissions[i]) == 0)) {
                allGranted = false;
                break;
            } else {
                i++;
            }
        }
        // Launch the request unless every permission is already granted
        if (!allGranted) {
            return null;
        }
        // Sizes the map for the number of permissions, with a floor of 16 buckets.
        int capacity = CapacityUtils.mapCapacity(permissions.length);
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String permission : permissions) {
            linkedHashMap.put(permission, Boolean.TRUE);
        }
        return new SynchronousResult<>(linkedHashMap);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        Map emptyMap = EmptyMap.INSTANCE;
        // Any result code other than -1 (RESULT_OK), such as a cancelled request, gives an empty
        // map, as do a missing Intent or missing extras below.
        if (resultCode != -1) {
            return emptyMap;
        }
        if (intent == null) {
            return emptyMap;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return emptyMap;
        }
        ArrayList grantedList = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            boolean granted = true;
            // A grant code of 0 becomes true and every other code becomes false.
            if (grantResult != 0) {
                granted = false;
            }
            grantedList.add(Boolean.valueOf(granted));
        }
        ArrayList permissionList = new ArrayList();
        for (String permission : stringArrayExtra) {
            // Null names are skipped and never become map keys.
            if (permission != null) {
                permissionList.add(permission);
            }
        }
        // Pair each permission with its grant result
        Iterator permissionIterator = permissionList.iterator();
        Iterator grantedIterator = grantedList.iterator();
        ArrayList pairs = new ArrayList(Math.min(Iterables.sizeOrDefault(permissionList, 10), Iterables.sizeOrDefault(grantedList, 10)));
        // Pairing stops at the shorter list, so 3 names with 2 grant codes give only 2 entries.
        while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
            pairs.add(new Pair(permissionIterator.next(), grantedIterator.next()));
        }
        return Maps.toMap(pairs);
    }
}
