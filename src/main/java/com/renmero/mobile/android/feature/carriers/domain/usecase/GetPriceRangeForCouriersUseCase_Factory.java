/*
 * Supplies GetPriceRangeForCouriersUseCase to Dagger. get() builds it with the no-argument
 * constructor, so it needs no injected dependencies.
 */
package com.renmero.mobile.android.feature.carriers.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPriceRangeForCouriersUseCase_Factory implements Factory<GetPriceRangeForCouriersUseCase> {
  // Nothing here caches the result, so each call returns a new instance and callers that need to
  // share one must keep their own reference.
  @Override
  public final GetPriceRangeForCouriersUseCase get() {
    return new GetPriceRangeForCouriersUseCase();
  }

  public static final class InstanceHolder {
  }
}
