package app.reauth;

public class ReauthCallback implements ReauthManager.ReauthListener {

    /**
     * cancel() in ReauthManager completes this with an error.
     */
    public final io.reactivex.CompletableEmitter callback;

    public ReauthCallback(ReauthManager reauthManager, io.reactivex.CompletableEmitter callback) {
        this.callback = callback;
    }

    // The login succeeded, so the pending reauthentication completes.
    @Override
    public void successfulReauth() {
        callback.onComplete();
    }
}
