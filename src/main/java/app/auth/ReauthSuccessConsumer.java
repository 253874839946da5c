/*
 * An RxJava consumer that ignores the emitted value and reports a successful reauthentication to
 * its authenticator, passing along the latch that the waiting thread blocks on.
 */
package app.auth;

import java.util.concurrent.CountDownLatch;

public final class ReauthSuccessConsumer implements io.reactivex.functions.Consumer {
    public final TokenAuthenticator2 authenticator;
    public final CountDownLatch latch;

    public ReauthSuccessConsumer(final TokenAuthenticator2 authenticator, final CountDownLatch latch) {
        super();
        this.authenticator = authenticator;
        this.latch = latch;
    }

    @Override
    public final void accept(final Object o) {
        this.authenticator.onReauthSucceeded(this.latch);
    }
}
