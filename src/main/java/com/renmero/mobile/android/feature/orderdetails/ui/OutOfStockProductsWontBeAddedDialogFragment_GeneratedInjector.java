/*
 * Fragment-component entry point for OutOfStockProductsWontBeAddedDialogFragment;
 * Hilt_OutOfStockProductsWontBeAddedDialogFragment casts its component to this interface and calls
 * inject once, on whichever attach overload runs first.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutOfStockProductsWontBeAddedDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OutOfStockProductsWontBeAddedDialogFragment_GeneratedInjector {
  void inject(OutOfStockProductsWontBeAddedDialogFragment outOfStockProductsWontBeAddedDialogFragment);
}
