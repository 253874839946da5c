/*
 * Dagger Factory for UpdateUserFeatureUseCaseImpl, carrying empty qualifier and scope metadata
 * annotations; get() is the single method the Factory interface requires of it.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.updateuserfeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateUserFeatureUseCaseImpl_Factory implements Factory<UpdateUserFeatureUseCaseImpl> {
  @Override
  public final UpdateUserFeatureUseCaseImpl get() {
    throw null;
  }
}
