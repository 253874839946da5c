/*
 * Dagger Factory for GetEnabledFeaturesUseCaseImpl, carrying empty qualifier and scope metadata
 * annotations; get() is the single method the Factory interface requires of it.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.getenabledfeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetEnabledFeaturesUseCaseImpl_Factory implements Factory<GetEnabledFeaturesUseCaseImpl> {
  @Override
  public final GetEnabledFeaturesUseCaseImpl get() {
    throw null;
  }
}
