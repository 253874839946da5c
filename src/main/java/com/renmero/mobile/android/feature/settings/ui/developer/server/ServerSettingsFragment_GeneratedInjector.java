/*
 * Declares a Hilt entry point in the fragment component. Hilt_ServerSettingsFragment casts its
 * generated component to this interface and calls the injection method on its first attach.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ServerSettingsFragment.class
)
@GeneratedEntryPoint
public interface ServerSettingsFragment_GeneratedInjector {
  void injectServerSettingsFragment(ServerSettingsFragment serverSettingsFragment);
}
