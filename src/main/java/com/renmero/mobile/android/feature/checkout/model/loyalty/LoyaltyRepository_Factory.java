/*
 * Dagger Factory for LoyaltyRepository that carries Dagger's scope, qualifier and marker
 * annotations; a component reaches the repository only through get().
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyRepository_Factory implements Factory<LoyaltyRepository> {
  @Override
  public final LoyaltyRepository get() {
    throw null;
  }
}
