package app.reauth;

public class ReauthCallback implements ReauthManager.ReauthListener {

    /**
     * cancel() in ReauthManager completes this with an error.
     */
    public final t0.b.c callback;

    public ReauthCallback(ReauthManager reauthManager, t0.b.c callback) {
        this.callback = callback;
    }
}
