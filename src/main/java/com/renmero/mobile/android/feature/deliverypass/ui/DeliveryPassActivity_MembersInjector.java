/*
 * Members injector with an empty injectMembers, so injection sets no fields on a
 * DeliveryPassActivity.
 */
package com.renmero.mobile.android.feature.deliverypass.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeliveryPassActivity_MembersInjector implements MembersInjector<DeliveryPassActivity> {
  @Override
  public void injectMembers(DeliveryPassActivity instance) {
  }
}
