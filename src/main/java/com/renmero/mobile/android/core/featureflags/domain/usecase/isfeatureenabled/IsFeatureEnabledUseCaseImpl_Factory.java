/*
 * Dagger Factory for IsFeatureEnabledUseCaseImpl, carrying empty qualifier and scope metadata
 * annotations; get() is the single method the Factory interface requires of it.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsFeatureEnabledUseCaseImpl_Factory implements Factory<IsFeatureEnabledUseCaseImpl> {
  @Override
  public final IsFeatureEnabledUseCaseImpl get() {
    throw null;
  }
}
