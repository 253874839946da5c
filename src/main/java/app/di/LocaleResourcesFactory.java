/*
 * Dagger factory that builds a MoneyFormatter from a Locale, Resources and a Context, each taken
 * from its own provider.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;

import app.prefs.MoneyFormatter;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleResourcesFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<Resources> resourcesProvider;

    /**
     * Arguments arrive in locale, resources, context order, which is also the order in which get()
     * fetches and checks the values. This differs from the order the fields are declared in.
     */
    public LocaleResourcesFactory(Provider<Locale> provider, Provider<Resources> provider2, Provider<Context> provider3) {
        this.localeProvider = provider;
        this.resourcesProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every provider is resolved before the null checks run. Any null is therefore reported
        // only after all three values have been obtained.
        Locale locale = this.localeProvider.get();
        Resources resources = this.resourcesProvider.get();
        Context context = this.contextProvider.get();
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(context, "context");
        return new MoneyFormatter(locale, resources, context);
    }
}
