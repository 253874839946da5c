/*
 * Hilt entry point in the activity component; Hilt_AddAddressMapActivity casts its generated
 * component to this type and calls inject once.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = AddAddressMapActivity.class)
public interface AddAddressMapActivity_GeneratedInjector {
  void inject(AddAddressMapActivity addAddressMapActivity);
}
