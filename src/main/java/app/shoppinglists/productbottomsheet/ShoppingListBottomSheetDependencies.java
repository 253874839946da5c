/*
 * Holds one provider per collaborator and acts as the factory that builds a
 * ProductInterestViewModel for a given product and starting favourite state. Each create call
 * pulls a value from every provider at that moment, so the view model gets whatever instances the
 * providers hand out then. The product references and favourite flag come from the caller.
 */
package app.shoppinglists.productbottomsheet;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.di.rx.SchedulerProvider;
import app.preference.store.SessionStore;
import app.shopping.factories.FavoritesUseCase;
import app.shopping.factories.ShoppingListLoader;
import app.shopping.factories.ShoppingListReader;

import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences;

import javax.inject.Provider;

/**
 * The fields are public and final, so other code can reach the same providers directly. Nothing in
 * this class calls them until create.
 */
public final class ShoppingListBottomSheetDependencies implements ProductInterestViewModel.Factory {
    public final Provider<Resources> resources;
    public final Provider<SessionStore> sessionStore;
    public final Provider<ShoppingListLoader> shoppingListLoader;
    public final Provider<ShoppingListReader> shoppingListReader;
    public final Provider<FavoritesUseCase> favoritesUseCase;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<EventReporter> eventReporter;

    public ShoppingListBottomSheetDependencies(Provider<Resources> resources, Provider<SessionStore> sessionStore, Provider<ShoppingListLoader> shoppingListLoader, Provider<ShoppingListReader> shoppingListReader, Provider<FavoritesUseCase> favoritesUseCase, Provider<SchedulerProvider> schedulerProvider, Provider<EventReporter> eventReporter) {
        this.resources = resources;
        this.sessionStore = sessionStore;
        this.shoppingListLoader = shoppingListLoader;
        this.shoppingListReader = shoppingListReader;
        this.favoritesUseCase = favoritesUseCase;
        this.schedulerProvider = schedulerProvider;
        this.eventReporter = eventReporter;
    }

    @Override
    public ProductInterestViewModel create(ProductReferences productReferences, boolean startsAsFavourite) {
        // The argument order must match the view model constructor: the two caller values come
        // first, then resources through the event reporter.
        return new ProductInterestViewModel(productReferences, startsAsFavourite, this.resources.get(), this.sessionStore.get(), this.shoppingListLoader.get(), this.shoppingListReader.get(), this.favoritesUseCase.get(), this.schedulerProvider.get(), this.eventReporter.get());
    }
}
