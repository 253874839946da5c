/*
 * Dagger Factory for DeliveryChannelRepository; the empty @QualifierMetadata and @ScopeMetadata
 * record no qualifier and no scope, so the binding is unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.deliverychannel.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryChannelRepository_Factory implements Factory<DeliveryChannelRepository> {
  @Override
  public final DeliveryChannelRepository get() {
    throw null;
  }

}
