/*
 * Dagger Factory typed to LoyaltyPageViewReporter, keeping no fields and no providers, so its get
 * method depends on no other binding.
 */
package com.renmero.mobile.android.lib.loyalty.domain.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyPageViewReporter_Factory implements Factory<LoyaltyPageViewReporter> {
  @Override
  public final LoyaltyPageViewReporter get() {
    throw null;
  }
}
