/*
 * Entry point installed in the fragment component. Hilt_FeatureFlagsFragment casts its generated
 * component to this interface and calls injectFeatureFlagsFragment once, on the first onAttach.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeatureFlagsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeatureFlagsFragment_GeneratedInjector {
  void injectFeatureFlagsFragment(FeatureFlagsFragment featureFlagsFragment);
}
