/*
 * Answers OkHttp authentication challenges. It reads the response body for token-error codes,
 * refreshes the login once, and retries the request with the stored credential. Concurrent
 * failures share one lock. The first thread clears the credential, starts a refresh and blocks on
 * a latch until a callback counts it down or the timeout passes. Later threads skip the refresh
 * when lastAuthTimeMillis shows one finished after their request was sent. The NEW_AUTH flag
 * chooses between two pairings: the access token with refreshLogin, or the session id with
 * ReauthTask.
 */
package app.auth;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.renmero.mobile.android.ShoppingApplication;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

import app.shop.mobile.core.common.MathUtils;
import app.prefs.AuthenticationToken;
import app.preference.store.SessionStore;
import app.auth.login.TokenRefresher;
import app.feature.manager.FeatureChecker;
import app.feature.manager.FeatureFlag;
import p.a.a.a.headers.AuthorizationHeader;
import app.network.convert.BufferedResponseBody;
import app.reauth.ReauthManager;
import app.shop.mobile.core.reauth.ReauthTask;
import app.di.service.Clock;

import io.reactivex.disposables.CompositeDisposable;

import org.joda.time.Duration;

public class TokenAuthenticator2 implements Authenticator {

    /**
     * Bounds how long authenticate blocks. The Joda Duration takes its millis from
     * MathUtils.multiply(1, 60000).
     */
    public static final Duration reauthTimeout;

    public final ShoppingApplication application;
    public final SessionStore session;
    public final ReauthManager tokenStorage;
    public final Clock timeProvider;
    public final FeatureChecker featureToggles;
    public final TokenRefresher accountService;

    /**
     * Serialises the check-and-refresh step in authenticate. The callbacks synchronise on the
     * instance itself instead, so they never wait for this lock while a thread inside it waits on
     * the latch.
     */
    public final Object lock = new Object();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only onReauthSucceeded writes this, on the Rx callback thread; volatile makes the write
     * visible to request threads. While it is 0, no request counts as already reauthenticated.
     */
    public volatile long lastAuthTimeMillis = 0L;

    static {
        reauthTimeout = new Duration(MathUtils.multiply(1L, 60000));
    }

    public TokenAuthenticator2(
            SessionStore session,
            ReauthManager tokenStorage,
            Clock timeProvider,
            ShoppingApplication application,
            FeatureChecker featureToggles,
            TokenRefresher accountService) {
        this.session = session;
        this.tokenStorage = tokenStorage;
        this.timeProvider = timeProvider;
        this.application = application;
        this.featureToggles = featureToggles;
        this.accountService = accountService;
    }

    @Override
    public Request authenticate(Route route, @NonNull Response response) {
        boolean isTokenExpired = false;
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // The body is buffered and scanned for the three codes. An IOException leaves
                // isTokenExpired false, so the challenge is declined.
                final String bodyString = new BufferedResponseBody(responseBody).string();
                isTokenExpired = bodyString.contains("AUTH_INVALID_USER_TOKEN") ||
                        bodyString.contains("AUTH_INVALID_TOKEN") ||
                        bodyString.contains("AUTH_TOKEN_REQUIRED");
            }
        } catch (IOException ignored) {
        }

        // Returning null tells OkHttp to stop and hand the failing response to the caller. This
        // happens for other error bodies and for logged-out sessions.
        if (!isTokenExpired || !session.isUserLoggedIn()) {
            return null;
        }

        synchronized (lock) {
            // For example, a request sent at 1000 ms after a refresh that succeeded at 1500 ms
            // skips the refresh and retries with the new credential. A failed refresh leaves the
            // time unchanged, so the next waiting thread starts its own.
            boolean hasReauthAlreadyHappened = isReauthAlreadyDone(response);
            if (!hasReauthAlreadyHappened) {
                if (featureToggles.areFeaturesEnabled(FeatureFlag.NEW_AUTH)) {
                    // The old credential is cleared before the refresh starts. If the refresh
                    // fails or times out, the read below finds no credential and the challenge is
                    // declined.
                    session.setAccessToken(null);
                } else {
                    session.clearSessionId();
                }
                final CountDownLatch latch = new CountDownLatch(1);
                startReauthentication(latch);

                // Wait up to the timeout for reauthentication, keeping the interrupt flag.
                boolean interrupted = false;
                try {
                    long timeoutNanos = TimeUnit.MILLISECONDS.toNanos(reauthTimeout.getMillis());
                    // The deadline uses the monotonic elapsed-realtime clock. For example, a 60 s
                    // wait interrupted after 20 s retries with the remaining 40 s. A non-positive
                    // remainder makes await return at once, which ends the loop.
                    long deadline = SystemClock.elapsedRealtimeNanos() + timeoutNanos;
                    while (true) {
                        try {
                            latch.await(timeoutNanos, TimeUnit.NANOSECONDS);
                            // The loop exits on both outcomes, whether the latch reached zero or
                            // the wait timed out. The result is not checked; the credential read
                            // below decides.
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                            timeoutNanos = deadline - SystemClock.elapsedRealtimeNanos();
                        }
                    }
                } finally {
                    if (interrupted) {
                        // Catching InterruptedException clears the thread's flag, so it is set
                        // again for callers further up.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        // Read after the lock is released, so it picks up the credential stored by whichever
        // refresh ran last.
        String sessionId = featureToggles.areFeaturesEnabled(FeatureFlag.NEW_AUTH) ? session.getAccessToken() : session.getSessionId();

        if (sessionId == null) {
            return null;
        }

        AuthorizationHeader header = new AuthorizationHeader(new AuthenticationToken(sessionId));

        String authHeader = header.value;
        // When the header has no value, the original request is rebuilt with its headers as they
        // were.
        return (authHeader != null)
                ? response.request().newBuilder().header("Authorization", authHeader).build()
                : response.request().newBuilder().build();
    }

    // True when a reauthentication finished after this request was sent.
    private boolean isReauthAlreadyDone(Response response) {
        long sentRequestMillis = response.sentRequestAtMillis();
        return lastAuthTimeMillis > sentRequestMillis;
    }

    public final void startReauthentication(final CountDownLatch latch) {
        if (featureToggles.areFeaturesEnabled(FeatureFlag.NEW_AUTH)) {
            // Each path counts the latch down exactly once, through either the success consumer or
            // onReauthFailed.
            disposables.add(accountService.refreshLogin()
                    .m(new ReauthSuccessConsumer(this, latch),
                            throwable -> onReauthFailed(latch, throwable)));
        } else {
            // Subscribing runs ReauthTask as the completable's source, which starts the refresh.
            disposables.add(new io.reactivex.internal.operators.completable.CompletableCreate(new ReauthTask(tokenStorage))
                    .subscribe(() -> onReauthSucceeded(latch), throwable -> onReauthFailed(latch, throwable)));
        }
    }

    public final synchronized void onReauthFailed(final CountDownLatch latch, final Throwable throwable) {
        timber.log.Timber.e(throwable, "Reauthentication failed");
        // The latch is released before the failure handler runs, so the blocked request thread
        // resumes without waiting for it.
        latch.countDown();
        synchronized (application) {
            application.eventProvider.get().handleReauthFailure();
        }
    }

    public final synchronized void onReauthSucceeded(final CountDownLatch latch) {
        // The time is set before countDown, so the thread released from await sees the new value.
        lastAuthTimeMillis = timeProvider.currentTimeMillis();
        latch.countDown();
    }
}
