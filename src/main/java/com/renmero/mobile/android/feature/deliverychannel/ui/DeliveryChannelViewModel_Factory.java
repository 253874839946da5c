/*
 * Dagger Factory for DeliveryChannelViewModel; the empty metadata annotations record neither a
 * qualifier nor a scope, and Kotlin-internal access warnings are suppressed.
 */
package com.renmero.mobile.android.feature.deliverychannel.ui;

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
public final class DeliveryChannelViewModel_Factory implements Factory<DeliveryChannelViewModel> {
  @Override
  public final DeliveryChannelViewModel get() {
    throw null;
  }

}
