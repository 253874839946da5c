/*
 * Dagger factory that builds a new CrashReporter on each get from a FirebaseCrashlytics instance
 * and a SessionStore, each taken from its provider at call time.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.preference.store.SessionStore;

public final class ErrorReporterProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<FirebaseCrashlytics> crashlyticsProvider;
    /**
     * Supplies the SessionStore, whatever its name suggests.
     */
    public final javax.inject.Provider<SessionStore> resultProvider;

    public ErrorReporterProvider(javax.inject.Provider<FirebaseCrashlytics> crashlyticsProvider2, javax.inject.Provider<SessionStore> resultProvider2) {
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
