/*
 * Creates a new PreferencesUseCase on each get() call, giving it the SessionStore resolved from
 * trackerProvider at that moment.
 */
package app.home.usecase;

import app.preference.store.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackerFactory implements Factory {
    public final Provider<SessionStore> trackerProvider;

    public TrackerFactory(Provider<SessionStore> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        return new PreferencesUseCase(trackerProvider.get());
    }
}
