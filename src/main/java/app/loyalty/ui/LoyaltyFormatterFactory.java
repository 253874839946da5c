/*
 * Dagger factory building a LoyaltyFormatter from a MoneyFormatter, Resources and a Locale on each
 * get(), with every part fetched from its provider at call time.
 */
package app.loyalty.ui;

import android.content.res.Resources;

import java.util.Locale;

import app.prefs.MoneyFormatter;

import dagger.internal.Factory;

public final class LoyaltyFormatterFactory implements Factory {

  public final javax.inject.Provider<MoneyFormatter> localeProvider;

  public final javax.inject.Provider<Resources> resourcesProvider;

  public final javax.inject.Provider<Locale> localeSourceProvider;

  public LoyaltyFormatterFactory(javax.inject.Provider<MoneyFormatter> localeProvider,
      javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<Locale> localeSourceProvider) {
    this.localeProvider = localeProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeSourceProvider = localeSourceProvider;
  }

  /**
   * The Locale is read on each call rather than stored, so a provider that tracks locale changes
   * is reflected in each new formatter.
   */
  @Override public Object get() {
    MoneyFormatter moneyFormatter = localeProvider.get();
    Resources resources = resourcesProvider.get();
    Locale locale = localeSourceProvider.get();
    return new LoyaltyFormatter(moneyFormatter, resources, locale);
  }
}
