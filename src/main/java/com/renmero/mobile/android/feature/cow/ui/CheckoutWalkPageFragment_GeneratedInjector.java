/*
 * Hilt entry-point interface installed in FragmentComponent for CheckoutWalkPageFragment; the
 * fragment's onAttach methods cast its component to this type and call inject once.
 */
package com.renmero.mobile.android.feature.cow.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CheckoutWalkPageFragment.class
)
public interface CheckoutWalkPageFragment_GeneratedInjector {
  void inject(CheckoutWalkPageFragment fragment);
}
