package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.preference.store.SessionStore;

/**
 * Builds a CrashReporter from the Crashlytics instance and the SessionStore.
 */
public final class ErrorReporterProvider implements q0.b.c {
    public final u0.a.a<FirebaseCrashlytics> crashlyticsProvider;
    /**
     * Despite its name, this supplies the SessionStore.
     */
    public final u0.a.a<SessionStore> resultProvider;

    public ErrorReporterProvider(u0.a.a<FirebaseCrashlytics> crashlyticsProvider2, u0.a.a<SessionStore> resultProvider2) {
        this.crashlyticsProvider = crashlyticsProvider2;
        this.resultProvider = resultProvider2;
    }

    @Override
    public Object get() {
        FirebaseCrashlytics crashlytics = this.crashlyticsProvider.get();
        SessionStore sessionStore = this.resultProvider.get();
        return new CrashReporter(crashlytics, sessionStore);
    }
}
