package app.cutoff;

import app.basket.presenter.BasketPresenter2;
import app.di.rx.SchedulerProvider;

/**
 * Each get() asks all three suppliers afresh and builds a new CutoffWarningManager from their
 * values.
 */
public final class CutoffWarningManagerProvider implements q0.b.c {

    public final u0.a.a<BasketPresenter2> sourceProvider;
    public final u0.a.a<SchedulerProvider> settingsProvider;
    public final u0.a.a<SchedulerFactory> helperProvider;

    public CutoffWarningManagerProvider(u0.a.a<BasketPresenter2> source2Provider, u0.a.a<SchedulerProvider> source3Provider, u0.a.a<SchedulerFactory> source4Provider) {
        sourceProvider = source2Provider;
        // The names do not match the types: settingsProvider supplies the SchedulerProvider and
        // helperProvider the SchedulerFactory.
        settingsProvider = source3Provider;
        helperProvider = source4Provider;
    }

    @Override
    public Object get() {
        BasketPresenter2 presenter = sourceProvider.get();
        SchedulerProvider schedulerProvider = settingsProvider.get();
        SchedulerFactory schedulerFactory = helperProvider.get();
        // Arguments keep constructor order: presenter, scheduler provider, scheduler factory.
        return new CutoffWarningManager(presenter, schedulerProvider, schedulerFactory);
    }
}
