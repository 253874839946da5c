/*
 * Dagger factory that constructs a new ProductDetailsFormatter on every get call, asking each of
 * its five providers for one value per call.
 */
package app.productdetails.epoxy;

import android.content.Context;
import android.content.res.Resources;

import app.prefs.MoneyFormatter;
import app.preference.store.SessionStore;
import app.ui.RelativeDateFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductDetailsViewModelProvider implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<SessionStore> formatterProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<MoneyFormatter> settingsProvider;
    public final Provider<RelativeDateFormatter> trackerProvider;

    /**
     * Providers are kept by type: Resources, MoneyFormatter, RelativeDateFormatter, Context and
     * SessionStore, the same order in which get passes their values to the formatter.
     */
    public ProductDetailsViewModelProvider(Provider<Resources> provider, Provider<MoneyFormatter> provider2, Provider<RelativeDateFormatter> provider3, Provider<Context> provider4, Provider<SessionStore> provider5) {
        this.resourcesProvider = provider;
        this.settingsProvider = provider2;
        this.trackerProvider = provider3;
        this.contextProvider = provider4;
        this.formatterProvider = provider5;
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used raw; nothing is cached, so each call yields a
        // separate formatter.
        return new ProductDetailsFormatter(this.resourcesProvider.get(), this.settingsProvider.get(), this.trackerProvider.get(), this.contextProvider.get(), this.formatterProvider.get());
    }
}
