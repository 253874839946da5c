/*
 * Entry point installed in FragmentComponent for WriteProductReviewBottomSheetFragment.
 * Hilt_WriteProductReviewBottomSheetFragment casts its component to this interface and calls its
 * single inject method while attaching.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WriteProductReviewBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface WriteProductReviewBottomSheetFragment_GeneratedInjector {
  void inject(WriteProductReviewBottomSheetFragment writeProductReviewBottomSheetFragment);
}
