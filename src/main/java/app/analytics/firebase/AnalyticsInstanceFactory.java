package app.analytics.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.delivery.util.AppVersionProvider;

public final class AnalyticsInstanceFactory implements q0.b.c {
    public final u0.a.a<Context> contextProvider;
    public final u0.a.a<AppVersionProvider> environmentProvider;

    public AnalyticsInstanceFactory(u0.a.a<Context> contextProvider, u0.a.a<AppVersionProvider> environmentProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        AppVersionProvider appVersionProvider = this.environmentProvider.get();

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // Fails fast if no AppVersionProvider is supplied; the value is not otherwise read.
        Objects.requireNonNull(appVersionProvider);
        // The same environment user property value is set on every call.
        instance.setUserProperty("environment", "PRD");

        return instance;
    }
}
