/*
 * Stores three javax.inject providers, for a SchedulerProvider, a BrowseRepositoryHolder and a
 * BrowseRepositoryProvider, as public final fields set once by the constructor, under the
 * CategoriesViewModel.Factory type. It resolves none of them itself; the two repository types are
 * what CategoryMapperProvider and CategoryDaoProvider construct.
 */
package app.browse.categories;

import app.browse.source.BrowseRepositoryHolder;
import app.browse.source.BrowseRepositoryProvider;
import app.di.rx.SchedulerProvider;

import javax.inject.Provider;

public final class CategoryComponentHolder implements CategoriesViewModel.Factory {
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<BrowseRepositoryHolder> browseRepositoryHolderProvider;
    public final Provider<BrowseRepositoryProvider> browseRepositoryProvider;

    public CategoryComponentHolder(Provider<SchedulerProvider> provider, Provider<BrowseRepositoryHolder> provider2, Provider<BrowseRepositoryProvider> provider3) {
        this.schedulerProvider = provider;
        this.browseRepositoryHolderProvider = provider2;
        this.browseRepositoryProvider = provider3;
    }
}
