/*
 * Hilt entry point installed in FragmentComponent; Hilt_BasketSplitFragment casts its generated
 * component to this interface and calls injectFragment from onAttach, guarded so it runs once per
 * fragment.
 */
package com.renmero.mobile.android.feature.basket.ui.split;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketSplitFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BasketSplitFragment_GeneratedInjector {
  void injectFragment(BasketSplitFragment basketSplitFragment);
}
