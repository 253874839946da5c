package app.search;

import app.search.remote.SearchDependencies;

import q0.b.c;

public final class SearchDependenciesFactory implements c<SearchRepository> {
    private final u0.a.a<SearchDependencies> dependenciesProvider;

    public SearchDependenciesFactory(u0.a.a<SearchDependencies> provider) {
        this.dependenciesProvider = provider;
    }

    /**
     * Builds a new SearchRepository from the current SearchDependencies on every call. No instance
     * is kept.
     */
    public SearchRepository get() {
        return new SearchRepository(dependenciesProvider.get());
    }
}
