/*
 * Declares the Dagger Factory for GetOrdersCountForLast90DaysUseCaseImpl, the provider Dagger
 * calls to supply that use case; the metadata annotations record no scope and no qualifier.
 */
package com.renmero.mobile.android.feature.order.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrdersCountForLast90DaysUseCaseImpl_Factory implements Factory<GetOrdersCountForLast90DaysUseCaseImpl> {
  @Override
  public GetOrdersCountForLast90DaysUseCaseImpl get() {
    throw null;
  }
}
