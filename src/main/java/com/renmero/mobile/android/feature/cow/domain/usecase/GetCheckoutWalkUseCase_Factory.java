/*
 * Dagger Factory for GetCheckoutWalkUseCase, tagged with Dagger's scope, qualifier and marker
 * annotations, exposing the use case through get.
 */
package com.renmero.mobile.android.feature.cow.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCheckoutWalkUseCase_Factory implements Factory<GetCheckoutWalkUseCase> {
  @Override
  public GetCheckoutWalkUseCase get() {
    throw null;
  }
}
