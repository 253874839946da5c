/*
 * Builds a BasketSummaryFormatter on every get() call from four injected providers: money, loyalty
 * and relative-date formatters plus the Android Resources.
 */
package app.basket.model;

import android.content.res.Resources;
import app.loyalty.ui.LoyaltyFormatter;
import app.prefs.MoneyFormatter;
import app.ui.RelativeDateFormatter;
import app.staticcontent.page.Factory;
import javax.inject.Provider;

public final class SettingsPresenterProvider implements Factory<BasketSummaryFormatter> {
  public final Provider<MoneyFormatter> modelProvider;

  public final Provider<LoyaltyFormatter> viewModelProvider;

  public final Provider<RelativeDateFormatter> settingsProvider;

  public final Provider<Resources> resourcesProvider;

  public SettingsPresenterProvider(Provider<MoneyFormatter> modelProvider,
      Provider<LoyaltyFormatter> viewModelProvider,
      Provider<RelativeDateFormatter> settingsProvider, Provider<Resources> resourcesProvider) {
    this.modelProvider = modelProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BasketSummaryFormatter get() {
    // Arguments are pulled in constructor order (money, loyalty, date, resources), and each
    // provider is asked again on every call, so no formatter is cached by this factory.
    return new BasketSummaryFormatter(modelProvider.get(), viewModelProvider.get(),
        settingsProvider.get(), resourcesProvider.get());
  }
}
