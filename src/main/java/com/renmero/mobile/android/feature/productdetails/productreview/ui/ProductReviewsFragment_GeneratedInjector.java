/*
 * Entry point installed in FragmentComponent with a single inject method for
 * ProductReviewsFragment. Hilt_ProductReviewsFragment casts its component to this interface and
 * calls inject during onAttach.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductReviewsFragment.class
)
@GeneratedEntryPoint
public interface ProductReviewsFragment_GeneratedInjector {
  void inject(ProductReviewsFragment productReviewsFragment);
}
