/*
 * Keeps the state of one pending reauthentication: a flag for whether it is running, and a
 * listener whose emitter cancel() fails.
 */
package app.reauth;

import android.content.Context;

public class ReauthManager {

    public final Context context;

    /**
     * Cleared both by cancel() and by ReauthCallback.successfulReauth().
     */
    public boolean reauthInProgress = false;

    public ReauthListener listener;

    public ReauthManager(Context context) {
        this.context = context;
    }

    // Fails the pending reauthentication, if any, and forgets its listener.
    public synchronized void cancel() {
        reauthInProgress = false;

        if (listener != null) {
            // The listener must be a ReauthCallback, because cancel reaches its emitter through
            // this cast.
            io.reactivex.CompletableEmitter callback = ((ReauthCallback) listener).callback;

            RuntimeException e = new RuntimeException("Reauthentication cancelled");
            callback.onError(e);

            listener = null;
        }
    }

    public interface ReauthListener {
        void successfulReauth();
    }
}
