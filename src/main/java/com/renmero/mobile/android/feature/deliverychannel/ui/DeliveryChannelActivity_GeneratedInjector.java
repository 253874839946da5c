/*
 * Hilt entry point installed in ActivityComponent: the generated activity component implements it,
 * so Hilt_DeliveryChannelActivity$1 casts generatedComponent() to this type to inject the
 * activity.
 */
package com.renmero.mobile.android.feature.deliverychannel.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryChannelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeliveryChannelActivity_GeneratedInjector {
  void injectDeliveryChannelActivity(DeliveryChannelActivity deliveryChannelActivity);
}
