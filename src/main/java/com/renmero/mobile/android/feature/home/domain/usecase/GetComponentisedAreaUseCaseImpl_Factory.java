/*
 * Dagger factory for GetComponentisedAreaUseCaseImpl with no providers passed in; get evaluates
 * throw null, which in Java throws a NullPointerException to any caller.
 */
package com.renmero.mobile.android.feature.home.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetComponentisedAreaUseCaseImpl_Factory implements Factory<GetComponentisedAreaUseCaseImpl> {
  // This factory cannot build an instance and always fails.
  @Override
  public GetComponentisedAreaUseCaseImpl get() {
    throw null;
  }
}
