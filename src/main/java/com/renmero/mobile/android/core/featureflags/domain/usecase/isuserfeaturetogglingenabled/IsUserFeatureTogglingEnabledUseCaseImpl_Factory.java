/*
 * Dagger Factory for IsUserFeatureTogglingEnabledUseCaseImpl, carrying empty qualifier and scope
 * metadata annotations; its get() method is the single method that the Factory interface requires
 * of it.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.isuserfeaturetogglingenabled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsUserFeatureTogglingEnabledUseCaseImpl_Factory implements Factory<IsUserFeatureTogglingEnabledUseCaseImpl> {
  @Override
  public final IsUserFeatureTogglingEnabledUseCaseImpl get() {
    throw null;
  }
}
