/*
 * Dagger factory that builds a new ProductItemFormatter on each get() call from four providers,
 * which supply a Context, a MoneyFormatter, a UrlResolver and a RelativeDateFormatter.
 */
package app.products.fop;

import android.content.Context;

import app.network.UrlResolver;
import app.prefs.MoneyFormatter;
import app.ui.RelativeDateFormatter;

public final class ViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RelativeDateFormatter> analyticsProvider;
    public final javax.inject.Provider<UrlResolver> dispatcherProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<MoneyFormatter> resourceProvider;

    public ViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<MoneyFormatter> resourceProvider, javax.inject.Provider<UrlResolver> dispatcherProvider, javax.inject.Provider<RelativeDateFormatter> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // The values are passed in constructor order: context, money formatter, URL resolver, date
        // formatter. The field names do not follow the types, so dispatcherProvider is the one
        // that supplies the UrlResolver.
        return new ProductItemFormatter(this.contextProvider.get(), this.resourceProvider.get(), this.dispatcherProvider.get(), this.analyticsProvider.get());
    }
}
