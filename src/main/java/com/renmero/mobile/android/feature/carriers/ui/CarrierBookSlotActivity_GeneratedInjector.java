/*
 * Declares the entry point Hilt installs in the activity component. Casting that component to this
 * interface and calling inject fills CarrierBookSlotActivity's injected members.
 */
package com.renmero.mobile.android.feature.carriers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarrierBookSlotActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarrierBookSlotActivity_GeneratedInjector {
  /**
   * Called from the context-available listener only after it sets the activity's injected flag.
   */
  void inject(CarrierBookSlotActivity carrierBookSlotActivity);
}
