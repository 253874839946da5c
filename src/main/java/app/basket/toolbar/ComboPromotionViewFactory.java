package app.basket.toolbar;

import android.content.res.Resources;

import app.ui.RelativeDateFormatter;
import app.di.rx.SchedulerProvider;
import app.basket.presenter.BasketPresenter2;
import app.prefs.MoneyFormatter;
import app.preference.store.SessionStore;

import q0.b.c;
import t0.b.o;

/**
 * Builds a BasketViewModel, not a view. get() must pass arguments in the constructor's order:
 * presenter, schedulers, session store, money formatter, resources, date formatter, enabled flag.
 */
public final class ComboPromotionViewFactory implements c {

    public final u0.a.a<BasketPresenter2> sessionProvider;
    public final u0.a.a<SchedulerProvider> ledgerProvider;
    public final u0.a.a<SessionStore> itemModelProvider;
    public final u0.a.a<MoneyFormatter> cartProvider;
    public final u0.a.a<Resources> resourcesProvider;
    public final u0.a.a<RelativeDateFormatter> clickTrackerProvider;
    public final u0.a.a<o<Boolean>> enabledProvider;

    public ComboPromotionViewFactory(u0.a.a<BasketPresenter2> sessionProvider,
            u0.a.a<SchedulerProvider> ledgerProvider,
            u0.a.a<SessionStore> itemModelProvider,
            u0.a.a<MoneyFormatter> cartProvider,
            u0.a.a<Resources> resourcesProvider,
            u0.a.a<RelativeDateFormatter> clickTrackerProvider,
            u0.a.a<o<Boolean>> enabledProvider) {
        this.sessionProvider = sessionProvider;
        this.ledgerProvider = ledgerProvider;
        this.itemModelProvider = itemModelProvider;
        this.cartProvider = cartProvider;
        this.resourcesProvider = resourcesProvider;
        this.clickTrackerProvider = clickTrackerProvider;
        this.enabledProvider = enabledProvider;
    }

    /**
     * Every call fetches each dependency again and returns a new BasketViewModel. Nothing is
     * cached in this class.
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
