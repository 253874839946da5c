/*
 * Supplies GetSlotGroupingTypeUseCase to Dagger. get() calls the no-argument constructor, so this
 * factory holds no providers and needs no setup before use.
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
public final class GetSlotGroupingTypeUseCase_Factory implements Factory<GetSlotGroupingTypeUseCase> {
  // Nothing here caches the result, so every call creates a separate use case object.
  @Override
  public final GetSlotGroupingTypeUseCase get() {
    return new GetSlotGroupingTypeUseCase();
  }

  public static final class InstanceHolder {
  }
}
