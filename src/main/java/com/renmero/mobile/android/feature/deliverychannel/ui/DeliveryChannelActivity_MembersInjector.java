/*
 * Members injector whose injectMembers body is empty, so injecting a DeliveryChannelActivity sets
 * no fields on it.
 */
package com.renmero.mobile.android.feature.deliverychannel.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeliveryChannelActivity_MembersInjector implements MembersInjector<DeliveryChannelActivity> {
  @Override
  public void injectMembers(DeliveryChannelActivity instance) {
  }
}
