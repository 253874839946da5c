/*
 * Dagger Factory for DeliveryChannelNetworkDataSource, unqualified and unscoped according to its
 * empty metadata annotations.
 */
package com.renmero.mobile.android.feature.deliverychannel.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Besides unchecked and raw types, the suppressions cover warnings about Java code touching Kotlin
 * internal declarations.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryChannelNetworkDataSource_Factory implements Factory<DeliveryChannelNetworkDataSource> {
  @Override
  public final DeliveryChannelNetworkDataSource get() {
    throw null;
  }

}
