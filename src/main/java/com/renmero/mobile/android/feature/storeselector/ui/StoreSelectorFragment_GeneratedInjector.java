/*
 * Hilt entry point installed in FragmentComponent. Both onAttach overloads cast the generated
 * component to this type and call injectFragment.
 */
package com.renmero.mobile.android.feature.storeselector.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = StoreSelectorFragment.class)
public interface StoreSelectorFragment_GeneratedInjector {
  void injectFragment(StoreSelectorFragment storeSelectorFragment);
}
