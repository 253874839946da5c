/*
 * Opens the re-authentication dialog activity for an Rx CompletableEmitter. The emitter is wrapped
 * in a ReauthCallback and stored as the manager's listener, and the dialog is started only when
 * the manager reports no re-authentication in progress. A second call made while the dialog is
 * already up replaces the listener and starts no new dialog.
 */
package app.reauth;

import android.content.Context;
import android.content.Intent;

import com.renmero.mobile.android.common.activity.ReAuthDialogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReAuthDialogLauncher {
    public final ReauthManager dialogContext;

    public ReAuthDialogLauncher(ReauthManager dialogContext) {
        this.dialogContext = dialogContext;
    }

    public final void launch(io.reactivex.CompletableEmitter callback) {
        ReauthCallback reauthCallback = new ReauthCallback(this.dialogContext, callback);
        ReauthManager reauthManager = this.dialogContext;
        // Only the listener assignment happens under the manager's lock; the reauthInProgress
        // check and update below happen outside it.
        synchronized (reauthManager) {
            reauthManager.listener = reauthCallback;
        }
        // The dialog activity is started only when the manager reports no re-authentication in
        // progress.
        if (!reauthManager.reauthInProgress) {
            // start separate dialog activity here
            Context context = reauthManager.context;
            Intrinsics.checkNotNullParameter(context, "from");
            Intent intent = new Intent(context, ReAuthDialogActivity.class);
            // Required when the context is not an Activity, since starting an activity from such a
            // context without NEW_TASK throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Set after startActivity, so an exception from startActivity leaves the flag false.
            reauthManager.reauthInProgress = true;
        }
    }
}
