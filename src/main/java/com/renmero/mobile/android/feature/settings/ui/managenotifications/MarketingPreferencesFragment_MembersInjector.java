/*
 * Performs Dagger member injection on a MarketingPreferencesFragment. It asks the held provider
 * for a UriLauncher and stores the result in the fragment's uriLauncher field.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the fragment's injected field from its provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class MarketingPreferencesFragment_MembersInjector implements MembersInjector<MarketingPreferencesFragment> {
  private final Provider<com.renmero.mobile.android.core.util.urilauncher.UriLauncher> uriLauncherProvider;

  public MarketingPreferencesFragment_MembersInjector(Provider<com.renmero.mobile.android.core.util.urilauncher.UriLauncher> uriLauncherProvider) {
    this.uriLauncherProvider = uriLauncherProvider;
  }

  @Override
  public void injectMembers(MarketingPreferencesFragment instance) {
    // Each call takes a value from the provider; whether the launcher is shared depends on the
    // provider's binding.
    injectUriLauncher(instance, uriLauncherProvider.get());
  }

  /**
   * Static, so the field can be assigned directly from a given launcher without an injector
   * instance.
   */
  public static void injectUriLauncher(MarketingPreferencesFragment instance, com.renmero.mobile.android.core.util.urilauncher.UriLauncher uriLauncher) {
    instance.uriLauncher = uriLauncher;
  }
}
