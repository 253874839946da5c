/*
 * Hilt entry point installed in the fragment component. Hilt_BasketFragment casts its generated
 * component to this type and calls injectBasketFragment on the first attach.
 */
package com.renmero.mobile.android.feature.basket.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BasketFragment_GeneratedInjector {
  void injectBasketFragment(BasketFragment basketFragment);
}
