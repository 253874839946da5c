/*
 * Dagger Factory for IsFeatureFlagsSyncCompletedUseCaseImpl, carrying empty qualifier and scope
 * metadata annotations; get() is the single method that the Factory interface requires of it.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsFeatureFlagsSyncCompletedUseCaseImpl_Factory implements Factory<IsFeatureFlagsSyncCompletedUseCaseImpl> {
  @Override
  public final IsFeatureFlagsSyncCompletedUseCaseImpl get() {
    throw null;
  }
}
