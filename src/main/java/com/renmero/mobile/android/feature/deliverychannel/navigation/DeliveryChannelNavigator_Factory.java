/*
 * Dagger Factory for DeliveryChannelNavigator; its empty @QualifierMetadata and @ScopeMetadata
 * mean Dagger treats the binding as unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.deliverychannel.navigation;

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
public final class DeliveryChannelNavigator_Factory implements Factory<DeliveryChannelNavigator> {
  @Override
  public final DeliveryChannelNavigator get() {
    throw null;
  }

}
