package app.home;

import android.content.Context;

import app.network.UrlResolver;
import app.prefs.MoneyFormatter;
import app.ui.RelativeDateFormatter;
import q0.b.c;
import u0.a.a;

/**
 * Builds an OrderCardFormatter. The field names do not match the types they hold.
 */
public final class NavigationFactory implements c {
    public final a<Context> contextProvider;

    public final a<UrlResolver> resourcesProvider;

    public final a<MoneyFormatter> settingsProvider;

    public final a<RelativeDateFormatter> analyticsProvider;

    public NavigationFactory(a<Context> contextProvider, a<UrlResolver> resourcesProvider, a<MoneyFormatter> settingsProvider, a<RelativeDateFormatter> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // The order is context, URL resolver, money formatter, then relative date formatter, as
        // the constructor expects.
        return new OrderCardFormatter(contextProvider.get(), resourcesProvider.get(), settingsProvider.get(), analyticsProvider.get());
    }
}
