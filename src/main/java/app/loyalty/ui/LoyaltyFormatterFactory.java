package app.loyalty.ui;

import android.content.res.Resources;

import java.util.Locale;

import app.prefs.MoneyFormatter;

import q0.b.c;

public final class LoyaltyFormatterFactory implements c {

  public final u0.a.a<MoneyFormatter> localeProvider;

  public final u0.a.a<Resources> resourcesProvider;

  public final u0.a.a<Locale> localeSourceProvider;

  public LoyaltyFormatterFactory(u0.a.a<MoneyFormatter> localeProvider,
      u0.a.a<Resources> resourcesProvider, u0.a.a<Locale> localeSourceProvider) {
    this.localeProvider = localeProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeSourceProvider = localeSourceProvider;
  }

  /**
   * localeProvider supplies the MoneyFormatter and localeSourceProvider the Locale; each call
   * reads all three and passes them to a new LoyaltyFormatter in constructor order.
   */
  @Override public Object get() {
    MoneyFormatter moneyFormatter = localeProvider.get();
    Resources resources = resourcesProvider.get();
    Locale locale = localeSourceProvider.get();
    return new LoyaltyFormatter(moneyFormatter, resources, locale);
  }
}
