/*
 * Holds the eight injected providers that the products view model factory draws on: basket,
 * category pager, event reporting, favorites, resources, schedulers, session and shopping-list
 * events. The constructor only stores each provider, so building the factory creates none of these
 * dependencies. An instance exists only once get is called on the matching provider.
 */
package app.browse.category.products;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.browse.source.CategoryProductsPager;
import app.di.rx.SchedulerProvider;
import app.favorites.list.FavoritesSource;
import app.preference.store.SessionStore;
import app.shopping.factories.ShoppingListsEventSource;
import javax.inject.Provider;

public final class BrowseItemsDependencyFactory implements ProductsViewModel.Factory {
    public final Provider<BasketPresenter2> basketPresenter;
    public final Provider<CategoryProductsPager> categoryProductsPager;
    public final Provider<EventReporter> analytics;
    public final Provider<FavoritesSource> favoritesSource;
    public final Provider<Resources> resources;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<SessionStore> sessionStore;
    public final Provider<ShoppingListsEventSource> shoppingListsEventSource;

    /**
     * Parameter order differs from field order: the event reporter comes first and the basket
     * presenter third. Each provider has a distinct type parameter, so passing them in the wrong
     * sequence will not compile.
     */
    public BrowseItemsDependencyFactory(Provider<EventReporter> provider,
            Provider<Resources> provider2,
            Provider<BasketPresenter2> provider3,
            Provider<SchedulerProvider> provider4,
            Provider<CategoryProductsPager> provider5,
            Provider<SessionStore> provider6,
            Provider<FavoritesSource> provider7,
            Provider<ShoppingListsEventSource> provider8) {

        this.analytics = provider;
        this.resources = provider2;
        this.basketPresenter = provider3;
        this.schedulerProvider = provider4;
        this.categoryProductsPager = provider5;
        this.sessionStore = provider6;
        this.favoritesSource = provider7;
        this.shoppingListsEventSource = provider8;
    }

}
