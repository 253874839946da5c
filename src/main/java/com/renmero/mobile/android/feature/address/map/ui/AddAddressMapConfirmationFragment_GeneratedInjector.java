/*
 * Hilt entry point in the fragment component; the confirmation fragment is handed to inject so
 * that the component can provide its dependencies.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AddAddressMapConfirmationFragment.class)
public interface AddAddressMapConfirmationFragment_GeneratedInjector {
  void inject(AddAddressMapConfirmationFragment fragment);
}
