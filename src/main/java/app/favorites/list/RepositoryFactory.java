/*
 * Builds a FavoritesContainerViewModel for the dependency graph. Each call to get pulls an
 * EventReporter from its provider, and nothing is cached here.
 */
package app.favorites.list;

import app.analytics.events.EventReporter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory {
    public final Provider<EventReporter> eventReporterProvider;

    public RepositoryFactory(Provider<EventReporter> eventReporterProvider) {
        this.eventReporterProvider = eventReporterProvider;
    }

    @Override
    public Object get() {
        return new FavoritesContainerViewModel(this.eventReporterProvider.get());
    }
}
