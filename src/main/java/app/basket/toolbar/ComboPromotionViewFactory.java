/*
 * Supplies a new BasketViewModel on each request by pulling one value from each of seven injected
 * providers and passing them to its constructor in a fixed order. The providers are set once in
 * the constructor and never replaced, and the factory keeps no other state.
 */
package app.basket.toolbar;

import android.content.res.Resources;

import app.ui.RelativeDateFormatter;
import app.di.rx.SchedulerProvider;
import app.basket.presenter.BasketPresenter2;
import app.prefs.MoneyFormatter;
import app.preference.store.SessionStore;

import dagger.internal.Factory;
import io.reactivex.Observable;

public final class ComboPromotionViewFactory implements Factory {

    /**
     * The field names do not match the types they supply, so wire them by type: this one yields
     * the BasketPresenter2 that becomes the first constructor argument.
     */
    public final javax.inject.Provider<BasketPresenter2> sessionProvider;
    public final javax.inject.Provider<SchedulerProvider> ledgerProvider;
    public final javax.inject.Provider<SessionStore> itemModelProvider;
    public final javax.inject.Provider<MoneyFormatter> cartProvider;
    public final javax.inject.Provider<Resources> resourcesProvider;
    public final javax.inject.Provider<RelativeDateFormatter> clickTrackerProvider;
    public final javax.inject.Provider<Observable<Boolean>> enabledProvider;

    public ComboPromotionViewFactory(javax.inject.Provider<BasketPresenter2> sessionProvider,
            javax.inject.Provider<SchedulerProvider> ledgerProvider,
            javax.inject.Provider<SessionStore> itemModelProvider,
            javax.inject.Provider<MoneyFormatter> cartProvider,
            javax.inject.Provider<Resources> resourcesProvider,
            javax.inject.Provider<RelativeDateFormatter> clickTrackerProvider,
            javax.inject.Provider<Observable<Boolean>> enabledProvider) {
        this.sessionProvider = sessionProvider;
        this.ledgerProvider = ledgerProvider;
        this.itemModelProvider = itemModelProvider;
        this.cartProvider = cartProvider;
        this.resourcesProvider = resourcesProvider;
        this.clickTrackerProvider = clickTrackerProvider;
        this.enabledProvider = enabledProvider;
    }

    /**
     * Calls get() on every provider in field order and passes the results by position to
     * BasketViewModel, so reordering the arguments changes which dependency lands in which
     * parameter. Nothing is cached, so each call yields a distinct view model.
     */
    @Override public Object get() {
        return new BasketViewModel(sessionProvider.get(),
                ledgerProvider.get(),
                itemModelProvider.get(),
                cartProvider.get(),
                resourcesProvider.get(),
                clickTrackerProvider.get(),
                enabledProvider.get());
    }
}
