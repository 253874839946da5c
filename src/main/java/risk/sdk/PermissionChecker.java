/*
 * Base class for permission checks: hasPermission reports true only when the context grants the
 * permission to the caller or to this app, and logs and returns false if the check itself throws.
 */
package risk.sdk;

import android.content.Context;

import risk.sdk.android.device.collector.log.DebugLog;

public abstract class PermissionChecker {
    public boolean hasPermission(Context context, String permission) {
        boolean granted = false;
        try {
            // 0 is PackageManager.PERMISSION_GRANTED; a denial returns -1 and leaves granted
            // false.
            if (context.checkCallingOrSelfPermission(permission) == 0) {
                granted = true;
            }
            return granted;
        } catch (Exception e) {
            DebugLog.logError(getClass(), 3, e);
            return false;
        }
    }
}
