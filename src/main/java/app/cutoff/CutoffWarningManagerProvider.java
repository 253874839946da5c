/*
 * Dagger factory that builds a new CutoffWarningManager on each get. It takes a BasketPresenter2,
 * a SchedulerProvider and a SchedulerFactory from its three providers and passes them in
 * constructor order.
 */
package app.cutoff;

import app.basket.presenter.BasketPresenter2;
import app.di.rx.SchedulerProvider;

public final class CutoffWarningManagerProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<BasketPresenter2> sourceProvider;
    /**
     * Supplies the SchedulerProvider, whatever its name suggests.
     */
    public final javax.inject.Provider<SchedulerProvider> settingsProvider;
    public final javax.inject.Provider<SchedulerFactory> helperProvider;

    public CutoffWarningManagerProvider(javax.inject.Provider<BasketPresenter2> source2Provider, javax.inject.Provider<SchedulerProvider> source3Provider, javax.inject.Provider<SchedulerFactory> source4Provider) {
        sourceProvider = source2Provider;
        settingsProvider = source3Provider;
        helperProvider = source4Provider;
    }

    @Override
    public Object get() {
        // Each get asks every provider again; whether they hand back shared instances depends on
        // their own bindings.
        BasketPresenter2 presenter = sourceProvider.get();
        SchedulerProvider schedulerProvider = settingsProvider.get();
        SchedulerFactory schedulerFactory = helperProvider.get();
        return new CutoffWarningManager(presenter, schedulerProvider, schedulerFactory);
    }
}
