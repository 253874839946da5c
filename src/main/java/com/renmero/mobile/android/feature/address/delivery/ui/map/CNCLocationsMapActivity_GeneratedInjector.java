/*
 * Hilt entry point in the activity component: the generated base activity casts its component to
 * this type and calls inject when its context first becomes available.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = CNCLocationsMapActivity.class)
public interface CNCLocationsMapActivity_GeneratedInjector {
  void inject(CNCLocationsMapActivity cncLocationsMapActivity);
}
