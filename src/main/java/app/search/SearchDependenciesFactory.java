/*
 * Dagger factory that builds a new SearchRepository on each get call, passing it the
 * SearchDependencies taken from the injected provider at that moment.
 */
package app.search;

import app.search.remote.SearchDependencies;

import dagger.internal.Factory;

public final class SearchDependenciesFactory implements Factory<SearchRepository> {
    private final javax.inject.Provider<SearchDependencies> dependenciesProvider;

    public SearchDependenciesFactory(javax.inject.Provider<SearchDependencies> provider) {
        this.dependenciesProvider = provider;
    }

    public SearchRepository get() {
        return new SearchRepository(dependenciesProvider.get());
    }
}
