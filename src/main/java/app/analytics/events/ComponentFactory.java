package app.analytics.events;

import app.di.pm.UuidGenerator;
import app.di.service.Clock;
import app.network.ConnectivityChecker;
import app.network.NetworkInfoProvider;
import app.ui.LanguageTag;

/**
 * Builds a new CommonEventDataFactory on each get, reading every provider once.
 */
public final class ComponentFactory implements q0.b.c {
    public final u0.a.a<ConnectivityChecker> sessionProvider;
    public final u0.a.a<UuidGenerator> schedulersProvider;
    public final u0.a.a<Clock> dateFormatterProvider;
    public final u0.a.a<NetworkInfoProvider> settingsProvider;
    public final u0.a.a<LanguageTag> featureProvider;

    public ComponentFactory(u0.a.a<ConnectivityChecker> sessionProvider, u0.a.a<UuidGenerator> schedulersProvider, u0.a.a<Clock> dateFormatterProvider, u0.a.a<NetworkInfoProvider> settingsProvider, u0.a.a<LanguageTag> featureProvider) {
        this.sessionProvider = sessionProvider;
        this.schedulersProvider = schedulersProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.settingsProvider = settingsProvider;
        this.featureProvider = featureProvider;
    }

    @Override
    public Object get() {
        // Arguments go by provider type: ConnectivityChecker, UuidGenerator, Clock,
        // NetworkInfoProvider, then LanguageTag.
        return new CommonEventDataFactory(this.sessionProvider.get(), this.schedulersProvider.get(), this.dateFormatterProvider.get(), this.settingsProvider.get(), this.featureProvider.get());
    }
}
