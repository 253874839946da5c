/*
 * Keeps nine injection providers behind SearchViewModel.SearchViewModelFactory for building a
 * search results view model. The constructor only stores each provider in a public final field and
 * calls none of them. Nothing is resolved or created until a caller asks a provider for its value.
 */
package app.search.results;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.di.rx.SchedulerProvider;
import app.favorites.list.FavoritesSource;
import app.perf.PerformanceTracer;
import app.preference.store.SessionStore;
import app.search.module.SearchUseCase;
import app.shopping.factories.ShoppingListsEventSource;
import javax.inject.Provider;

public final class SearchResultsViewModelFactory implements SearchViewModel.SearchViewModelFactory {

    public final Provider<Resources> resources;
    public final Provider<SchedulerProvider> schedulers;
    public final Provider<EventReporter> eventReporter;
    public final Provider<BasketPresenter2> basketPresenter;
    public final Provider<SessionStore> sessionStore;
    public final Provider<FavoritesSource> favoritesSource;
    public final Provider<PerformanceTracer> performanceTracer;
    public final Provider<SearchUseCase> searchUseCase;
    public final Provider<ShoppingListsEventSource> shoppingListsEventSource;

    /**
     * All nine parameters have distinct provider types, so a misordered call fails to compile
     * rather than storing a provider under the wrong field.
     */
    public SearchResultsViewModelFactory(Provider<Resources> resources,
                                  Provider<SchedulerProvider> schedulers,
                                  Provider<EventReporter> eventReporter,
                                  Provider<BasketPresenter2> basketPresenter,
                                  Provider<SessionStore> sessionStore,
                                  Provider<FavoritesSource> favoritesSource,
                                  Provider<PerformanceTracer> performanceTracer,
                                  Provider<SearchUseCase> searchUseCaseProvider,
                                  Provider<ShoppingListsEventSource> provideShoppingListsEventSource) {
        this.resources = resources;
        this.schedulers = schedulers;
        this.eventReporter = eventReporter;
        this.basketPresenter = basketPresenter;
        this.sessionStore = sessionStore;
        this.favoritesSource = favoritesSource;
        this.performanceTracer = performanceTracer;
        // Two parameters change names when stored: searchUseCaseProvider becomes searchUseCase,
        // and provideShoppingListsEventSource becomes shoppingListsEventSource. Both fields still
        // hold providers, not resolved values, so readers must call get().
        this.searchUseCase = searchUseCaseProvider;
        this.shoppingListsEventSource = provideShoppingListsEventSource;
    }

}
