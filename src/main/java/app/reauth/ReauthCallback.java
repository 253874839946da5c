package app.reauth;

public class ReauthCallback implements ReauthManager.ReauthListener {

    /**
     * cancel() in ReauthManager completes this with an error.
     */
    public final io.reactivex.CompletableEmitter callback;

    public final ReauthManager reauthManager;

    public ReauthCallback(ReauthManager reauthManager, io.reactivex.CompletableEmitter callback) {
        this.reauthManager = reauthManager;
        this.callback = callback;
    }

    // The login succeeded, so the pending reauthentication completes and a later one opens the
    // dialog again.
    @Override
    public void successfulReauth() {
        reauthManager.reauthInProgress = false;
        callback.onComplete();
    }
}
