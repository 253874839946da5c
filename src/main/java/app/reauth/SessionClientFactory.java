/*
 * Supplies a DeepLinkRouter for injection, built from four injected dependencies.
 */
package app.reauth;

import android.content.Context;
import app.di.rx.SchedulerProvider;
import app.auth.login.LoginManager;
import app.browse.promotion.OfferNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionClientFactory implements Factory<DeepLinkRouter> {
    /**
     * Holds the OfferNavigator source; the next three fields hold, in order, the Context,
     * LoginManager and SchedulerProvider sources.
     */
    public final Provider<OfferNavigator> serverSettingsProvider;

    public final Provider<Context> contextProvider;

    public final Provider<LoginManager> userAgentFormatProvider;

    public final Provider<SchedulerProvider> logProvider;

    public SessionClientFactory(Provider<OfferNavigator> serverSettingsProvider, Provider<Context> contextProvider, Provider<LoginManager> userAgentFormatProvider, Provider<SchedulerProvider> logProvider) {
        this.serverSettingsProvider = serverSettingsProvider;
        this.contextProvider = contextProvider;
        this.userAgentFormatProvider = userAgentFormatProvider;
        this.logProvider = logProvider;
    }

    @Override
    public DeepLinkRouter get() {
        // Each call builds a new DeepLinkRouter, querying each provider once and passing the
        // arguments in the order OfferNavigator, Context, LoginManager, SchedulerProvider.
        return new DeepLinkRouter(serverSettingsProvider.get(), contextProvider.get(), userAgentFormatProvider.get(), logProvider.get());
    }
}
