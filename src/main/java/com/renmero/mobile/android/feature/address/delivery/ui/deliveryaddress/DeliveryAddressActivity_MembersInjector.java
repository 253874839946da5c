/*
 * Implements Dagger's MembersInjector contract for DeliveryAddressActivity and carries Dagger's
 * qualifier and generated metadata annotations.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeliveryAddressActivity_MembersInjector implements MembersInjector<DeliveryAddressActivity> {
  @Override
  public void injectMembers(DeliveryAddressActivity instance) {
  }
}
