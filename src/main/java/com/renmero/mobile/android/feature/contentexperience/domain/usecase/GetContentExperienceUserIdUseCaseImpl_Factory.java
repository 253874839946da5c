/*
 * Dagger Factory for GetContentExperienceUserIdUseCaseImpl, tagged with Dagger's scope, qualifier
 * and marker annotations, exposing the use case through its one get method.
 */
package com.renmero.mobile.android.feature.contentexperience.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetContentExperienceUserIdUseCaseImpl_Factory implements Factory<GetContentExperienceUserIdUseCaseImpl> {
  @Override
  public GetContentExperienceUserIdUseCaseImpl get() {
    throw null;
  }
}
