/*
 * Declares a Dagger Factory for GetCurrentBasketUseCase, annotated as Dagger-generated with
 * argument-free scope and qualifier metadata; get is its only member.
 */
package com.renmero.mobile.core.basket.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentBasketUseCase_Factory implements Factory<GetCurrentBasketUseCase> {
  @Override
  public GetCurrentBasketUseCase get() {
    throw null;
  }
}
