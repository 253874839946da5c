/*
 * Entry-point interface installed in FragmentComponent. Hilt_SettingsFragment casts its component
 * to this type and calls inject on the fragment during onAttach.
 */
package com.renmero.mobile.android.feature.settings.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragment_GeneratedInjector {
  void inject(SettingsFragment settingsFragment);
}
