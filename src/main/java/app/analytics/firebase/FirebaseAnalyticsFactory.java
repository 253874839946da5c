/*
 * Wraps the FirebaseAnalytics instance from its provider in a new FirebaseAnalyticsBridge on each
 * get() call.
 */
package app.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

    public FirebaseAnalyticsFactory(javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        FirebaseAnalytics analytics = this.analyticsProvider.get();

        return new FirebaseAnalyticsBridge(analytics);
    }
}
