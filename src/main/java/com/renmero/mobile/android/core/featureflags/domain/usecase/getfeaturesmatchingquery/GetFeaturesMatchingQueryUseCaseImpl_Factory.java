/*
 * Dagger Factory for GetFeaturesMatchingQueryUseCaseImpl, carrying empty qualifier and scope
 * metadata annotations; get() is the single method that the Factory interface requires of it.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.getfeaturesmatchingquery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFeaturesMatchingQueryUseCaseImpl_Factory implements Factory<GetFeaturesMatchingQueryUseCaseImpl> {
  @Override
  public final GetFeaturesMatchingQueryUseCaseImpl get() {
    throw null;
  }
}
