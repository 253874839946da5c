/*
 * Hilt entry point installed in FragmentComponent. Hilt_FinancingOptionsFragment casts its
 * generated component to this interface and calls injectFinancingOptionsFragment on the first
 * onAttach only.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinancingOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinancingOptionsFragment_GeneratedInjector {
  void injectFinancingOptionsFragment(FinancingOptionsFragment financingOptionsFragment);
}
