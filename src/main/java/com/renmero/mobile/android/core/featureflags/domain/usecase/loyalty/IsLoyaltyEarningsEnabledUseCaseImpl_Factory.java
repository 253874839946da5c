/*
 * Dagger Factory for IsLoyaltyEarningsEnabledUseCaseImpl, carrying empty qualifier and scope
 * metadata annotations; get() is the single method the Factory interface requires of it.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsLoyaltyEarningsEnabledUseCaseImpl_Factory implements Factory<IsLoyaltyEarningsEnabledUseCaseImpl> {
  @Override
  public final IsLoyaltyEarningsEnabledUseCaseImpl get() {
    throw null;
  }
}
