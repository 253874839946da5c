/*
 * Gives Dagger a Factory for GetSlotDisplayVariantUseCaseImpl. The component calls get() whenever
 * that use case is requested, and the annotations carry Dagger's scope and qualifier metadata.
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
public final class GetSlotDisplayVariantUseCaseImpl_Factory implements Factory<GetSlotDisplayVariantUseCaseImpl> {
  @Override
  public final GetSlotDisplayVariantUseCaseImpl get() {
    throw null;
  }
}
