/*
 * Returns the FirebaseAnalytics instance for the injected Context after setting an "environment"
 * user property on it.
 */
package app.analytics.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.delivery.util.AppVersionProvider;

public final class AnalyticsInstanceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppVersionProvider> environmentProvider;

    public AnalyticsInstanceFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppVersionProvider> environmentProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        AppVersionProvider appVersionProvider = this.environmentProvider.get();

        // FirebaseAnalytics.getInstance hands back the app-wide instance, so the property set
        // below affects all users of it.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // A null AppVersionProvider throws NullPointerException here, before the property is set.
        Objects.requireNonNull(appVersionProvider);
        // The fixed value "PRD" is written on every get(), so repeated calls rewrite the same
        // value.
        instance.setUserProperty("environment", "PRD");

        return instance;
    }
}
