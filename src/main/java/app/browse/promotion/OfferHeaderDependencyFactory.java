/*
 * Holds the nine injected providers that the offer details view model factory draws on. They cover
 * online loading, schedulers, basket, session, the favorites use case and updater, event
 * reporting, resources and shopping-list events. Construction only stores the providers; no
 * dependency exists until get is called on one.
 */
package app.browse.promotion;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.browse.source.OnlineLoaderHolder;
import app.di.rx.SchedulerProvider;
import app.favorites.usecase.FavoritesUseCase;
import app.favorites.usecase.ProductFavoriteUpdater;
import app.preference.store.SessionStore;
import app.shopping.factories.ShoppingListsEventSource;
import javax.inject.Provider;

public final class OfferHeaderDependencyFactory implements OfferDetailsViewModel.OfferDetailsViewModelFactory {
    public final Provider<BasketPresenter2> basketPresenter;
    public final Provider<EventReporter> analytics;
    public final Provider<FavoritesUseCase> favoritesUseCase;
    public final Provider<OnlineLoaderHolder> onlineLoaderHolder;
    public final Provider<ProductFavoriteUpdater> productFavoriteUpdater;
    public final Provider<Resources> resources;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<SessionStore> sessionStore;
    public final Provider<ShoppingListsEventSource> shoppingListsEventSource;

    /**
     * Argument order differs from field order: the online loader holder comes first and the
     * shopping-list event source last. Each provider has a distinct type parameter, so passing
     * them out of sequence will not compile.
     */
    public OfferHeaderDependencyFactory(Provider<OnlineLoaderHolder> provider,
            Provider<SchedulerProvider> provider2,
            Provider<BasketPresenter2> provider3,
            Provider<SessionStore> provider4,
            Provider<FavoritesUseCase> provider5,
            Provider<ProductFavoriteUpdater> provider6,
            Provider<EventReporter> provider7,
            Provider<Resources> provider8,
            Provider<ShoppingListsEventSource> provider9) {
        this.onlineLoaderHolder = provider;
        this.schedulerProvider = provider2;
        this.basketPresenter = provider3;
        this.sessionStore = provider4;
        this.favoritesUseCase = provider5;
        this.productFavoriteUpdater = provider6;
        this.analytics = provider7;
        this.resources = provider8;
        this.shoppingListsEventSource = provider9;
    }

}
