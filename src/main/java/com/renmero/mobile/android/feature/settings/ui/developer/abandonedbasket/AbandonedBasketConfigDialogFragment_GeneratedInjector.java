/*
 * Declares a Hilt entry point installed in the fragment component.
 * Hilt_AbandonedBasketConfigDialogFragment casts its generated component to this interface and
 * calls the one injection method, at most once per fragment instance, from onAttach.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AbandonedBasketConfigDialogFragment.class
)
@GeneratedEntryPoint
public interface AbandonedBasketConfigDialogFragment_GeneratedInjector {
  void injectAbandonedBasketConfigDialogFragment(
      AbandonedBasketConfigDialogFragment abandonedBasketConfigDialogFragment);
}
