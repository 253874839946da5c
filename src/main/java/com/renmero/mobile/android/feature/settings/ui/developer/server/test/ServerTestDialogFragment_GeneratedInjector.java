/*
 * Entry point installed in the fragment component. The Hilt base fragment casts its generated
 * component to this interface and calls injectServerTestDialogFragment once, on attach.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server.test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServerTestDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServerTestDialogFragment_GeneratedInjector {
  void injectServerTestDialogFragment(ServerTestDialogFragment serverTestDialogFragment);
}
