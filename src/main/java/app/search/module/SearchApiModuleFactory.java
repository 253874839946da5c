package app.search.module;

import app.search.SearchRepository;

import q0.b.c;

public final class SearchApiModuleFactory implements c<SearchUseCase> {
    private final u0.a.a<SearchRepository> dependenciesProvider;

    public SearchApiModuleFactory(u0.a.a<SearchRepository> provider) {
        this.dependenciesProvider = provider;
    }

    /**
     * Builds a new SearchUseCase around the current SearchRepository each time get() runs.
     */
    public SearchUseCase get() {
        return new SearchUseCase(dependenciesProvider.get());
    }
}
