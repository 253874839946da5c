/*
 * Dagger Factory for GetDeliveryChannelUseCaseImpl with no qualifier and no scope recorded in its
 * metadata annotations; warnings on Kotlin internal access are suppressed.
 */
package com.renmero.mobile.android.feature.deliverychannel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDeliveryChannelUseCaseImpl_Factory implements Factory<GetDeliveryChannelUseCaseImpl> {
  @Override
  public final GetDeliveryChannelUseCaseImpl get() {
    throw null;
  }

}
