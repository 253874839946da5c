package app.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Wraps the provided FirebaseAnalytics instance in a new FirebaseAnalyticsBridge on each get.
 */
public final class FirebaseAnalyticsFactory implements q0.b.c {
    public final u0.a.a<FirebaseAnalytics> analyticsProvider;

    public FirebaseAnalyticsFactory(u0.a.a<FirebaseAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        FirebaseAnalytics analytics = this.analyticsProvider.get();

        return new FirebaseAnalyticsBridge(analytics);
    }
}
