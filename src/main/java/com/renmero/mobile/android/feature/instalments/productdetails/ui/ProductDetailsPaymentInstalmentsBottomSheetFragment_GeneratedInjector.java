/*
 * Hilt entry point in FragmentComponent for ProductDetailsPaymentInstalmentsBottomSheetFragment.
 * Its Hilt_ base class casts the generated component to this interface and calls the inject method
 * only on the fragment's first attach.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDetailsPaymentInstalmentsBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDetailsPaymentInstalmentsBottomSheetFragment_GeneratedInjector {
  void injectProductDetailsPaymentInstalmentsBottomSheetFragment(
      ProductDetailsPaymentInstalmentsBottomSheetFragment productDetailsPaymentInstalmentsBottomSheetFragment);
}
