package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingPreferencesUIMapper_Factory implements Factory<MarketingPreferencesUIMapper> {
  /**
   * Every call builds a new mapper, and nothing is cached between calls.
   */
  @Override
  public final MarketingPreferencesUIMapper get() {
    return new MarketingPreferencesUIMapper();
  }

  public static final class InstanceHolder {
  }
}
