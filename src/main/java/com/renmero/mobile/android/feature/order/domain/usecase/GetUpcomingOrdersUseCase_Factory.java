/*
 * Declares the Dagger Factory for GetUpcomingOrdersUseCase, the provider Dagger calls to supply
 * that use case; its metadata annotations record no scope or qualifier.
 */
package com.renmero.mobile.android.feature.order.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUpcomingOrdersUseCase_Factory implements Factory<GetUpcomingOrdersUseCase> {
  @Override
  public GetUpcomingOrdersUseCase get() {
    throw null;
  }
}
