/*
 * Hilt entry point in the fragment component; the candidate list fragment is passed to inject so
 * the fragment component can supply its dependencies.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AddAddressMapCandidateListFragment.class)
public interface AddAddressMapCandidateListFragment_GeneratedInjector {
  void inject(AddAddressMapCandidateListFragment fragment);
}
