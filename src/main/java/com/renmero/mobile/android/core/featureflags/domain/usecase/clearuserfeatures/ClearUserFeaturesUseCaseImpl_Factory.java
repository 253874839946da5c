/*
 * Dagger Factory for ClearUserFeaturesUseCaseImpl, carrying empty qualifier and scope metadata
 * annotations; get() is the single method the Factory interface requires of it.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.clearuserfeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearUserFeaturesUseCaseImpl_Factory implements Factory<ClearUserFeaturesUseCaseImpl> {
  @Override
  public final ClearUserFeaturesUseCaseImpl get() {
    throw null;
  }
}
