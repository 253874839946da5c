/*
 * Builds an OrderCardFormatter through Dagger's Factory interface from a Context, a UrlResolver, a
 * MoneyFormatter and a RelativeDateFormatter. Each stored provider is resolved only when get()
 * runs, and every call creates a new formatter.
 */
package app.home;

import android.content.Context;

import app.network.UrlResolver;
import app.prefs.MoneyFormatter;
import app.ui.RelativeDateFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigationFactory implements Factory {
    public final Provider<Context> contextProvider;

    /**
     * Supplies the UrlResolver, the second formatter argument; settingsProvider and
     * analyticsProvider supply the third and fourth.
     */
    public final Provider<UrlResolver> resourcesProvider;

    public final Provider<MoneyFormatter> settingsProvider;

    public final Provider<RelativeDateFormatter> analyticsProvider;

    public NavigationFactory(Provider<Context> contextProvider, Provider<UrlResolver> resourcesProvider, Provider<MoneyFormatter> settingsProvider, Provider<RelativeDateFormatter> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return new OrderCardFormatter(contextProvider.get(), resourcesProvider.get(), settingsProvider.get(), analyticsProvider.get());
    }
}
