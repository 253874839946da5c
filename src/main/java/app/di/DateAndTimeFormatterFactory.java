/*
 * Dagger factory that builds a RelativeDateFormatter from three values, each from its own
 * provider: a Locale, a ResourceDateFormatter of format strings and a Clock.
 */
package app.di;

import app.ui.RelativeDateFormatter;
import app.ui.ResourceDateFormatter;
import app.di.service.Clock;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DateAndTimeFormatterFactory implements Factory {
    public final Provider<ResourceDateFormatter> formatStringsProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<Clock> timeProvider;

    /**
     * Parameters come in locale, format-strings, clock order, which differs from the order the
     * fields are declared in. Callers must pass the providers in this parameter order.
     */
    public DateAndTimeFormatterFactory(Provider<Locale> provider, Provider<ResourceDateFormatter> provider2, Provider<Clock> provider3) {
        this.localeProvider = provider;
        this.formatStringsProvider = provider2;
        this.timeProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // All three providers are called before any null check. A null from one of them is
        // therefore reported only after the other two have been resolved.
        Locale locale = this.localeProvider.get();
        ResourceDateFormatter dateAndTimePresentationFormatStringsResources = this.formatStringsProvider.get();
        Clock clock = this.timeProvider.get();
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(dateAndTimePresentationFormatStringsResources, "dateAndTimePresentationFormatStringsResources");
        Intrinsics.checkNotNullParameter(clock, "timeProvider");
        return new RelativeDateFormatter(locale, dateAndTimePresentationFormatStringsResources, clock);
    }
}
