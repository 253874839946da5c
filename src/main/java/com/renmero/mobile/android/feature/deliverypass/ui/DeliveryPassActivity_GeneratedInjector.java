/*
 * Hilt entry point in ActivityComponent; injectIfNecessary casts the generated component to this
 * type and calls it to inject a DeliveryPassActivity.
 */
package com.renmero.mobile.android.feature.deliverypass.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryPassActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeliveryPassActivity_GeneratedInjector {
  void injectDeliveryPassActivity(DeliveryPassActivity deliveryPassActivity);
}
