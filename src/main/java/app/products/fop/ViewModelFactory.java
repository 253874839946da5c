package app.products.fop;

import android.content.Context;

import app.network.UrlResolver;
import app.prefs.MoneyFormatter;
import app.ui.RelativeDateFormatter;

/**
 * Builds a new ProductItemFormatter on every get() call. Field names do not follow the held types,
 * so go by the generic parameters.
 */
public final class ViewModelFactory implements q0.b.c {
    public final u0.a.a<RelativeDateFormatter> analyticsProvider;
    public final u0.a.a<UrlResolver> dispatcherProvider;
    public final u0.a.a<Context> contextProvider;
    public final u0.a.a<MoneyFormatter> resourceProvider;

    public ViewModelFactory(u0.a.a<Context> contextProvider, u0.a.a<MoneyFormatter> resourceProvider, u0.a.a<UrlResolver> dispatcherProvider, u0.a.a<RelativeDateFormatter> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Arguments must follow the ProductItemFormatter constructor order: Context,
        // MoneyFormatter, UrlResolver, RelativeDateFormatter.
        return new ProductItemFormatter(this.contextProvider.get(), this.resourceProvider.get(), this.dispatcherProvider.get(), this.analyticsProvider.get());
    }
}
