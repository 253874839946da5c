package app.home.usecase;

import app.preference.store.SessionStore;
import q0.b.c;
import u0.a.a;

/**
 * The field is named tracker, but this wraps a SessionStore in a new PreferencesUseCase.
 */
public final class TrackerFactory implements c {
    public final a<SessionStore> trackerProvider;

    public TrackerFactory(a<SessionStore> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        return new PreferencesUseCase(trackerProvider.get());
    }
}
