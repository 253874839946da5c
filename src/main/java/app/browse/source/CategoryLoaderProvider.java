/*
 * Dagger factory that builds a new CategoryProductsPager around a CatalogueBrowseRepository
 * fetched from its provider each time get() is called; the repository is looked up then, not in
 * the constructor.
 */
package app.browse.source;

import app.catalogue.browse.CatalogueBrowseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryLoaderProvider implements Factory {
    public final Provider<CatalogueBrowseRepository> catalogueBrowseRepositoryProvider;

    public CategoryLoaderProvider(Provider<CatalogueBrowseRepository> provider) {
        this.catalogueBrowseRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        CatalogueBrowseRepository catalogueBrowseRepository = catalogueBrowseRepositoryProvider.get();
        return new CategoryProductsPager(catalogueBrowseRepository);
    }
}
