package com.renmero.mobile.android.feature.missingitems.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast to in Hilt_MissingItemsFragment.onAttach to inject the fragment once.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MissingItemsFragment.class
)
@GeneratedEntryPoint
public interface MissingItemsFragment_GeneratedInjector {
  void inject(MissingItemsFragment missingItemsFragment);
}
