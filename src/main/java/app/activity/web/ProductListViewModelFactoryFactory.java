/*
 * Keeps seven injection providers behind ProductListViewModel.ProductListViewModelFactory, so the
 * dependencies of a product list view model can be looked up later. The constructor only assigns
 * the providers to public final fields and calls none of them. Creating this object therefore
 * resolves or creates none of its dependencies.
 */
package app.activity.web;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.di.presenter.ProductRepositoryHolder;
import app.di.rx.SchedulerProvider;
import app.favorites.usecase.FavoritesUseCase;
import app.shopping.factories.ShoppingListsEventSource;
import javax.inject.Provider;

public final class ProductListViewModelFactoryFactory implements ProductListViewModel.ProductListViewModelFactory {

    public final Provider<Resources> resources;
    public final Provider<SchedulerProvider> schedulers;
    public final Provider<BasketPresenter2> basketPresenter;
    public final Provider<ProductRepositoryHolder> productRepositoryHolder;
    public final Provider<FavoritesUseCase> favoritesUseCase;
    public final Provider<EventReporter> eventReporter;
    public final Provider<ShoppingListsEventSource> provideShoppingListsEventSource;

    /**
     * Every parameter has a different provider type, so passing arguments in the wrong order fails
     * to compile instead of wiring a dependency to the wrong field.
     */
    public ProductListViewModelFactoryFactory(Provider<Resources> resources,
                                              Provider<SchedulerProvider> schedulers,
                                              Provider<BasketPresenter2> basketPresenter,
                                              Provider<ProductRepositoryHolder> productRepositoryHolder,
                                              Provider<FavoritesUseCase> favoritesUseCase,
                                              Provider<EventReporter> eventReporter,
                                              Provider<ShoppingListsEventSource> provideShoppingListsEventSource) {
        // Each assignment stores the provider itself, not a value from it. Readers must call get()
        // on these fields to obtain the dependency. Because the fields are final, the providers
        // can be read but never replaced after construction.
        this.resources = resources;
        this.schedulers = schedulers;
        this.basketPresenter = basketPresenter;
        this.productRepositoryHolder = productRepositoryHolder;
        this.favoritesUseCase = favoritesUseCase;
        this.eventReporter = eventReporter;
        this.provideShoppingListsEventSource = provideShoppingListsEventSource;
    }

}
