/*
 * Dagger factory that builds a new SearchUseCase from the SearchRepository its provider supplies,
 * making a new instance on every get call.
 */
package app.search.module;

import app.search.SearchRepository;

import dagger.internal.Factory;

public final class SearchApiModuleFactory implements Factory<SearchUseCase> {
    private final javax.inject.Provider<SearchRepository> dependenciesProvider;

    public SearchApiModuleFactory(javax.inject.Provider<SearchRepository> provider) {
        this.dependenciesProvider = provider;
    }

    public SearchUseCase get() {
        return new SearchUseCase(dependenciesProvider.get());
    }
}
