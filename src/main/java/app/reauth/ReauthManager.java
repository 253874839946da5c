package app.reauth;

import android.content.Context;

public class ReauthManager {

    public final Context context;

    public boolean reauthInProgress = false;

    public ReauthListener listener;

    public ReauthManager(Context context) {
        this.context = context;
    }

    // Fails the pending reauthentication, if any, and forgets its listener.
    public synchronized void cancel() {
        // Cleared even when no listener is registered.
        reauthInProgress = false;

        if (listener != null) {
            t0.b.c callback = ((ReauthCallback) listener).callback;

            RuntimeException e = new RuntimeException("Reauthentication cancelled");
            ((t0.b.g0.e.a.b.a) callback).a(e);

            // Dropped only after it has been failed, so a second cancel() does nothing more.
            listener = null;
        }
    }

    public interface ReauthListener { }
}
