/*
 * Hilt entry point installed in the fragment component, through which the adjustment fragment is
 * handed to inject so the component can populate it.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AddAddressMapAdjustmentFragment.class)
public interface AddAddressMapAdjustmentFragment_GeneratedInjector {
  void inject(AddAddressMapAdjustmentFragment addAddressMapAdjustmentFragment);
}
